/*
 * Runs against the ReactInstance passed to invoke. It first passes the stored label and "Execute"
 * to the host's n.f, then calls the instance's f with the stored id and payload, and finally
 * invokes the stored callback with no arguments. If the call on the instance throws, the callback
 * is never invoked, so the order matters.
 */
package unnamed;

import com.facebook.react.bridge.Callback;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import java.util.concurrent.atomic.AtomicInteger;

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
        AtomicInteger counter = ReactHostImpl.x;
        this.host.n.f(this.label, "Execute");
        it.f(this.id, this.payload);
        this.callback.invoke(new Object[0]);
        return Unit.INSTANCE;
    }
}
