/*
 * A backend that delivers transport events, registered under its name.
 */
package unnamed;

public interface TransportBackend {
}
