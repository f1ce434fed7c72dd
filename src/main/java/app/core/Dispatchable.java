/*
 * Task contract: start, read state, dispatch with a priority and callback, and cancel.
 */
package app.core;

public interface Dispatchable {

    Class getType();

    void start();

    int getState();

    void dispatch(LoadPriority priority, FetchCallback callback);

    void cancel();
}
