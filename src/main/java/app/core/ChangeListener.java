/*
 * Callback with one no-argument method, invoked to signal that something changed.
 */
package app.core;

public interface ChangeListener {
    void onChanged();
}
