/*
 * Pairs a fixed HeldValue with a mutable handled flag that starts false.
 */
package unnamed;

public final class ValueHolder {
    public final HeldValue value;
    public boolean handled;

    public ValueHolder(HeldValue value) {
        this.value = value;
    }
}
