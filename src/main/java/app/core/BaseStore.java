/*
 * Abstract type that adds no members of its own to BaseUnit.
 */
package app.core;

public abstract class BaseStore extends BaseUnit {}
