/*
 * Marker interface that adds no members to LifecycleHolder.
 */
package app.core;

public interface Nameable extends LifecycleHolder {
}
