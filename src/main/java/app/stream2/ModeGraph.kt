package app.stream2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LiveTv
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material.icons.outlined.Tour
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.repository.SupabaseRepository
import app.roster.CoachUi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

typealias BookableSession = tv.privelor.appspace.data.model.MoveSessionSummary
typealias MusicAlbum = tv.privelor.appspace.data.model.MusicAlbum
typealias MusicTrack = tv.privelor.appspace.data.model.MusicTrack
typealias MoveProgramDay = tv.privelor.appspace.data.model.MoveProgramDay
typealias Gamma = tv.privelor.appspace.data.model.SessionBooking
typealias MusicProduct = tv.privelor.appspace.data.model.MusicProduct
typealias Batting = tv.privelor.appspace.data.model.MoveReview
typealias MusicFanBooking = tv.privelor.appspace.data.model.SessionBooking

fun MusicCatalogUiState.withState(state: ShapeSpec) = copy(state = state)
fun BookableSessionsUiState.withState(state: UiState) = copy(state = state)
fun MoveReviewUiState.copy(state: UiState, moves: List<Batting>) = copy(state = state, reviews = moves)
fun MusicFansUiState.copy(systemStatus: ShapeSpec) = copy(state = systemStatus)

/** A bottom tab of a mode: its route, label and icon. */
open class NavigationItem(val route: String, val label: String, val icon: ImageVector) {
    constructor(route: String, label: String, icon: D0.f_2) : this(route, label, icon.real)
}

object MusicArtistsItem : NavigationItem("music_live", "Live", Icons.Outlined.LiveTv)
object MusicAlbumsItem : NavigationItem("music_tours", "Tours", Icons.Outlined.Tour)
object MusicChartsItem : NavigationItem("music_store", "Store", Icons.Outlined.Storefront)

val VerticalTokens.divider: Color get() = line
val ItemSpacing = 16.dp
/** AccentColors.Mist as a Compose colour, for Kotlin callers. */
val Mist: Color get() = Color(AccentColors.Mist.toULong())
val LocalVerticalTokens = staticCompositionLocalOf<VerticalTokens> { error("No vertical tokens") }

object VerticalTypography {
    val subtitle = TextStyle(fontSize = 10.sp, letterSpacing = 0.8.sp)
    val body = TextStyle(fontSize = 14.sp)
    val caption = TextStyle(fontSize = 12.sp)
    val title = TextStyle(fontSize = 16.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
    val sectionLabel = TextStyle(fontSize = 11.sp, letterSpacing = 1.2.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    val actionLabel = TextStyle(fontSize = 12.sp, letterSpacing = 0.8.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    val link = TextStyle(fontSize = 14.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
    val emptyTitle = TextStyle(fontSize = 18.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
}

private fun hex(value: String, fallback: Long): Color =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(Color(fallback))

/** The mode's colours (the org's primary as accent over its secondary) around [content]. */
@Composable
fun GlobalPlaybackScreen(mode: String, primary: String, secondary: String, content: @Composable () -> Unit) {
    val accent = hex(primary, 0xFF92F8FF)
    val bg = hex(secondary, 0xFF0B0B0B)
    val ink = Color.White
    val muted = Color(0xFF9A9A9A)
    val line = Color(0x33FFFFFF)
    val tokens = VerticalTokens(
        bg, Color.Black, bg, bg, bg, line, line, ink, ink, muted, muted, accent, accent, Color.Black,
        accent.copy(alpha = 0.15f), accent.copy(alpha = 0.4f), null, Color(0xFFFF3B30), Color(0xFFFF3B30),
        16.dp, 12.dp, 8.dp, Color(0x99000000),
    )
    MaterialTheme(colorScheme = darkColorScheme(primary = accent, background = bg, surface = bg)) {
        CompositionLocalProvider(LocalVerticalTokens provides tokens) { Surface(color = bg) { content() } }
    }
}

/** The mode's scaffold: the first commit's mode switch (SwitchableLabelLambda 10): Music's tabs for "music", the stream shell for "stream", Move's otherwise. */
@Composable
fun ChannelReviewFragment(mode: String) {
    app.ui.SwitchableLabelLambda(mode, 10).invoke(e0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
}

/** What a tapped program row opens: the mode graph's program route. */
val LocalOpenProgram = staticCompositionLocalOf<(String) -> Unit> { {} }

/** The mode graph: one route a tab, each drawn by the first commit's route factory, and a program opened from the coach. */
@Composable
fun TabNavHost(navController: NavHostController, startRoute: String, modifier: Modifier) {
    CompositionLocalProvider(LocalOpenProgram provides { id: String -> navController.navigate("move_program/$id") }) {
        NavHost(navController, startRoute, modifier) {
            for (tab in primaryTabs + secondaryTabs) composable(tab.route) {
                when (tab) {
                    MoveCoachIcon.instance -> ScreenLambdaFactory.TourRouteNine()
                    MoveReviewItem.INSTANCE -> ScreenLambdaFactory.TourRouteSix()
                    MoveTrainItem.INSTANCE -> ScreenLambdaFactory.TourRouteSeven()
                    MoveSessionsItem.INSTANCE -> ScreenLambdaFactory.TourRouteEight()
                    MoveProgressItem.INSTANCE -> ScreenLambdaFactory.TourRouteThree()
                    MusicListenItem.INSTANCE -> ScreenLambdaFactory.TourRouteTen()
                    MusicArtistsItem -> ScreenLambdaFactory.TourRouteEleven()
                    MusicAlbumsItem -> ScreenLambdaFactory.TourRouteTwelve()
                    MusicChartsItem -> ScreenLambdaFactory.TourRouteThirteen()
                    MusicLessonsItem.INSTANCE -> ScreenLambdaFactory.TourRouteFour()
                    else -> ScreenLambdaFactory.TourRouteFive()
                }
            }
            composable("move_program/{id}") {
                CoachUi.TrainScreen(it.arguments?.getString("id"), null, e0.q_2.wrap(currentComposer), 0)
            }
        }
    }
}

/** The coroutine that loads the program [programId] into [viewModel]'s state. */
class ProgramLoader(val viewModel: MoveProgramViewModel, val programId: String, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadProgram(programId)
}

/** The coach storefront of the session's Move organization. */
class CoachStorefrontViewModel(val repository: SupabaseRepository) : ViewModel() {
    val state = MutableStateFlow(MoveCoachUiState(LoadingState, null, emptyList()))

    /** The state as the Move screens read it. */
    val s get() = state

    init {
        viewModelScope.launch { loadCoachStorefront(this@CoachStorefrontViewModel) }
    }
}
