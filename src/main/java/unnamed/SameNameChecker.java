/*
 * Decides whether two Element values count as equivalent.
 */
package unnamed;

public interface SameNameChecker {
    boolean areEquivalent(Element first, Element second);
}
