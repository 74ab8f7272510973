// navigation-compose's composable and compose-ui's TextUnitKt.getSp(int) in their Java forms, for X.c_2's o and E
package X;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function4;

final class JavaParts {
    private JavaParts() {
    }

    static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void composable(NavGraphBuilder builder, String route, List<NamedNavArgument> arguments, Object content, int mask) {
        List<NamedNavArgument> args = (mask & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        Function4 body = content instanceof m0.a ? ((m0.a) content).real : (Function4) content;
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null, body);
    }
}
