package app.launch;

import app.roster.ChatComponentsKt;

/**
 * Route body that always shows ChatScreen. The scope and back-stack entry are not passed on.
 */
public final class ComposableRouteContent implements ja.o_2 {
    public static final ComposableRouteContent INSTANCE = new ComposableRouteContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        B.r_2 scope = (B.r_2) p1;
        l3.n_2 entry = (l3.n_2) p2;
        e0.m_2 composer = (e0.m_2) p3;
        B.a.x((Number) p4, scope, "$this$composable", entry, "it");
        ChatComponentsKt.ChatScreen(null, composer, 0);
        return U9.A_2.a;
    }
}
