/*
 * A download's response body (null when there is none) with the progress state of its task.
 */
package unnamed;

public final class ProgressBody {
    public final ResponseContent body;
    public final ProgressState progressState;

    public ProgressBody(ResponseContent body, ProgressState progressState) {
        this.body = body;
        this.progressState = progressState;
    }
}
