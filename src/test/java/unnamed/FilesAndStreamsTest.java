/*
 * Unit tests of stream helpers, a file copy function, generated property accessors and type
 * providers. The stream tests cover a counting output stream, a limited input stream with mark and
 * reset, and a download stream that reports progress through ProgressState. Accessors and type
 * providers are checked index by index against expected tables, so reordering either side breaks
 * the matching assertion.
 */
package unnamed;

import static org.junit.Assert.*;

import com.facebook.react.bridge.ReadableArray;

import expo.modules.filesystem.*;
import expo.modules.filesystem.legacy.*;
import expo.modules.font.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.nio.file.Files;
import java.util.*;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import org.junit.Test;

public class FilesAndStreamsTest {
    @Test
    public void countingStreamAddsUpBytesAndChecksRanges() {
        ByteCountingOutputStream out = new ByteCountingOutputStream();
        // Five bytes from offset 2, then three, then one single byte: the count reaches 5 + 3 + 1
        // = 9.
        out.write(new byte[10], 2, 5);
        out.write(new byte[3]);
        out.write(7);
        assertEquals(9, out.count);
        // Each pair is an offset and length against a 10-byte array. The cases are a negative
        // offset, an offset past the end, a negative length, 5 + 6 = 11 past the end, and a sum
        // that overflows int. The count staying at 9 shows that nothing is counted before the
        // range check.
        for (int[] bad : new int[][] {{-1, 1}, {11, 0}, {0, -1}, {5, 6}, {5, Integer.MAX_VALUE}}) {
            assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[10], bad[0], bad[1]));
        }
        assertEquals(9, out.count);
    }

    @Test
    public void limitedStreamStopsAtLimitAndResetsIt() throws IOException {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[20]));
        // remaining caps what may be read, so available reports 10 although the source holds 20
        // bytes.
        in.remaining = 10;
        assertEquals(10, in.available());
        // mark saves the remaining count. After skipping 4, a 4096-byte read gets only the 6 left,
        // and then both read forms return -1 at zero remaining.
        in.mark(20);
        assertEquals(4, in.skip(4));
        assertEquals(6, in.read(new byte[4096], 0, 4096));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(new byte[1], 0, 1));
        // reset restores remaining to 10 and rewinds the source, so byte 0 is read again and
        // remaining drops to 9.
        in.reset();
        assertEquals(10, in.remaining);
        assertEquals(0, in.read());
        assertEquals(9, in.remaining);

        // reset before any mark fails with "Mark not set". On a source without mark support it
        // fails with "Mark not supported".
        IOException e = assertThrows(IOException.class, new LimitedInputStream(new ByteArrayInputStream(new byte[1]))::reset);
        assertEquals("Mark not set", e.getMessage());
        e = assertThrows(IOException.class, new LimitedInputStream(InputStream.nullInputStream())::reset);
        assertEquals("Mark not supported", e.getMessage());
    }

    @Test
    public void downloadEmitsShiftedProgressThrottledExceptAtEnd() {
        List<String> events = new ArrayList<>();
        // Each event becomes one string: the event name, the uuid, then bytes written over bytes
        // expected.
        ProgressState state = new ProgressState("task-1", "1000", (name, body) -> events.add(name + " " + body.getString("uuid")
                + " " + body.getBundle("data").getDouble("totalBytesWritten") + "/"
                + body.getBundle("data").getDouble("totalBytesExpectedToWrite")));
        long[] left = {1500};
        // The source gives at most 500 bytes per read and returns -1 once its 1500 bytes are used
        // up.
        DownloadProgressStream stream = new DownloadProgressStream((sink, n) -> {
            long r = Math.min(Math.min(n, 500), left[0]);
            left[0] -= r;
            return r == 0 ? -1 : r;
        }, new ProgressBody(() -> 1500, state));

        // This read emits 1100.0/2500.0: the 100 bytes read plus the 1000 passed to ProgressState,
        // over the 1500 content length plus the same 1000.
        assertEquals(100, stream.read(new SinkBuffer(), 100));
        // Within 100 ms of the last event: no event until the download completes.
        state.lastEmitTime = System.currentTimeMillis() + 60000;
        // The reads yield 500, 500 and then 400. Only the read that reaches 1500 emits
        // (2500.0/2500.0), and the -1 read emits it again, both despite the throttle.
        stream.read(new SinkBuffer(), 8192);
        stream.read(new SinkBuffer(), 8192);
        assertEquals(400, stream.read(new SinkBuffer(), 8192));
        assertEquals(-1, stream.read(new SinkBuffer(), 8192));
        String e = "expo-file-system.downloadProgress task-1 ";
        assertEquals(Arrays.asList(e + "1100.0/2500.0", e + "2500.0/2500.0", e + "2500.0/2500.0"), events);
    }

    @Test
    public void copyFunctionCopiesFileBytes() throws IOException {
        File from = File.createTempFile("src", null), to = File.createTempFile("dst", null);
        Files.write(from.toPath(), "hello".getBytes());
        // The destination starts with longer content. Because it ends as exactly "hello", the copy
        // truncates the file.
        Files.write(to.toPath(), "old content".getBytes());
        assertSame(kotlin.Unit.INSTANCE, CopyFileFunction.INSTANCE.invoke(new FileHandle(from), new FileHandle(to)));
        assertEquals("hello", Files.readString(to.toPath()));

        // A source that is not a file is copied by stream, past one buffer's length.
        String streamed = "streamed".repeat(2000);
        // The proxy answers every method with a new stream over 16000 bytes (8 characters × 2000).
        // Whichever method the copy calls to get input, it receives the full content.
        DocumentHandle bytes = (DocumentHandle) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {DocumentHandle.class}, (p, m, a) -> new ByteArrayInputStream(streamed.getBytes()));
        CopyFileFunction.INSTANCE.invoke(bytes, new FileHandle(to));
        assertEquals(streamed, Files.readString(to.toPath()));
        // A null source throws NullPointerException.
        assertThrows(NullPointerException.class, () -> CopyFileFunction.INSTANCE.invoke(null, new FileHandle(to)));
    }

    @Test
    public void accessorsReadAndWriteFieldsByIndex() {
        FileInfo info = new FileInfo();
        // The six values, in index order, are exists, uri, md5, size, modification time and
        // creation time. The getter array confirms that descriptor i writes that field.
        Object[] values = {true, "file:///a", "md5", 3L, 4L, 5L};
        KPropertyDescriptor[] properties = FileInfoPropertyAccessor.DESCRIPTOR.properties;
        for (int i = 0; i < 6; i++) {
            properties[i].set(info, values[i]);
            assertEquals(values[i], properties[i].get(info));
        }
        assertArrayEquals(values, new Object[] {info.getExists(), info.getUri(), info.getMd5(), info.getSize(),
            info.getModificationTime(), info.getCreationTime()});

        FilePreviewOptions options = new FilePreviewOptions();
        properties = FilePreviewOptionsDescriptor.descriptor.properties;
        // Index 0 is title and index 1 is mimeType.
        properties[0].set(options, "Title");
        properties[1].set(options, "text/plain");
        assertEquals("Title", options.title);
        assertEquals("text/plain", options.mimeType);
        assertEquals("text/plain", properties[1].get(options));

        // Both accessor classes reject index 7 with IllegalArgumentException, on get and on set.
        // The get message contains the index.
        for (PropertyAccessor accessor : new PropertyAccessor[] {new FileInfoPropertyAccessor(), new FilePreviewOptionsDescriptor()}) {
            Exception e = assertThrows(IllegalArgumentException.class, () -> accessor.getProperty(7, info));
            assertTrue(e.getMessage().contains("7"));
            assertThrows(IllegalArgumentException.class, () -> accessor.setProperty(7, options, "x"));
        }
    }

    @Test
    public void fileSystemArgTypesByOrdinal() throws Exception {
        Class s = String.class, o = DownloadOptionsLegacy.class, u = FileSystemUploadOptions.class;
        // The expected type of ARG_TYPE_0 through ARG_TYPE_29, in order. Indices 9, 15 and 16 are
        // nullable.
        Class[] types = {s, s, s, ReadingOptions.class, s, s, WritingOptions.class, u, s, s, o, s, s, s, o, s, s, s, s, u, s, s, s,
            FileSystemFile.class, FileSystemFileHandle.class, FileSystemDirectory.class, FileSystemUploadTask.class,
            FileSystemDownloadTask.class, FileSystemWatcher.class, URI.class};
        for (int i = 0; i < 30; i++) {
            // Fields are looked up by name, so a renamed or missing one fails with
            // NoSuchFieldException.
            Object provider = FileSystemArgTypeProvider.class.getField("ARG_TYPE_" + i).get(null);
            assertEquals(i == 9 || i == 15 || i == 16 ? Reflection.nullableTypeOf(types[i]) : Reflection.typeOf(types[i]),
                    ((ArgumentSupplier) provider).invoke());
        }
    }

    @Test
    public void typeProviderTypesByIndex() {
        Class s = String.class, d = FileSystemDownloadTask.class, p = FileSystemPath.class, w = FileSystemWatcher.class;
        // The expected type for each TypeProvider index. Null entries are skipped, and indices 1,
        // 5 and 13 are nullable.
        Class[] types = {FileSystemUploadTask.class, DownloadTaskOptions.class, d, URI.class, p, DownloadTaskOptions.class, d,
            URI.class, p, s, d, d, android.net.Uri.class, WatchOptions.class, w, w, s, s, s, null, s,
            RenderToImageOptions.class, null, null, s, s, null, s, s, ReadableArray.class};
        for (int i = 0; i < 30; i++) {
            if (types[i] != null) {
                assertEquals(i == 1 || i == 5 || i == 13 ? Reflection.nullableTypeOf(types[i]) : Reflection.typeOf(types[i]),
                        new TypeProvider(i).invoke());
            }
        }
        // Expects List with FontFaceRecord as an invariant argument.
        assertEquals(Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(FontFaceRecord.class))),
                TypeProvider.FONT_FACE_RECORD_LIST_TYPE.invoke());
        // A map with the single key "message" that holds a StringValue.
        Map map = (Map) TypeProvider.DEPRECATED_PAIR_TYPE.invoke();
        assertEquals(Collections.singleton("message"), map.keySet());
        assertEquals("Deprecated in Java", ((StringValue) map.get("message")).value);
        assertSame(Object.class, TypeProvider.OBJECT_TYPE.invoke());

        List<String> reports = new ArrayList<>();
        // The filter adds each message and then returns false, so records are captured instead of
        // logged. It is removed again after the call.
        Reporter.LOGGER.setFilter(r -> !reports.add(r.getMessage()));
        assertNull(TypeProvider.METADATA_EXTENSIONS_LIST_TYPE.invoke());
        Reporter.LOGGER.setFilter(null);
        assertTrue(reports.get(0).startsWith("No MetadataExtensions instances found"));
    }
}
