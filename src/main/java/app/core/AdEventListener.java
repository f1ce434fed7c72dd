/*
 * Marker interface that adds no members to BaseListener.
 */
package app.core;

public interface AdEventListener extends BaseListener {
}
