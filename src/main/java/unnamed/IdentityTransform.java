/*
 * A shared single instance of a BaseTransform subclass that adds no behaviour.
 */
package unnamed;

public final class IdentityTransform extends BaseTransform {
    public static final IdentityTransform INSTANCE = new IdentityTransform();
}
