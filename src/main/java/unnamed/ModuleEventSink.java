/*
 * A native module that sends the events it is given to JS.
 */
package unnamed;

public interface ModuleEventSink extends BundleEventSink {
}
