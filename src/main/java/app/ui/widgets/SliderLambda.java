/*
 * Builds the slots of a text field from four animated values and passes them to TextFieldLayout.
 * invoke receives a label progress, a label content color, a label color and a placeholder alpha,
 * then a Composer and a change flag. It merges per-value change bits into dirty, skips when
 * nothing changed, and otherwise wraps label, placeholder, prefix and suffix in keyed composable
 * lambdas. A slot whose content is null becomes a null slot, and the container color feeds a
 * background modifier built with textStyle.
 */
package app.ui.widgets;

import layout.PaddingValues;

import base.UnitValue;

import composable.ComposableLambda;
import composable.ComposableLambdaFactory;

import interaction.Interactions;

import material.FieldColors;

import runtime.ValueState;

import ui.Modifier2;
import ui.ModifierCompanion;

import graphics.ShapeDef;
import graphics.Color2;

import runtime.Composer;
import runtime.ComposeUtils;
import runtime.ComposerImpl;

/**
 * The first four invoke arguments must be a Number, two Color2 values and a Number, in that order,
 * or the casts fail.
 */
public final class SliderLambda implements functions.SixArgFunction {
    public final functions.SuspendFunction2 label;
    public final functions.SuspendFunction2 supporting;
    public final String text;
    public final FieldColors state;
    public final boolean enabled;
    public final boolean readOnly;
    public final functions.SuspendFunction2 prefix;
    public final functions.SuspendFunction2 suffix;
    public final ShapeDef textStyle;
    public final functions.SuspendFunction2 trailing;
    public final boolean singleLine;
    public final PaddingValues visualTransformation;
    public final boolean isFocused;

    /**
     * isFocused comes before paddingValues, and singleLine comes last; callers must follow this
     * order, which differs from the field order.
     */
    public SliderLambda(functions.SuspendFunction2 label, functions.SuspendFunction2 supporting, String text, FieldColors state, boolean enabled, boolean readOnly, Interactions interactionSource, functions.SuspendFunction2 prefix, functions.SuspendFunction2 suffix, ShapeDef textStyle, functions.SuspendFunction2 trailing, boolean isFocused, PaddingValues paddingValues, boolean singleLine) {
        this.label = label;
        this.supporting = supporting;
        this.text = text;
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.prefix = prefix;
        this.suffix = suffix;
        this.textStyle = textStyle;
        this.trailing = trailing;
        this.singleLine = singleLine;
        this.visualTransformation = paddingValues;
        this.isFocused = isFocused;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        float lerp = ((Number) obj).floatValue();
        long labelContentColor = ((Color2) obj2).value;
        long labelColor = ((Color2) obj3).value;
        float lerpAlpha = ((Number) obj4).floatValue();
        Composer composer = (Composer) obj5;
        int changed = ((Number) obj6).intValue();
        // Collect the change flags for the four animated parameters
        int dirty;
        // Each animated value owns a bit slot: 6 for lerp, and 48, 384 and 3072 for the other
        // three. When the caller left a slot empty, the composer is asked, and the slot gets its
        // high bit (4, 32, 256, 2048) if the value changed or its low bit (2, 16, 128, 1024) if it
        // did not.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(lerp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(labelContentColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((ComposerImpl) composer).changed(labelColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((ComposerImpl) composer).changed(lerpAlpha) ? 2048 : 1024;
        }
        // Skipping requires dirty & 9363 to equal 9362: bit 0 must be clear and the four unchanged
        // bits plus 8192 must be set. For example, four unchanged values give 2+16+128+1024 =
        // 1170; with 8192 from the caller this makes 9362, so a skipping composer jumps to the
        // group end.
        if ((dirty & 9363) != 9362 || !((ComposerImpl) composer).skipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each optional slot is built inside its own start/end(false) group with a distinct
            // key, and the group opens whether the slot ends up null or not.
            composerImpl.startGroup(-914409223);
            functions.SuspendFunction2 label = this.label;
            // The label slot is null when label is null; otherwise ProgressContentLambda gets the
            // progress, labelColor, the label, singleLine as its visible flag, and
            // labelContentColor.
            ComposableLambda labelSlot = label == null ? null : ComposableLambdaFactory.composableLambda(-424665208, new ProgressContentLambda(lerp, labelColor, label, this.singleLine, labelContentColor), composerImpl);
            composerImpl.end(false);
            composerImpl.startGroup(-914386744);
            FieldColors state = this.state;
            boolean enabled = this.enabled;
            // For example, empty text with lerpAlpha 0.0 still gives no placeholder, while empty
            // text with lerpAlpha 0.3 and a non-null supporting lambda passes 0.3, state and
            // enabled to PlaceholderLambda.
            functions.SuspendFunction2 supporting = this.supporting;
            // Shown only while the text is empty and the label has started to fade in
            ComposableLambda placeholderSlot = supporting != null && this.text.length() == 0 && lerpAlpha > 0.0F
                    ? ComposableLambdaFactory.composableLambda(154418702, new PlaceholderLambda(lerpAlpha, state, enabled, supporting), composerImpl) : null;
            composerImpl.end(false);
            boolean readOnly = this.readOnly;
            // Prefix and suffix colors come from state for the current enabled and readOnly values
            // and are read before their groups open; they are fixed into SwitchLambda instances of
            // kind 0 and kind 1.
            long prefixColor = ((Color2) state.prefixColor(enabled, readOnly, composerImpl).getValue()).value;
            composerImpl.startGroup(-914363597);
            functions.SuspendFunction2 prefix = this.prefix;
            ComposableLambda prefixSlot = prefix == null ? null : ComposableLambdaFactory.composableLambda(704901338, new SwitchLambda(prefixColor, prefix, 0), composerImpl);
            composerImpl.end(false);
            long suffixColor = ((Color2) state.suffixColor(enabled, readOnly, composerImpl).getValue()).value;
            composerImpl.startGroup(-914353868);
            functions.SuspendFunction2 suffix = this.suffix;
            ComposableLambda suffixSlot = suffix == null ? null : ComposableLambdaFactory.composableLambda(-1742107582, new SwitchLambda(suffixColor, suffix, 1), composerImpl);
            composerImpl.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composerImpl.startGroup(-1423938813);
            // The container color is wrapped in rememberUpdatedState inside its own group, and its
            // current value is read straight back.
            ValueState containerColor = ComposeUtils.rememberUpdatedState(new Color2(state.containerColor), composerImpl);
            composerImpl.end(false);
            // a.b combines the companion, the container color and the ShapeDef held in textStyle
            // into the modifier passed as TextFieldLayout's first argument.
            Modifier2 background = androidx.compose.foundation.a.b(companion, ((Color2) containerColor.getValue()).value, this.textStyle);
            // Shifting dirty left by 21 and masking with 29360128 (bits 22 to 24) moves lerp's
            // three-bit slot (bits 1 to 3) into the slot of TextFieldLayout's eighth argument,
            // which is lerp; all other dirty bits are dropped. For example, dirty 4 becomes
            // 8388608.
            TextFieldLayoutKt.TextFieldLayout(background, this.trailing, labelSlot, placeholderSlot, prefixSlot, suffixSlot, this.isFocused, lerp, this.visualTransformation, composerImpl, dirty << 21 & 29360128);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
