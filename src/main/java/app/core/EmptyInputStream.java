/*
 * Input stream with no content: every read reports end of stream by returning -1.
 */
package app.core;

import java.io.InputStream;

public final class EmptyInputStream extends InputStream {
    @Override // java.io.InputStream
    public final int read() {
        return -1;
    }
}
