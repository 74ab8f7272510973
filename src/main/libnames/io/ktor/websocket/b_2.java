// a navigation options block (NavOptionsBuilder.() -> Unit) of an R8-merged lambda class: kinds 16 and 17 open a stream tab once on top
package io.ktor.websocket;

import androidx.navigation.NavOptionsBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<NavOptionsBuilder, Unit> {
    /** Both kinds the files pass (16 and 17) give the same option. */
    public b_2(int kind) {
    }

    @Override
    public Unit invoke(NavOptionsBuilder options) {
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
