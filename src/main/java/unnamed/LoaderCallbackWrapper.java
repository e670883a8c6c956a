/*
 * Passes a load result on to the callback, then shuts down the executor the load ran on.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.ExecutorService;

public final class LoaderCallbackWrapper implements LoadCallback {
    public final LoadCallback callback;
    public final ExecutorService executor;

    public LoaderCallbackWrapper(LoadCallback callback, ExecutorService executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Typeface font) {
        try {
            callback.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
