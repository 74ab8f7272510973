package app.stream2;

/**
 * Entry point of the stream vertical on the app component.
 */
public interface StreamBindings {
}
