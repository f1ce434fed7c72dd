/*
 * Interface that maps a Class to a TypeEntry through find, with has as a boolean query on a Class.
 */
package app.core;

public interface TypeLookup {
    TypeEntry find(Class type);

    boolean has(Class type);
}
