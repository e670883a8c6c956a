/*
 * Holds the release track chosen at start.
 */
package unnamed;

public final class ReleaseSettings {
    public static ReleaseTrack releaseTrack = ReleaseTrack.STABLE;
}
