/*
 * Abstract ViewGroup that holds a ViewStateWrapper, three float values and a flag for subclasses.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class StatefulViewGroup extends ViewGroup {
    public ViewStateWrapper stateWrapper;
    public float valueX;
    public float valueY;
    public float valueZ;
    public boolean hasValues;

    public final void setStateWrapper(ViewStateWrapper stateWrapper) {
        this.stateWrapper = stateWrapper;
    }

    /**
     * Returning false lets children show pressed state at once instead of after a delay.
     */
    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    public StatefulViewGroup(Context context) {
        super(context);
    }
}
