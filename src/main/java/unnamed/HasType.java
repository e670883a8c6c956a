/*
 * Declares access to a ValueType for any implementing type.
 */
package unnamed;

public interface HasType {
    ValueType getType();
}
