/*
 * The type of a value; HasType gives access to it.
 */
package unnamed;

public interface ValueType {
}
