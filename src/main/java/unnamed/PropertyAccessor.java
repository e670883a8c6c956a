/*
 * Reads and writes a record's properties by their index in its ClassDescriptor.
 */
package unnamed;

public interface PropertyAccessor {
    Object getProperty(int index, Object obj);

    void setProperty(int index, Object obj, Object value);
}
