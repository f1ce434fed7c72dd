/*
 * Immutable holder for one String, which the constructor accepts even when null.
 */
package app.core;

public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }
}
