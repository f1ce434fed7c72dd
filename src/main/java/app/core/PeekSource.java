/*
 * Source that reads ahead of a buffered upstream without consuming it. It copies bytes out of the
 * upstream's buffer from its own position and asks the upstream to load more as needed. It records
 * the buffer's head segment and offset, and stops working once anything reads from the upstream
 * directly.
 */
package app.core;

public final class PeekSource implements ExchangeResponseBody {
    public final Buffer buffer;
    public boolean closed;
    public BufferSegment segment;
    public int segmentPos;
    public long position;
    public final BufferedByteSource upstream;

    public PeekSource(BufferedByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        this.segment = this.buffer.head;
        BufferSegment s = this.segment;
        this.segmentPos = s != null ? s.pos : -1;
    }

    @Override
    public final long read(long preference, Buffer sink) {
        Assertions.checkNotNullParameter(sink, "sink");
        if (preference < 0) {
            String s = DisplayUtils.concat(preference, "byteCount < 0: ");
            throw new IllegalArgumentException(s.toString());
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            BufferSegment s = this.segment;
            if (s != null) {
                // If the head segment or its offset moved since they were recorded, the upstream
                // was consumed and the peek offsets no longer line up.
                if (s != this.buffer.head || this.segmentPos != this.buffer.head.pos) {
                    throw new IllegalStateException("Peek source is invalid because upstream source was used");
                }
            }
            if (preference == 0L) {
                return 0L;
            }
            // Asks the upstream to hold at least one byte past the current peek position; false
            // means the upstream has ended, so -1 is returned.
            long expectedPosition = this.position + 1;
            if (!this.upstream.request(expectedPosition)) {
                return -1L;
            }
            // The buffer may have been empty at construction, so its head is adopted once data
            // arrives, giving later validity checks a reference point.
            if (this.segment == null) {
                BufferSegment head = this.buffer.head;
                if (head != null) {
                    this.segment = head;
                    this.segmentPos = head.pos;
                }
            }
            // Copies at most what is buffered past the position: a preference of 100 with 30 bytes
            // beyond the position yields 30.
            long toRead = Math.min(preference, this.buffer.size - this.position);
            this.buffer.copyTo(sink, this.position, toRead);
            this.position += toRead;
            return toRead;
        }
    }

    @Override
    public final Timeout timeout() {
        return upstream.timeout();
    }

    @Override
    public final void close() {
        // Marks only this peek source as closed; the upstream is left open.
        closed = true;
    }

}
