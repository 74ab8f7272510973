/*
 * Builds modifier chains for backgrounds, clicks, hover and pointer input by appending element
 * objects to a caller's modifier. The background helpers create a BackgroundElement with a fixed
 * 1.0F and a shape, from either a brush or a color. The click builders d and g choose how to
 * attach the indication by its type. An IndicationInstance is embedded in the element, and null is
 * passed as null. Any other indication is applied through e_2.a when an interaction source exists,
 * or deferred through ModifierFactory.composed when it does not. e and f take a bit mask whose set
 * bits replace arguments with defaults before building.
 */
package androidx.compose.foundation;

import effects.IndicationInstance;
import effects.Indication;
import effects.ToggleableNode;
import effects.PointerInputNode;

import interaction.MutableInteractionSource;

import semantics.Role;

import shapes.ShapeProvider;

import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import modifier.Modifier2;

import graphics.Brush;
import graphics.ColorFactory;
import graphics.Shape;

import callbacks.Callback;

public abstract class a {

    /**
     * Sets the color to 0L and passes 1 as the last BackgroundElement argument. b instead passes a
     * null brush and 2.
     */
    public static Modifier2 a(Modifier2 $this$brush, Brush brush) {
        ShapeProvider shape = ColorFactory.RectangleShape;
        return $this$brush.then(new BackgroundElement(0L, brush, 1.0F, shape, 1));
    }

    /**
     * Fills with the color over RectangleShape by delegating to b.
     */
    public static Modifier2 c(Modifier2 $this$backgroundColor, long color) {
        return b($this$backgroundColor, color, ColorFactory.RectangleShape);
    }


    public static final Modifier2 b(Modifier2 $this$color, long color, Shape shape) {
        return $this$color.then(new BackgroundElement(color, null, 1.0F, shape, 2));
    }

    /**
     * Bit value 4 of mask2 resets enabled to true, and bit value 16 resets role to null. Other
     * bits are ignored. For example, mask2 = 20 applies both defaults. onClickLabel is always
     * passed to d as null.
     */
    public static Modifier2 e(Modifier2 $this$clickable, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Callback onClick, int mask2) {
        if ((mask2 & 4) != 0) {
            enabled = true;
        }
        if ((mask2 & 16) != 0) {
            role = null;
        }
        return d($this$clickable, interactionSource, indication, enabled, null, role, onClick);
    }

    /**
     * Returns the caller's modifier followed by one click modifier. The indication's type decides
     * whether it is embedded in ClickableElement or applied in a separate chain.
     */
    public static final Modifier2 d(Modifier2 modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Callback onClick) {
        Modifier2 clickableNode;
        Modifier2 modifier2 = null;


        if (indication instanceof IndicationInstance) {
            clickableNode = new ClickableElement(interactionSource, (IndicationInstance) indication, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickableNode = new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick);
        } else {
            // A plain Indication is not handed to ClickableElement. It is built on a fresh
            // ModifierCompanion.Default chain that is then appended to modifier.
            ModifierCompanion aDefault = ModifierCompanion.Default;
            if (interactionSource != null) {
                // The indication is attached first and the ClickableElement with a null indication
                // follows. Both share the same interaction source.
                modifier2 = e_2.a(aDefault, interactionSource, indication)
                        .then(new ClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick));
            } else {
                // With no interaction source, the indication and click arguments go into a new b_2
                // that ModifierFactory.composed builds later.
                b_2 clickableFactory = new b_2(indication, enabled, onClickLabel, role, onClick);
                Modifier2 then = ModifierFactory.composed(
                        aDefault,
                        clickableFactory);
                modifier2 = then;
            }
            clickableNode = modifier2;
        }
        // The click modifier comes after everything already in modifier.
        Modifier2 then2 = modifier.then(clickableNode);
        return then2;
    }

    /**
     * Bit value 1 of mask resets enabled to true, and bit value 2 clears onClickLabel. The result
     * is a ToggleableNode, with null as its third argument, built lazily on the caller's modifier.
     */
    public static Modifier2 f(String onClickLabel, Callback onClick, Modifier2 $this$clickable, boolean enabled, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            onClickLabel = null;
        }
        return ModifierFactory.composed($this$clickable, new ToggleableNode(enabled, onClickLabel, null, onClick));
    }

    public static Modifier2 i(Modifier2 $this$hoverable, MutableInteractionSource interactionSource) {
        return $this$hoverable.then(new HoverableElement(interactionSource));
    }

    /**
     * Uses the same indication-type selection as d, but builds CombinedClickableElement. That
     * element also carries the long-click label and callback and the double-click callback.
     */
    public static final Modifier2 g(Modifier2 modifier, MutableInteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, String onLongClickLabel, Callback onLongClick, Callback onDoubleClick, Callback onClick) {
        Modifier2 clickableNode;
        Modifier2 modifier2 = null;
        if (indication instanceof IndicationInstance) {
            IndicationInstance indicationInstance = (IndicationInstance) indication;
            clickableNode = new CombinedClickableElement(interactionSource, indicationInstance, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick);
        } else if (indication == null) {
            clickableNode = new CombinedClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick);
        } else {
            ModifierCompanion aDefault = ModifierCompanion.Default;
            if (interactionSource != null) {
                modifier2 = e_2.a(aDefault, interactionSource, indication)
                        .then(new CombinedClickableElement(interactionSource, null, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick));
            } else {
                // c_2 gets every argument except interactionSource, which is null on this path.
                modifier2 = ModifierFactory.composed(aDefault, new c_2(indication, enabled, onClickLabel, role, onClick, onLongClickLabel, onLongClick, onDoubleClick));
            }
            clickableNode = modifier2;
        }
        Modifier2 l2 = modifier.then(clickableNode);

        return l2;
    }

    /**
     * Places true and the two callbacks in fixed PointerInputNode slots and leaves the other slots
     * null. Building is deferred through ModifierFactory.composed.
     */
    public static Modifier2 h(Modifier2 modifier, Callback callback, Callback callbackb) {
        PointerInputNode pFactory = new PointerInputNode(true, null, null, null, callback, null, callbackb);
        return ModifierFactory.composed(modifier, pFactory);
    }
}
