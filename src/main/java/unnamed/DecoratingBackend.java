/*
 * A backend that adds its own metadata to each event before the event is queued.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DecoratingBackend implements TransportBackend {
    public final Map<String, String> extras;

    public DecoratingBackend(Map<String, String> extras) {
        this.extras = extras;
    }

    public TransportEvent decorate(TransportEvent event) {
        Map<String, String> metadata = new HashMap<>(event.metadata);
        metadata.putAll(extras);
        return new TransportEvent(event.payload, metadata);
    }
}
