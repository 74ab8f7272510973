package app.state;

import app.bootstrap.AppComponent;
import app.bootstrap.ScopedComponent;

/**
 * What the view-model factory builds each view-model component from: the app component, the activity's
 * scoped component, and the SavedStateHandle of the model being created (set before each build).
 */
public final class ParseState {
    public final Object parseScalar;
    public final Object clientId;
    public Object savedStateHandle;

    public ParseState(AppComponent appComponent, ScopedComponent scopedComponent) {
        this.parseScalar = appComponent;
        this.clientId = scopedComponent;
    }
}
