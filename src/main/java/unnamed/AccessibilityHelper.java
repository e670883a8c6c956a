/*
 * Fills accessibility node info from a view's ViewInfo.
 */
package unnamed;

public class AccessibilityHelper {
}
