/*
 * Appends a SizeAnimationModifierElement to a wrapped modifier. It uses a tween spec built from
 * fixed values and an IntSize packed from 1 and 1.
 */
package androidx.compose.animation;

import motion.AnimationConstants;
import motion.AnimationSpecs;
import motion.FiniteAnimationSpec;

import units.IntSize;

import modifier.Modifier2;

import app.ui.dropdown.ModifierExtensions;

import util.Packer;

public abstract class b_2 {

    /**
     * Set once in the static block to Packer.pack of Integer.MIN_VALUE for both halves.
     */
    public static final long a;

    public static Modifier2 a(Modifier2 modifier) {
        Object defaults = AnimationConstants.DEFAULT;
        long packed = Packer.pack(1, 1);
        FiniteAnimationSpec animSpec = AnimationSpecs.tween(0.0F, 400.0F, new IntSize(packed), 1);
        return ModifierExtensions.wrap(modifier).then(new SizeAnimationModifierElement(animSpec, null));
    }

    static {

        long packedMin = Packer.pack(Integer.MIN_VALUE, Integer.MIN_VALUE);
        a = packedMin;
    }
}
