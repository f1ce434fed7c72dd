package app.core;

public final class AppException extends BaseException {
    /**
     * Fixed serial version keeps serialized instances readable while the class shape is unchanged.
     */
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
