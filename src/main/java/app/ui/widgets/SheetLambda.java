/*
 * Replays a PanelRenderer.render call with the stored state, colors, shape, visibility flag and
 * content, taking the Composer from invoke's first argument. The stored change flags get their
 * lowest bit set and are normalized before the call.
 */
package app.ui.widgets;

import panels.PanelStyle;

import base.UnitValue;

import composable.ComposableLambda;

import runtime.Composer;
import runtime.ComposeUtils;

public final class SheetLambda implements functions.SuspendFunction2 {
    public final PanelRenderer sheet;
    public final FocusState state;
    public final long color;
    public final long contentColor;
    public final PanelStyle shape;
    public final boolean visible;
    public final ComposableLambda content;
    /**
     * Raw flag word from whoever built this lambda; it is normalized only when invoke runs.
     */
    public final int changedFlags;

    public SheetLambda(PanelRenderer sheet, FocusState state, long color, long contentColor, PanelStyle shape, boolean visible, ComposableLambda composableLambda, int changedFlags) {
        this.sheet = sheet;
        this.state = state;
        this.color = color;
        this.contentColor = contentColor;
        this.shape = shape;
        this.visible = visible;
        this.content = composableLambda;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The line above only checks that the second argument is an Integer; its value is never
        // used, and all rendering is done by sheet.
        this.sheet.render(this.state, this.color, this.contentColor, this.shape, this.visible, this.content, (Composer) obj, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitValue.INSTANCE;
    }

}
