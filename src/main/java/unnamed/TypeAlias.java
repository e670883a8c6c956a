/*
 * A classifier that names another type.
 */
package unnamed;

public final class TypeAlias extends Classifier {
}
