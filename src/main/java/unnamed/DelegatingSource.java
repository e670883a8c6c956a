/*
 * A ByteSource that hands its reads on to another one; subclasses watch or change them.
 */
package unnamed;

public abstract class DelegatingSource implements ByteSource {
    public final ByteSource delegate;

    public DelegatingSource(ByteSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(SinkBuffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }
}
