/*
 * Gson JsonParseException subclass offering constructors for a message, a message with a cause,
 * and a cause alone.
 */
package app.core;

import com.google.gson.JsonParseException;

public final class AppException extends JsonParseException {
    private static final long serialVersionUID = 1;

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
