package app.launch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.roster.FilmGallery

/** The team graph's controller, for route bodies that capture none (the Media tab). */
val LocalAppNavController = staticCompositionLocalOf<NavController?> { null }

/** The Media tab's body, one shared lambda: the game film gallery, each film opening its detail. */
object StaticRouteContent {
    private val media: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ -> MediaTab() }

    @JvmField
    val content = m0.a(false, -1071400826, media)
}

@Composable
private fun MediaTab() {
    val navController = LocalAppNavController.current
    FilmGallery({ navController?.navigate("filmDetail/${it.eventId}") })
}
