/*
 * Two units a size can be given in: points or percent.
 */
package unnamed;

public enum SizeUnit {
    POINT,
    PERCENT;
}
