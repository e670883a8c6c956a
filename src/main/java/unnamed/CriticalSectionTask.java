/*
 * The critical section of scheduling: queues the event for its target on the scheduler, to be
 * delivered on the given attempt (1 for a new event).
 */
package unnamed;

public final class CriticalSectionTask implements Runnable {
    public final TransportScheduler scheduler;
    public final TransportTarget target;
    public final int attempt;
    public final TransportEvent event;

    public CriticalSectionTask(TransportScheduler scheduler, TransportTarget target, int attempt, TransportEvent event) {
        this.scheduler = scheduler;
        this.target = target;
        this.attempt = attempt;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.scheduled.add(this);
    }
}
