/*
 * A Dialog on a ReactContext. Its BackKeyListener runs onBack for Back and Escape and hands other
 * released keys to the context's current activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.KeyEvent;

import com.facebook.react.bridge.ReactContext;

import java.lang.reflect.Field;

public class ModalDialog extends Dialog {
    public ModalDialog(ReactContext context, BackAction onBack) {
        super(context);
        // Dialog keeps its context wrapped in a theme; BackKeyListener reads getContext() as the
        // ReactContext itself, so that is put back (the window keeps the themed one).
        try {
            Field field = Dialog.class.getDeclaredField("mContext");
            field.setAccessible(true);
            field.set(this, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setOnKeyListener(new BackKeyListener(onBack, this));
    }

    /** Escape is tracked like Back, not cancelled on key-down, so BackKeyListener gets its key-up. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            event.startTracking();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
