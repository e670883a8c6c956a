/*
 * Told when accessibility reports a click on a view.
 */
package unnamed;

public interface ActionCallback {
    void onViewClicked();
}
