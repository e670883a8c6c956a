/*
 * A dialog that records whether it may be dismissed (its cancelable flag) in dismissable.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class DismissableState extends Dialog {
    public boolean dismissable = true;

    public DismissableState(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        dismissable = flag;
    }
}
