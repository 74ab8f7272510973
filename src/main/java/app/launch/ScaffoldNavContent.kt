/*
 * Hosts the app's navigation graph, built by appNavGraph, inside a scaffold, starting at
 * Screen.START's route and passing onExit on to the graph.
 */
package app.launch

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import navigation.appNavGraph
import routes.Screen

// Scaffold content: the app's NavHost, inset by the scaffold padding unless drawn edge to edge.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ScaffoldNavContent(
    innerPadding: PaddingValues,
    navController: NavHostController,
    edgeToEdge: Boolean,
    onExit: () -> Unit,
) {
    val startDestination = Screen.START.route
    var modifier: Modifier = Modifier
    if (!edgeToEdge) {
        // Padding and then consuming the same insets keeps children that apply window insets from
        // adding them a second time; edge-to-edge content gets neither.
        modifier = Modifier.padding(innerPadding).consumeWindowInsets(innerPadding)
    }
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
    ) {
        appNavGraph(navController, onExit)
    }
}
