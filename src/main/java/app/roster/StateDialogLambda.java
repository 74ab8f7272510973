/*
 * Composable content lambda that replays the stored roster UI state and callbacks into the roster
 * content function. Both branches make the same call, so the variant does not change the output.
 */
package app.roster;

import base.Unit;
import composition.ComposeUtils;
import composition.Composer;
import functions.Callback;
import functions.QuaternaryFunction;
import functions.SuspendFunction2;

public final class StateDialogLambda implements SuspendFunction2 {
    public final Callback onCancel;
    public final RosterUiState state;
    public final QuaternaryFunction onDismiss;
    public final Callback onConfirm;
    public final int flags;
    public final int variant;

    /**
     * The first callback is stored as onConfirm and the second as onCancel, so swapping them at
     * the call site swaps the slot each handler fills in rosterContent.
     */
    public StateDialogLambda(final RosterUiState rosterUiState, final Callback callback, final QuaternaryFunction quaternaryFunction, final Callback callback2, final int flags, final int variant) {
        this.variant = variant;
        this.state = rosterUiState;
        this.onConfirm = callback;
        this.onDismiss = quaternaryFunction;
        this.onCancel = callback2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object changed) {
        final int variant;
        variant = this.variant;
        final Composer composer;
        composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is set on the stored flags before updateFlags, so stored flags 0 become 1.
                final int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
                AlbumIcons.rosterContent(this.state, this.onConfirm, this.onDismiss, this.onCancel, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                final int changedFlags = ComposeUtils.updateFlags(this.flags | 1);
                AlbumIcons.rosterContent(this.state, this.onConfirm, this.onDismiss, this.onCancel, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
