/*
 * Read-only iterator that forwards to delegate and casts each element to String; remove() always
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorWrapper implements Iterator {
    /**
     * Must be set before use, since every call dereferences it.
     */
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
