package app.di.viewmodel;

/**
 * The entry point that the view-model factory reads its providers through; the view-model component is it.
 */
public interface AssistedViewModelFactory {
}
