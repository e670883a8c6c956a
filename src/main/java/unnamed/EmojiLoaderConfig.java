/*
 * Where the emoji font comes from: the context whose device font provider is asked for it.
 */
package unnamed;

import android.content.Context;

public final class EmojiLoaderConfig {
    public final Context source;

    public EmojiLoaderConfig(Context source) {
        this.source = source;
    }
}
