/*
 * Stores the inputs of StateViews.StateContent and calls it with them when invoked with a
 * Composer.
 */
package app.stream2;

import e0.Composer;
import U9.Unit;

public final class DialogAction implements ja.m_2 {
    public final String label;
    public final ShapeSpec spec;
    public final q0.r_2 shape;
    public final ja.a onClick;
    public final m0.a style;
    public final int flags;
    public final int mask;

    public DialogAction(String str, ShapeSpec shapeSpec, q0.r_2 modifier2, ja.a callback, m0.a composableLambda, int i, int i2) {
        this.label = str;
        this.spec = shapeSpec;
        this.shape = modifier2;
        this.onClick = callback;
        this.style = composableLambda;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only flags gets its low bit set, so 2 becomes 3; mask is passed through unchanged as the
        // last argument, after the Composer and the derived int.
        int b0 = e0.d_2.b0(this.flags | 1);
        String str = this.label;
        m0.a composableLambda = this.style;
        int mask = this.mask;
        StateViews.StateContent(
            str, this.spec, this.shape, this.onClick, composableLambda, composer, b0, mask
        );
        return Unit.a;
    }
}
