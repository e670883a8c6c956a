/*
 * The progress of one download task, shared by the reads of its body: the task's uuid, the resume
 * offset in bytes as text (null when not resuming), the time of the last progress event and where
 * events go.
 */
package unnamed;

public final class ProgressState {
    public final String id;
    public final String offset;
    public final ModuleEventEmitter emitter;
    public long lastEmitTime;

    public ProgressState(String id, String offset, ModuleEventEmitter emitter) {
        this.id = id;
        this.offset = offset;
        this.emitter = emitter;
    }
}
