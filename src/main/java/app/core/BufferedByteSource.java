package app.core;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

/**
 * Implementations are also NIO channels, usable wherever a ReadableByteChannel is expected.
 */
public interface BufferedByteSource extends ExchangeResponseBody, ReadableByteChannel {
    boolean rangeEquals(long offset, ByteSlice byteSlice);

    Buffer getBuffer();

    long indexOf(ByteString bytesStr);

    byte[] readByteArray() throws EOFException;

    boolean request(long byteCount);
}
