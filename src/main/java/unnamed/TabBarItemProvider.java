/*
 * A tab bar item that has a test ID.
 */
package unnamed;

public interface TabBarItemProvider {
    String getTabBarItemTestID();
}
