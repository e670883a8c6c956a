/*
 * Handle to the state that a view shares with the renderer; StatefulViewGroup only keeps it.
 */
package unnamed;

public interface ViewStateWrapper {
}
