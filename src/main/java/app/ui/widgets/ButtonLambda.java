/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer and an Integer flag. kind, fixed by which constructor ran, picks the call: 0 replays
 * TextFieldLayoutKt.TextFieldLayout, and any other value replays ImageContentKt.ImageContent. The
 * Object-typed fields are shared by both kinds, so each branch of invoke casts them back to the
 * types its own constructor stored.
 */
package app.ui.widgets;

import layout.PaddingValues;

import base.UnitValue;

import composable.ComposableLambda;

import graphics.TintFilter;

import images.ImageContentKt;
import images.ImagePainterState;

import painting.PaintSource;

import scaling.ScaleMode;

import ui.AlignmentSpec;
import ui.Modifier2;

import runtime.Composer;
import runtime.ComposeUtils;

public final class ButtonLambda implements functions.SuspendFunction2 {
    public final Modifier2 modifier;
    /**
     * leading through supporting, and colors, are typed Object because their runtime type depends
     * on kind; trailing, for example, is a ComposableLambda for kind 0 but an AlignmentSpec for
     * kind 1.
     */
    public final Object leading;
    public final Object title;
    public final Object subtitle;
    public final Object trailing;
    public final Object supporting;
    public final boolean enabled;
    public final float elevation;
    public final Object colors;
    public final int changedFlags;
    public final int kind;

    /**
     * Kind 0 constructor; colors holds a PaddingValues here and is cast back to PaddingValues for
     * TextFieldLayout.
     */
    public ButtonLambda(Modifier2 modifier, functions.SuspendFunction2 leading, ComposableLambda title, ComposableLambda subtitle, ComposableLambda trailing, ComposableLambda supporting, boolean enabled, float elevation, PaddingValues colors, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.supporting = supporting;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 constructor; for this kind trailing holds the AlignmentSpec, supporting the ScaleMode
     * and colors the TintFilter.
     */
    public ButtonLambda(ImagePainterState leading, Modifier2 modifier, PaintSource title, String subtitle, AlignmentSpec alignment, ScaleMode contentScale, float elevation, TintFilter colors, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.leading = leading;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = alignment;
        this.supporting = contentScale;
        this.elevation = elevation;
        this.colors = colors;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be the Composer; the next line only checks that obj2 is an Integer,
                // throwing ClassCastException for another type or NullPointerException for null,
                // and its value is never read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int _changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // Arguments go out in kind-0 constructor order; the casts match what that
                // constructor stored, because kind 0 is set only there.
                TextFieldLayoutKt.TextFieldLayout(this.modifier, (functions.SuspendFunction2) this.leading, (ComposableLambda) this.title, (ComposableLambda) this.subtitle, (ComposableLambda) this.trailing, (ComposableLambda) this.supporting, this.enabled, this.elevation, (PaddingValues) this.colors, composer, _changed);
                return UnitValue.INSTANCE;
            // Any kind other than 0 lands here, and only the second constructor sets a nonzero
            // kind, namely 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int _changed2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                TintFilter colors = (TintFilter) this.colors;
                boolean enabled = this.enabled;
                // The order matches the kind-1 constructor, with the Composer and the normalized
                // flag word appended last.
                ImageContentKt.ImageContent((ImagePainterState) this.leading, this.modifier, (PaintSource) this.title, (String) this.subtitle, (AlignmentSpec) this.trailing, (ScaleMode) this.supporting, this.elevation, colors, enabled, composer2, _changed2);
                return UnitValue.INSTANCE;
        }
    }
}
