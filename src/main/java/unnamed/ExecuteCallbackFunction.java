/*
 * Runs against the ReactInstance passed to invoke. It first passes the stored label and "Execute"
 * to the host's state tracker, then registers the stored id and payload as a segment of the
 * instance, and finally invokes the stored callback with no arguments. If the registration throws,
 * the callback is never invoked, so the order matters.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExecuteCallbackFunction implements Function1 {
    public final ReactHostImpl host;
    public final String label;
    public final int id;
    public final String payload;
    public final Callback callback;

    public ExecuteCallbackFunction(ReactHostImpl host, String label, int id, String payload, Callback callback) {
        this.host = host;
        this.label = label;
        this.id = id;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ReactInstance it = (ReactInstance) obj;
        this.host.stateTracker.enterState(this.label, "Execute");
        it.registerSegment(this.id, this.payload);
        this.callback.invoke(new Object[0]);
        return Unit.INSTANCE;
    }
}
