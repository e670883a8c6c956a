/*
 * Placeholder layout that logs a non-crashing soft exception whenever it receives a new, non-empty
 * component name, reporting that no native view manager is registered under that name.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;

public final class UnimplementedView extends LinearLayout {

    public String name;

    public final void setName$ReactAndroid(String name) {
        // Setting the current name again does nothing, so a report is logged only when the name
        // changes; a null name throws NullPointerException here.
        if (name.equals(this.name)) {
            return;
        }
        this.name = name;
        // An empty name is stored but not reported.
        if (name.length() == 0) {
            return;
        }
        ReactSoftExceptionLogger.logSoftException(
                "ReactUnimplementedView",
                new ReactNoCrashSoftException(
                        StringJoin.concat(
                                "UnimplementedView: native component '",
                                name,
                                "' is not registered. Ensure the native library defines a ViewManager for this component.")));
    }

    public UnimplementedView(Context context) {
        super(context);
    }
}
