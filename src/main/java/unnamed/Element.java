/*
 * An element that a SameNameChecker compares.
 */
package unnamed;

public interface Element {
}
