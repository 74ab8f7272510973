// androidx.navigation.NavHostController: the app's controller, also answering NavController's members under their R8 names (g is getBackStackEntry)
package l3;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class H_2 extends NavHostController implements s_2 {
    /** A controller with the Compose destinations' navigators, as navigation-compose creates one. */
    public H_2(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }

    /** getBackStackEntry(route): the topmost entry of [route] on the back stack. */
    public androidx.navigation.NavBackStackEntry g(String route) {
        return getBackStackEntry(route);
    }

    @Override
    public boolean q() {
        return popBackStack();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void n(String route, Object builder) {
        navigate(route, NavOptionsBuilderKt.navOptions((Function1<NavOptionsBuilder, Unit>) builder), null);
    }
}
