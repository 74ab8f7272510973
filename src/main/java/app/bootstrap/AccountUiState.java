package app.bootstrap;

/**
 * The app component's entry point: what BaseApplication reads the component as.
 */
public interface AccountUiState {
}
