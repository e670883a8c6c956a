/*
 * The growable byte buffer that a ByteSource reads into; ByteArrayOutputStream holds the bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class SinkBuffer extends ByteArrayOutputStream {
}
