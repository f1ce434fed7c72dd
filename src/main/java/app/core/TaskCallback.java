package app.core;

/** The step a screen waits on (an app-open ad shown or skipped, a config loaded) has finished. */
public interface TaskCallback {
    void onComplete();
}
