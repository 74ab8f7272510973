/*
 * Packs the arguments of one renderScoreboard call into an object that the runtime can invoke
 * later with a Composer. The constructor stores thirteen display values and callbacks plus two
 * flag words. invoke casts its first argument to Composer, forwards everything to
 * WatchStreamUiKt.renderScoreboard in the constructor's argument order, and returns Unit.INSTANCE.
 */
package app.livestream;

import core.Unit;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ControlBarContent implements SuspendFunction2 {

    /**
     * Both flag words keep the values given at construction and are adjusted only inside invoke,
     * so every invoke starts from the same values.
     */
    public final int changed;
    public final int changedTwo;
    public final String title;
    public final String subtitle;
    public final Callback onConfirm;
    public final Callback onCancel;
    public final int width;
    public final int height;
    public final String label;
    public final int iconRes;
    public final boolean selected;
    public final Callback onClick;
    public final Callback onDismiss;
    public final boolean enabled;
    public final boolean active;

    public ControlBarContent(boolean enabled, boolean active, int width, int height, String title, String subtitle, String label, int iconRes, boolean selected, Callback onClick, Callback onDismiss, Callback onConfirm, Callback onCancel, int changed, int changedTwo) {
        this.enabled = enabled;
        this.active = active;
        this.width = width;
        this.height = height;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.iconRes = iconRes;
        this.selected = selected;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer composer = (Composer) obj;
        ((Integer) p2).intValue();
        // Bit 0 is set on the first word before updateChangedFlags; for example, a stored changed
        // of 6 goes in as 7. The second word goes in without that bit.
        int changed1 = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changed2 = ComposeUtils.updateChangedFlags(this.changedTwo);
        WatchStreamUiKt.renderScoreboard(this.enabled, this.active, this.width, this.height, this.title, this.subtitle, this.label, this.iconRes, this.selected, this.onClick, this.onDismiss, this.onConfirm, this.onCancel, composer, changed1, changed2);
        return Unit.INSTANCE;
    }
}
