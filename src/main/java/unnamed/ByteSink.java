/*
 * Declares a chainable byte sink that is also a WritableByteChannel. Each write method returns a
 * ByteSink so calls can be chained, while buffer(), outputStream(), emit(), emitCompleteSegments()
 * and flush() give access to the sink's other views and output steps.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends SinkBase, WritableByteChannel {
    ByteSink writeBytes(ByteChunk byteChunk);

    ByteSink write(byte[] source);

    SinkBuffer buffer();

    ByteSink write(byte[] source, int offset, int byteCount);

    long writeAll(ByteSource source);

    ByteSink writeInt(int i);

    ByteSink writeShort(int i);

    ByteSink writeByte(int i);

    ByteSink writeUtf8(String utf8String);

    ByteSink emit();

    @Override
    void flush();

    ByteSink emitCompleteSegments();

    ByteSink writeDecimalLong(long l);

    ByteSink writeHexLong(long l);

    OutputStream outputStream();
}
