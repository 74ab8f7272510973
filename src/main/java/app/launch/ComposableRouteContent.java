/*
 * A single shared four-argument callback that checks its scope and back-stack entry are non-null
 * and then shows ChatScreen. The fourth argument must be a Number; it is unboxed and then ignored.
 */
package app.launch;

import app.roster.ChatComponentsKt;

public final class ComposableRouteContent implements ja.o_2 {
    public static final ComposableRouteContent INSTANCE = new ComposableRouteContent();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) p2;
        e0.m_2 composer = (e0.m_2) p3;
        ((Number) p4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
        // ChatScreen gets null as its first argument and 0 as its flags, whatever flags arrived in
        // p4.
        ChatComponentsKt.ChatScreen(null, composer, 0);
        return U9.A_2.a;
    }
}
