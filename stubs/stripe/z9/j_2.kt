// Stand-in for the Link sheet's navigation effects (com.stripe:link, not served): each route from the navigation
// channel dismisses the keyboard and is navigated to (null goes back; with nothing to go back to, onBack), and each
// new back stack entry is handed to onNavBackStackEntryChanged
package z9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import androidx.navigation.NavHostController

object j_2 {
    @JvmStatic
    @Composable
    fun a(
        navigationChannel: Hb.M_2,
        navController: NavHostController,
        keyboardController: p3.h0_2,
        onBack: Function0<*>,
        onNavBackStackEntryChanged: (Any?) -> Unit,
    ) {
        LaunchedEffect(navigationChannel, navController) {
            navigationChannel.collect { route ->
                keyboardController.dismiss()
                if (route == null) {
                    if (!navController.popBackStack()) onBack()
                } else if (navController.currentDestination != null) {
                    navController.navigate(route.toString())
                }
            }
        }
        DisposableEffect(navController) {
            val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
                onNavBackStackEntryChanged(controller.currentBackStackEntry)
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
    }
}
