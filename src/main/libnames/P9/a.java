// The app graph's navArgument builders and a NavOptions block (an R8-merged lambda class over androidx.navigation.NavArgumentBuilder, NavOptionsBuilder)
package P9;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a implements Function1<Object, Unit> {
    private final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /** Every argument of the graph is a string; the film detail's prid (12) is an optional query parameter. */
    @Override
    public Unit invoke(Object arg) {
        if (kind == 29) {
            // A watch-stream link's navigation options: one watch screen on top.
            ((NavOptionsBuilder) arg).setLaunchSingleTop(true);
            return Unit.INSTANCE;
        }
        NavArgumentBuilder builder = (NavArgumentBuilder) arg;
        builder.setType(NavType.StringType);
        if (kind == 12) {
            builder.setNullable(true);
            builder.setDefaultValue(null);
        }
        return Unit.INSTANCE;
    }
}
