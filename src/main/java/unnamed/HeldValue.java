/*
 * A value that a ValueHolder holds.
 */
package unnamed;

public interface HeldValue {
}
