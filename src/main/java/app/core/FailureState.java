/*
 * MetadataLoader state that holds a failure's Throwable and prints as FAILURE followed by the
 * error message in parentheses.
 */
package app.core;

public final class FailureState extends MetadataLoader {
    public final Throwable error;

    public FailureState(Throwable th) {
        super(0);
        this.error = th;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("FAILURE (", this.error.getMessage(), ")");
    }
}
