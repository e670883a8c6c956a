/*
 * Names of annotation arguments.
 */
package unnamed;

public final class AnnotationArgumentNames {
    public static final String message = "message";
}
