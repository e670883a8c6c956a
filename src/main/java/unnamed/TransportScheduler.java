/*
 * Schedules transport events: a target's backend name picks a registered backend, and the event
 * it decorated is queued for delivery inside the guard's critical section.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class TransportScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportScheduler");

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final Guard guard = new Guard();
    // Events queued for delivery, in order; written only inside the guard.
    public final List<CriticalSectionTask> scheduled = new ArrayList<>();

    /** Runs one critical section at a time. */
    public static final class Guard {
        public synchronized void runCriticalSection(CriticalSectionTask task) {
            task.run();
        }
    }
}
