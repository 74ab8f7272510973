/*
 * Composes a label slot whose text style is interpolated between the expandedLabel and
 * collapsedLabel styles of the current TypeScale. progress drives the interpolation, and visible
 * decides whether contentColor replaces the style's color. color and the resulting style are then
 * handed to ProvideTextAppearance around content.
 */
package app.ui.widgets;

import base.UnitValue;

import components.DropdownKt;

import material.TypeScale;
import material.TypeScaleLocals;

import styles.StateExtKt;

import text.TextStyle;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKey;

public final class ProgressContentLambda implements functions.SuspendFunction2 {
    public final float progress;
    public final long color;
    public final functions.SuspendFunction2 content;
    public final boolean visible;
    public final long contentColor;

    public ProgressContentLambda(float progress, long color, functions.SuspendFunction2 content, boolean visible, long contentColor) {
        this.progress = progress;
        this.color = color;
        this.content = content;
        this.visible = visible;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the other slots: if the low two flag bits equal 2 and the composer is
        // skipping, nothing is recomposed.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).skipping()) {
            CompositionLocalKey typeScaleLocal = TypeScaleLocals.LocalTypeScale;
            // Interpolate between the two label styles by the current progress
            TextStyle materialTheme = StateExtKt.lerp(((TypeScale) ((ComposerImpl) composer).consume(typeScaleLocal)).expandedLabel, ((TypeScale) ((ComposerImpl) composer).consume(typeScaleLocal)).collapsedLabel, this.progress);
            if (this.visible) {
                // The mask 16777214 has every bit set except the lowest, so only the first value,
                // contentColor, is marked as given; the zeros and nulls fill the remaining
                // positions.
                materialTheme = TextStyle.copy(materialTheme, this.contentColor, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214);
            }
            // When this lambda is built by SliderLambda, color is that lambda's labelColor and
            // contentColor its labelContentColor.
            DropdownKt.ProvideTextAppearance(this.color, materialTheme, null, this.content, composer, 384, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
