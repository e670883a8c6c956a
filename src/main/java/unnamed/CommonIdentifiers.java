/*
 * Identifiers used in several places.
 */
package unnamed;

public final class CommonIdentifiers {
    public static final Identifier name = Identifier.of("name");
}
