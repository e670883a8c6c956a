/*
 * The calls module that JS sees as ExafoneCalls: its functions are NotificationActionHandler codes
 * 0 to 7, and the events that push, receiver and service dispatch to it go on to JS.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactContext;

import java.lang.ref.WeakReference;

public final class CallsModule extends BaseJavaModule implements ModuleEventSink {
    public static final String[] FUNCTIONS = {"startKeepAlive", "openSettings", "showIncomingCall",
            "dismissIncomingCall", "isIncomingCallShown", "setShowOnLockScreen", "stopKeepAlive", "getReadiness"};

    public CallsModule(ReactContext reactContext) {
        super(reactContext);
        for (int code = 0; code < FUNCTIONS.length; code++) {
            getFunctions().put(FUNCTIONS[code], new NotificationActionHandler(this, code));
        }
        ExafoneCallsBridge.moduleRef = new WeakReference<>(this);
    }

    @Override
    public String getName() {
        return "ExafoneCalls";
    }

    public ReactContext getAppContext() {
        return getReactContext();
    }

    public static Context contextOf(CallsModule module) {
        return module.getReactContext();
    }

    @Override
    public void dispatch(String eventName, Bundle body) {
        getReactContext().emitDeviceEvent(eventName, Arguments.fromBundle(body));
    }
}
