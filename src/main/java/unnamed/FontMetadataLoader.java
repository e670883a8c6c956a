/*
 * Fetches the emoji font from its provider on the executor it was given, and builds the typeface.
 */
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

public final class FontMetadataLoader implements MetadataLoader {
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
        synchronized (lock) {
            executor = this.executor;
        }
        executor.execute(() -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("Font fetch failed: " + result.getStatusCode());
                }
                callback.onLoaded(FontsContract.buildTypeface(context, null, result.getFonts()));
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        });
    }
}
