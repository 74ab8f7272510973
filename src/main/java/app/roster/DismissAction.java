/*
 * Callback that closes a dialog: it sets the shared visibility state to false and then clears the
 * filters held by the team members view model.
 */
package app.roster;

import base.Unit;
import composition.MutableState;
import functions.Callback;

public final class DismissAction implements Callback {
    public final int variant;
    public final MutableState visibleState;

    public final TeamMembersViewModel dialogState;

    public DismissAction(final TeamMembersViewModel viewModel, final MutableState mutableState, final int variant) {
        this.variant = variant;
        this.dialogState = viewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Every variant value takes the same path, and visibility is always cleared before the
        // filters are reset.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.dialogState.clearFilters();
                return Unit.INSTANCE;
        }
    }
}
