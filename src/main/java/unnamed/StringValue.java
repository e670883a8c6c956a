/*
 * A constant String value of an annotation argument.
 */
package unnamed;

public final class StringValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
