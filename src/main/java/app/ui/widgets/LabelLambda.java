/*
 * Provides the content-alpha and content-color composition locals around a composable content
 * lambda. kind 1 comes from the (color, size, content) constructor: it provides ContentColor from
 * color and nests a kind-0 LabelLambda built from the same three values. kind 0 then provides
 * ContentAlpha from size, or from the alpha of color when size is null, and runs content inside
 * it.
 */
package app.ui.widgets;

import base.UnitValue;

import composable.ComposableLambdaFactory;

import material.ContentAlpha;
import material.ContentColor;

import graphics.Color2;

import runtime.Composer;
import runtime.ComposeUtils;
import runtime.ComposerImpl;

public final class LabelLambda implements functions.SuspendFunction2 {
    public final Float size;
    public final long color;
    public final functions.SuspendFunction2 content;
    /**
     * Either 0 or 1, set only by which constructor ran; the two constructors differ only in
     * parameter order.
     */
    public final int kind;

    public LabelLambda(long color, Float size, functions.SuspendFunction2 content) {
        this.kind = 1;
        this.color = color;
        this.size = size;
        this.content = content;
    }

    public LabelLambda(Float f, functions.SuspendFunction2 function2, long color) {
        this.kind = 0;
        this.size = f;
        this.content = function2;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Composition is skipped only when the flag's low two bits equal 2 and the
                // composer reports skipping. For example, flag 2 with skipping true calls
                // skipToGroupEnd, while flag 1 or 3 always composes.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).skipping()) {
                    functions.SuspendFunction2 function2 = this.content;
                    Float f = this.size;
                    // The two branches open groups with different keys, so switching between a
                    // given size and null changes which group is composed.
                    if (f != null) {
                        ((ComposerImpl) composer).startGroup(-979611639);
                        ComposeUtils.CompositionLocalProvider(ContentAlpha.Local.provides(f), function2, (ComposerImpl) composer, 8);
                        ((ComposerImpl) composer).end(false);
                    } else {
                        ((ComposerImpl) composer).startGroup(-979432893);
                        long j = this.color;
                        // Fall back to the alpha of the content color
                        ComposeUtils.CompositionLocalProvider(ContentAlpha.Local.provides(Color2.alpha(j)), function2, (ComposerImpl) composer, 8);
                        ((ComposerImpl) composer).end(false);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).skipping()) {
                    // On each pass that is not skipped, a new kind-0 LabelLambda receives size,
                    // content and color through the other constructor and is wrapped with key
                    // -1145200538.
                    ComposeUtils.CompositionLocalProvider(ContentColor.Local.provides(new Color2(this.color)), ComposableLambdaFactory.composableLambda(-1145200538, new LabelLambda(this.size, this.content, this.color), composer2), composer2, 56);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
