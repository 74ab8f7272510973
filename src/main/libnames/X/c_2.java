// R8-merged: TextUnitKt.getSp(int) as E (the packed TextUnit); the Filled icons Add as u, Close as v; Outlined.Star as B;
// navigation-compose's composable as o; d is the cached Filled.Height vector (an icon holder's lazy field)
package X;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

public class c_2 {
    /** Icons.Filled.Height once built (the icons' lazily set backing field). */
    public static D0.ImageVector d;

    protected c_2() {
    }

    public static long E(int value) {
        return TextUnitKt.getSp(value);
    }

    public static ImageVector u() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static ImageVector v() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** Icons.Outlined.Star, as the project's D0.f_2. */
    public static D0.f_2 B() {
        return new D0.f_2(androidx.compose.material.icons.outlined.StarKt.getStar(Icons.Outlined.INSTANCE));
    }

    /**
     * composable$default(builder, route, arguments, content, mask): a destination drawn by [content] (a project
     * composable lambda); bit 1 of [mask] leaves the arguments at their default (none). The transitions keep
     * their defaults.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, Object content, int mask) {
        List<NamedNavArgument> args = (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        Function4 body = content instanceof m0.a ? ((m0.a) content).real : (Function4) content;
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null, body);
    }
}
