/*
 * Where transport events go: the name of the backend that delivers them.
 */
package unnamed;

public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
