/*
 * What assistive technology is told a view is: the widget class it reads as and a role description
 * string resource (0 for none).
 */
package unnamed;

public final class ViewInfo {
    public final String className;
    public final int roleDescription;

    public ViewInfo(String className, int roleDescription) {
        this.className = className;
        this.roleDescription = roleDescription;
    }
}
