/*
 * Told when a view transition has ended.
 */
package unnamed;

public interface TransitionHandler {
    void complete(ViewTransitionRecord record);
}
