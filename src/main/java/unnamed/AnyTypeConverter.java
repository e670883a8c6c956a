/*
 * An argument type entry of a record descriptor, given by its kind number.
 */
package unnamed;

public final class AnyTypeConverter {
    public final int kind;

    public AnyTypeConverter(int kind) {
        this.kind = kind;
    }
}
