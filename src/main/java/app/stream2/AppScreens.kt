/*
 * Builds the tabbed screens of the app: a bottom tab bar, a scaffold that hosts tab navigation,
 * and a mode screen that wraps a playback shell. TitledScaffold owns a NavController, turns its
 * back-stack flow into the current destination, and hands that destination's hierarchy to TabBar,
 * which highlights matching tabs and navigates on taps. ModeScreen normalises the mode string and
 * reads colour overrides from StreamSession before composing GlobalPlaybackScreen around
 * ChannelReviewFragment. The Move and Music tab lists are fixed when the file loads, and each is
 * exposed under two names; JvmName makes the Java-facing class AppScreens.
 */
@file:JvmName("AppScreens")

package app.stream2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.rememberNavController
import ui.NavOptionsLambda
import app.stream.StreamSession

/** Move tabs. */
val primaryTabs: List<NavigationItem> = listOf(
    MoveCoachIcon.instance, MoveReviewItem.INSTANCE, MoveTrainItem.INSTANCE, MoveSessionsItem.INSTANCE, MoveProgressItem.INSTANCE,
)

/** Music tabs. */
val secondaryTabs: List<NavigationItem> = listOf(
    MusicListenItem.INSTANCE, MusicArtistsItem, MusicAlbumsItem, MusicChartsItem, MusicLessonsItem.INSTANCE, MusicFansItem.INSTANCE,
)

/** The Move and Music tabs under the names that the compiled mode switch reads. */
@JvmField val tabItems: List<NavigationItem> = primaryTabs
/**
 * Both names hold the same list object, so either can be used interchangeably.
 */
@JvmField val secondaryTabItems: List<NavigationItem> = secondaryTabs

/**
 * Draws one clickable icon-and-label column per tab, evenly spaced, with a divider above and a
 * translucent vertical gradient behind; a null hierarchy leaves every tab unselected.
 */
@Composable
fun TabBar(
    tabs: List<NavigationItem>,
    hierarchy: Sequence<NavDestination>?,
    navController: NavController,
    onTabSelected: ((NavigationItem) -> Unit)?,
) {
    val v = LocalVerticalTokens.current
    // Navigation-bar insets keep the tabs above the system navigation bar.
    Column(Modifier.windowInsetsPadding(WindowInsets.navigationBars)) {
        HorizontalDivider(thickness = 1.dp, color = v.divider)
        Row(
            Modifier.fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        0f to v.bg.copy(alpha = 0.6f),
                        1f to v.bgDeep.copy(alpha = 0.98f),
                    ),
                )
                .padding(top = 9.dp, bottom = 11.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One interaction source is shared by all tabs, and indication is null below, so taps
            // show no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            for (tab in tabs) {
                // A tab is selected when its route is anywhere in the current destination's hierarchy.
                val on = hierarchy?.any { it.route == tab.route } == true
                // Selected tabs use the accent colour for both icon and label; the rest use
                // muted2.
                val c: Color = if (on) v.accent else v.muted2
                Column(
                    Modifier.padding(horizontal = 4.dp).clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        // The callback takes precedence. Navigation by tab.route, which keeps one
                        // copy of each tab, happens only when no callback is given.
                        if (onTabSelected != null) onTabSelected(tab) else navController.navigate(tab.route, NavOptionsLambda(navController, 15))
                    },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(tab.icon, tab.label, Modifier.height(21.dp), c)
                    Spacer(Modifier.height(4.dp))
                    Text(
                        tab.label.uppercase(),
                        color = c,
                        style = VerticalTypography.subtitle.copy(fontWeight = if (on) FontWeight.Bold else FontWeight.Normal),
                    )
                }
            }
        }
    }
}

/**
 * Any mode other than exactly "music" or "stream", including differently cased ones such as
 * "Music", falls back to "move".
 */
@Composable
fun ModeScreen(mode: String) {
    val modeKey = when (mode) { "music" -> "music"; "stream" -> "stream"; else -> "move" }
    // Each colour uses the session override when present and otherwise the hex default shown.
    val primary = StreamSession.getOverrideValue("override_primary_color") ?: "#92F8FF"
    val secondary = StreamSession.getOverrideValue("override_secondary_color") ?: "#0B0B0B"
    GlobalPlaybackScreen(modeKey, primary, secondary) {
        ChannelReviewFragment(modeKey)
    }
}

/** [TitledScaffold] as a compiled caller calls it, on its composer (the project's or Compose's). */
fun TitledScaffold(tabs: List<NavigationItem>, composer: Any?, changed: Int) {
    // Calls the composable overload below by invoking its lambda directly with a Composer obtained
    // from the given object and 0 as the changed value.
    val content: @Composable () -> Unit = { TitledScaffold(tabs) }
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
}

@Composable
fun TitledScaffold(tabs: List<NavigationItem>) {
    val v = LocalVerticalTokens.current
    val navController = rememberNavController()
    // The initial value is null, so on the first frame there is no destination and no tab is
    // highlighted until the flow emits.
    val backStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    val current: NavDestination? = backStackEntry?.destination
    // first() throws NoSuchElementException when tabs is empty; the first tab's route is what
    // TabNavHost receives as its title.
    val title = tabs.first().route
    // TabBar gets a null callback here, so tab taps always navigate through this scaffold's own
    // NavController.
    Scaffold(
        bottomBar = { TabBar(tabs, current?.hierarchy, navController, null) },
        containerColor = v.bg,
    ) { innerPadding ->
        TabNavHost(navController, title, Modifier.padding(innerPadding))
    }
}
