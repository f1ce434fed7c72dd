/*
 * Declares a readable byte source that works both as an okio Source and as an NIO channel. It adds
 * buffer access, byte-range matching, searching and whole-content reads.
 */
package app.core;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Source;

public interface BufferedByteSource extends Source, ReadableByteChannel {
    boolean rangeEquals(long offset, ByteString byteSlice);

    Buffer getBuffer();

    long indexOf(ByteString bytesStr);

    byte[] readByteArray() throws EOFException;

    boolean request(long byteCount);
}
