/*
 * Java's @Deprecated as Kotlin sees it, a Deprecated with the message "Deprecated in Java".
 */
package unnamed;

public final class JavaDeprecation {
    /** Its delegated properties: none. */
    public static final PropertyRef[] properties = {};
}
