/*
 * The React package of the calls module.
 */
package unnamed;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactContext;

import java.util.Collections;
import java.util.List;

/**
 * Each ReactContext gets one new CallsModule, whose constructor also points
 * ExafoneCallsBridge.moduleRef at it, so call events go to the newest context's module.
 */
public final class ExafoneCallsReactPackage implements ReactPackage {
    @Override
    public List<BaseJavaModule> createNativeModules(ReactContext reactContext) {
        return Collections.singletonList(new CallsModule(reactContext));
    }
}
