/*
 * Finds the device's emoji font provider: a system app's content provider answering
 * LOAD_EMOJI_FONT. Null when there is none.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.provider.FontRequest;

public final class FontProviders {
    public static ProviderHolder findProvider(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        // Providers are tried in the package manager's order, and the first one whose app has
        // FLAG_SYSTEM wins; providers of non-system apps are skipped.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            if ((provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The request asks that provider's authority and package for the query
                // "emojicompat-emoji-font"; the loader's executor is not set here.
                FontRequest request = new FontRequest(provider.authority, provider.packageName, "emojicompat-emoji-font");
                return new ProviderHolder(new FontMetadataLoader(context, request));
            }
        }
        // Reached when no system app answers the intent.
        return null;
    }
}
