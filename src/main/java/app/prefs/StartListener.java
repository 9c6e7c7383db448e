/*
 * Callback with no arguments, reported through LifecycleListener.start.
 */
package app.prefs;

public interface StartListener {
    void onStart();
}
