/*
 * An event to send through a transport backend: its payload and metadata.
 */
package unnamed;

import java.util.Map;

public final class TransportEvent {
    public final Object payload;
    public final Map<String, String> metadata;

    public TransportEvent(Object payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = metadata;
    }
}
