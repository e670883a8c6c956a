/*
 * One segment of a qualified name, such as size or keySet.
 */
package unnamed;

public record Identifier(String name) {
    public static Identifier of(String name) {
        return new Identifier(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
