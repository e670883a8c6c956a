/*
 * A small least-recently-used map: beyond config.maxSize entries the eldest goes.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ValueCache extends LinkedHashMap {
    public final CacheConfig config;

    public ValueCache(CacheConfig config) {
        super(16, 0.75f, true);
        this.config = config;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > config.maxSize();
    }
}
