/*
 * A single-method mapping from a Request to an arbitrary result object.
 */
package app.core;

public interface Mapper {

    Object apply(Request request);
}
