package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable2 implements Runnable {
    public final TaskCompletionSource completionSource;

    public TaskRunnable2(TaskCompletionSource taskCompletionSource) {
        completionSource = taskCompletionSource;
    }

    public TaskRunnable2() {
        this.completionSource = null;
    }

    public abstract void execute();

    // Implementa el método run final para todas las clases hijas
    @Override
    public final void run() {
        // Only Exception is caught, so Errors propagate. Without a completion source the exception
        // is dropped. trySetException ignores it if the task already completed.
        try {
            execute(); // Llama al método execute implementado por la clase hija
        } catch (Exception e) {
            if (completionSource != null) {
                completionSource.trySetException(e);
            }
        }
    }
}
