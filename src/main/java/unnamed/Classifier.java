/*
 * A declaration that names a type: a class, or a TypeAlias.
 */
package unnamed;

public class Classifier {
}
