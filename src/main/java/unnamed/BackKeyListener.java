/*
 * Handles keys for a ModalDialog. On key-up, Back and Escape call the stored BackAction and are
 * consumed. Other key-up events go to the current activity's onKeyUp.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.facebook.react.bridge.ReactContext;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BackAction onBack;
    public final ModalDialog dialog;

    public BackKeyListener(BackAction onBack, ModalDialog dialog) {
        this.onBack = onBack;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only key-up is acted on, and every other action returns false, so a press reaches
        // onBack at most once.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // Back or Escape key
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            this.onBack.invoke();
            return true;
        }
        Context context = this.dialog.getContext();
        // The dialog's context is cast to ReactContext, so it must be one. With no current
        // activity, the key is left unhandled.
        Activity currentActivity = ((ReactContext) context).getCurrentActivity();
        if (currentActivity != null) {
            return currentActivity.onKeyUp(keyCode, keyEvent);
        }
        return false;
    }
}
