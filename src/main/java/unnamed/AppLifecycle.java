/*
 * The application's lifecycle set-up: loads the app's native modules and caches the packages'
 * lifecycle listeners once they are collected.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

import java.util.List;

public final class AppLifecycle {
    public static List cachedListeners;

    public static void initialize() {
        SoLoader.loadLibrary("appmodules");
    }
}
