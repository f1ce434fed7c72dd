/*
 * Unchecked exception that wraps a cause under a fixed message saying that code outside Glide
 * threw unexpectedly.
 */
package app.core;

public final class UnexpectedNonGlideException extends RuntimeException {
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedNonGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
