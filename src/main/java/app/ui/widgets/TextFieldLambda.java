/*
 * Captures all arguments of a DropdownKt.TextField call, including three change-flag words, and
 * replays the call when invoked with a Composer. The constructor copies every parameter into a
 * final field. invoke passes the fields back in the constructor's order, takes the Composer from
 * its first argument and does not read the second. Only the first flag word gets its lowest bit
 * set before normalization.
 */
package app.ui.widgets;

import keyboard.KeyboardCallbacks;
import keyboard.KeyboardConfig;

import base.UnitValue;

import components.DropdownKt;

import material.FieldColors;

import text.TextStyle;

import input.VisualTransform;
import input.FieldValue;

import interaction.MutableInteractions;

import kotlin.jvm.functions.Function1;

import ui.Modifier2;

import graphics.ShapeDef;

import runtime.Composer;
import runtime.ComposeUtils;

public final class TextFieldLambda implements functions.SuspendFunction2 {
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final functions.SuspendFunction2 leadingIcon;
    public final functions.SuspendFunction2 trailingIcon;
    public final functions.SuspendFunction2 placeholder;
    public final functions.SuspendFunction2 label;
    public final boolean singleLine;
    /**
     * tag, hint, keyboardActions and visualTransformation are passed through in that order as
     * TextField's twelfth to fifteenth arguments.
     */
    public final String tag;
    public final VisualTransform hint;
    public final KeyboardConfig keyboardActions;
    public final KeyboardCallbacks visualTransformation;
    public final boolean isError;
    /**
     * minLines and maxLines are forwarded unchecked; any rule between them is left to TextField.
     */
    public final int minLines;
    public final int maxLines;
    public final MutableInteractions interaction;
    public final ShapeDef shape;
    public final FieldColors colors;
    /**
     * style holds the FieldValue and is TextField's first argument, ahead of onValueChange.
     */
    public final FieldValue style;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * The first parameter is the FieldValue, not the modifier. invoke relies on this order, so a
     * new parameter must be added at the same position in both the constructor and the TextField
     * call.
     */
    public TextFieldLambda(FieldValue style, Function1 onValueChange, Modifier2 modifier, boolean enabled, boolean readOnly, TextStyle textStyle, functions.SuspendFunction2 leadingIcon, functions.SuspendFunction2 trailingIcon, functions.SuspendFunction2 placeholder, functions.SuspendFunction2 label, boolean singleLine, String tag, VisualTransform hint, KeyboardConfig keyboardActions, KeyboardCallbacks visualTransformation, boolean isError, int minLines, int maxLines, MutableInteractions interaction, ShapeDef shape, FieldColors colors, int changedFlags, int changedFlags2, int changedFlags3) {
        this.style = style;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.label = label;
        this.singleLine = singleLine;
        this.tag = tag;
        this.hint = hint;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interaction = interaction;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 sets bit 0 of the first word only, so a stored 0 reaches updateChangedFlags as
        // 1; changedFlags2 and changedFlags3 are normalized without that bit.
        int _changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int _changed1 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        int _changed2 = ComposeUtils.updateChangedFlags(this.changedFlags3);
        // obj is cast to Composer and throws ClassCastException for anything else;
        // UnitValue.INSTANCE is returned whatever TextField does.
        DropdownKt.TextField(this.style, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.placeholder, this.label, this.singleLine, this.tag, this.hint, this.keyboardActions, this.visualTransformation, this.isError, this.minLines, this.maxLines, this.interaction, this.shape, this.colors, (Composer) obj, _changed, _changed1, _changed2);
        return UnitValue.INSTANCE;
    }
}
