package app.bootstrap;

/**
 * The activity component's entry point: what MainActivity's component is read as before it is
 * used as a KnownKeysFactory.
 */
public interface StreamInfo {
}
