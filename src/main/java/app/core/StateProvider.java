/*
 * Marker interface that adds nothing beyond LifecycleHolder.
 */
package app.core;

public interface StateProvider extends LifecycleHolder {
}
