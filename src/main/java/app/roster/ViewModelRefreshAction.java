/*
 * Callback that refreshes the home view model. Variants 0 and 1 call refresh directly. Any other
 * variant launches the status update coroutine on the background dispatcher in the view model's
 * scope.
 */
package app.roster;

import app.auth2.AppDispatchers;

import androidx.lifecycle.ViewModelKt;

import base.Unit;
import functions.Callback;
import tasks.CoroutineBuilders;

public final class ViewModelRefreshAction implements Callback {
    public final int variant;
    public final HomeViewModel owner;

    public ViewModelRefreshAction(final HomeViewModel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.owner.refresh();
                return Unit.INSTANCE;
            case 1:
                this.owner.refresh();
                return Unit.INSTANCE;
        }

        HomeViewModel model = this.owner;
        // This path returns as soon as the coroutine is launched, without waiting for the update
        // to finish.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(model), AppDispatchers.background, null, new UpdateStatusContinuation(model, null), 2);
        return Unit.INSTANCE;
    }
}
