// the navigation blocks of an R8-merged lambda class: kinds 8 to 11 are argument blocks (NavArgumentBuilder.() -> Unit, a string
// argument), the others options blocks (NavOptionsBuilder.() -> Unit) that open a stream route once on top
package io.ktor.websocket;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Object, Unit> {
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object builder) {
        if (kind >= 8 && kind <= 11) {
            ((NavArgumentBuilder) builder).setType(NavType.StringType);
        } else {
            ((NavOptionsBuilder) builder).setLaunchSingleTop(true);
        }
        return Unit.INSTANCE;
    }
}
