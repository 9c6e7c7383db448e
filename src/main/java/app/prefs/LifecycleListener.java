package app.prefs;

/**
 * Registers StartListeners: start reports the start to the listener, stop unregisters it.
 */
public interface LifecycleListener {
    void start(StartListener startListener);

    void stop(StartListener startListener);
}
