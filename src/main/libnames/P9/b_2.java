// R8-merged outlines: node setters (f), group ends (u), Spacer then fillMaxWidth (r), a path started at a point (e), string concat (g)
package P9;

import androidx.compose.ui.Modifier;
import e0.q_2;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Sets the node's measure policy and composition locals; returns the composite-key-hash setter. */
    public static Function2<?, ?, ?> f(Object composer, Object policy, Object composer2, Object locals) {
        e0.d_2.X(composer, P0.j_2.c(), policy);
        e0.d_2.X(composer2, P0.j_2.e(), locals);
        return P0.j_2.b();
    }

    /** Ends three groups in turn (true ends a node). */
    public static void u(Object composer, boolean first, boolean second, boolean third) {
        q_2 c = q_2.wrap(composer);
        c.p(first);
        c.p(second);
        c.p(third);
    }

    /** A Spacer of the given height, then the next element's full-width modifier. */
    public static q0.r_2.View r(Modifier spacer, float height, Object composer, Modifier next, float fraction) {
        I.d_2.b(composer, androidx.compose.foundation.layout.c_2.g(spacer, height));
        return androidx.compose.foundation.layout.c_2.e(next, fraction);
    }

    /** A path builder whose path starts at (x, y). */
    public static C.S0_2 e(float x, float y) {
        C.S0_2 path = new C.S0_2(1, false);
        path.u(x, y);
        return path;
    }

    public static String g(char last, String prefix, Object value) {
        return prefix + value + last;
    }
}
