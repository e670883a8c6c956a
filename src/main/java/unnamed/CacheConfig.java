/*
 * Settings of a ValueCache: how many values it keeps.
 */
package unnamed;

public record CacheConfig(int maxSize) {
}
