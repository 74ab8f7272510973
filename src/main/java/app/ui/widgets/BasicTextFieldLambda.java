/*
 * Stores every argument of a DropdownKt.BasicTextField call so the same call can be run again with
 * the same values. The constructor only copies its sixteen arguments into final fields. invoke
 * takes the Composer from its first argument, does not read its second, and forwards the fields in
 * exactly the constructor's order. Two change-flag words travel with the call, and only the first
 * has its lowest bit set before the call.
 */
package app.ui.widgets;

import layout.PaddingValues;

import base.UnitValue;

import components.DropdownKt;

import material.FieldColors;

import input.VisualTransform;

import interaction.Interactions;

import graphics.ShapeDef;

import runtime.Composer;
import runtime.ComposeUtils;

public final class BasicTextFieldLambda implements functions.SuspendFunction2 {
    public final String text;
    public final functions.SuspendFunction2 leadingIcon;
    public final functions.SuspendFunction2 placeholder;
    public final functions.SuspendFunction2 label;
    public final functions.SuspendFunction2 trailingIcon;
    public final functions.SuspendFunction2 prefix;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Interactions interaction;
    public final PaddingValues visualTransformation;
    public final ShapeDef colors;
    public final FieldColors state;
    /**
     * changedFlags and changedFlags2 are the caller's change-flag words; they are stored raw and
     * are normalized through updateChangedFlags only when invoke runs.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final VisualTransform keyboardOptions;

    /**
     * keyboardOptions, a VisualTransform, comes third here and is forwarded third by invoke, so
     * any reordering of parameters must be mirrored in the BasicTextField call.
     */
    public BasicTextFieldLambda(String text, functions.SuspendFunction2 leadingIcon, VisualTransform keyboardOptions, functions.SuspendFunction2 placeholder, functions.SuspendFunction2 label, functions.SuspendFunction2 trailingIcon, functions.SuspendFunction2 prefix, boolean enabled, boolean readOnly, boolean singleLine, Interactions interaction, PaddingValues visualTransformation, ShapeDef colors, FieldColors state, int changedFlags, int changedFlags2) {
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.keyboardOptions = keyboardOptions;
        this.placeholder = placeholder;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interaction = interaction;
        this.visualTransformation = visualTransformation;
        this.colors = colors;
        this.state = state;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 sets bit 0 of the first flag word before normalization, so stored flags 6 reach
        // updateChangedFlags as 7; the second word on the next line is normalized without that
        // bit.
        int _changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int _changed1 = ComposeUtils.updateChangedFlags(this.changedFlags2);
        // obj must be a Composer or the cast throws ClassCastException; invoke returns
        // UnitValue.INSTANCE whatever BasicTextField does.
        DropdownKt.BasicTextField(this.text, this.leadingIcon, this.keyboardOptions, this.placeholder, this.label, this.trailingIcon, this.prefix, this.enabled, this.readOnly, this.singleLine, this.interaction, this.visualTransformation, this.colors, this.state, (Composer) obj, _changed, _changed1);
        return UnitValue.INSTANCE;
    }
}
