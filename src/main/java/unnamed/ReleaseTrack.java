/*
 * The React Native release track whose feature-flag defaults the app runs with.
 */
package unnamed;

public enum ReleaseTrack {
    EXPERIMENTAL,
    CANARY,
    STABLE;
}
