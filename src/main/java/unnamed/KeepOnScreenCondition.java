/*
 * Keeps the splash screen while SplashScreenState says so.
 */
package unnamed;

public final class KeepOnScreenCondition {
    public final int kind;

    public KeepOnScreenCondition(int kind) {
        this.kind = kind;
    }

    public boolean shouldKeepOnScreen() {
        return SplashScreenState.keepOnScreen();
    }
}
