/*
 * Base of transforms; IdentityTransform is the one that changes nothing.
 */
package unnamed;

public abstract class BaseTransform {
}
