package app.livestream;

import U9.A_2;

import app.ui2.z1_2;

import e0.q_2;

/**
 * The go-live overlay's expand (loadingInstance) and collapse (errorInstance) toggle icons, which
 * OverlayComposableSingletons wraps as ExpandLambda and CollapseLambda.
 */
public final class ImageStateContent implements ja.m_2 {
    public static final ImageStateContent loadingInstance = new ImageStateContent(0);
    public static final ImageStateContent errorInstance = new ImageStateContent(1);

    public final int kind;

    public ImageStateContent(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        e0.m_2 composer = (e0.m_2) composerArg;
        q_2 impl;
        if ((((Number) changed).intValue() & 3) == 2 && (impl = (q_2) composer).C()) {
            impl.P();
        } else if (kind == 0) {
            z1_2.a(androidx.compose.material.icons.filled.ExpandMoreKt.getExpandMore(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "Expand", null, 0L, composer, 48, 12);
        } else {
            z1_2.a(androidx.compose.material.icons.filled.ExpandLessKt.getExpandLess(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    "Collapse", null, 0L, composer, 48, 12);
        }
        return A_2.a;
    }
}
