/*
 * Holds the context that resolvers read, such as a DeserializationState.
 */
package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
