package app.cvc.ui;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A screen's view model as its activity's content reads it: the state it publishes.
 */
public class ActivityViewState<T> {
    public final StateFlow<T> state;

    public ActivityViewState(StateFlow<T> state) {
        this.state = state;
    }
}
