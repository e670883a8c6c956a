/*
 * Shared state of the calls module: a weak reference to the live module, the application context
 * and whether the keep-alive line is up. Call events reach JS through the module, when it is alive.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.Reference;

public final class ExafoneCallsBridge {
    public static Reference<?> moduleRef;
    public static Context appContext;
    public static boolean keepAliveActive;

    public static void sendCallEvent(CallEvent event) {
        Reference<?> ref = moduleRef;
        ModuleEventSink sink = ref != null ? (ModuleEventSink) ref.get() : null;
        if (sink == null) {
            return;
        }
        Bundle body = new Bundle();
        body.putString("action", event.action);
        body.putString("callId", event.callId);
        body.putString("caller", event.caller);
        sink.dispatch("onCallEvent", body);
    }
}
