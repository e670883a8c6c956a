/*
 * Turns a failure of the app's start into the exception that stops it.
 */
package unnamed;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

public final class FailureHandler {
    public static void onLoadFailure(IOException e) {
        throw new RuntimeException(e);
    }

    public static void onUnexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
