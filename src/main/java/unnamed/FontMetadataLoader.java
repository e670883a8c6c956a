/*
 * Fetches the emoji font from its provider on the executor it was given, and builds the typeface.
 * A fetch with no usable font is reported to onFailed with the reason.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements MetadataLoader {
    /**
     * lock guards only executor; context and request are final and set in the constructor.
     */
    public final Object lock = new Object();
    // Set under lock before load().
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(LoadCallback callback) {
        Executor executor;
        // executor is copied once under lock into a local, so the task uses the executor seen at
        // call time even if the field changes afterwards.
        synchronized (lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            try {
                // fetchFonts blocks while it queries the provider, which is why it runs on the
                // executor and not on the caller's thread; the null cancellation signal means it
                // cannot be cancelled.
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                // Each check below throws with a message naming the step, and the catch passes
                // that throwable to onFailed, so every failure reaches callback the same way.
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("Font fetch failed: " + result.getStatusCode());
                }
                FontsContract.FontInfo[] fonts = result.getFonts();
                if (fonts.length == 0) {
                    throw new RuntimeException("Font fetch found no font");
                }
                // One font with a bad result code fails the whole load, even when the others are
                // fine.
                for (FontsContract.FontInfo font : fonts) {
                    if (font.getResultCode() != FontsContract.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("Font fetch result code: " + font.getResultCode());
                    }
                }
                Typeface typeface = FontsContract.buildTypeface(context, null, fonts);
                if (typeface == null) {
                    throw new RuntimeException("Font could not be built into a typeface");
                }
                callback.onLoaded(typeface);
            } catch (Throwable t) {
                // Catching Throwable also sends anything thrown by onLoaded itself to onFailed.
                callback.onFailed(t);
            }
        });
    }
}
