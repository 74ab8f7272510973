package app.roster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/*
 * The mode routes' screens as the route factory (app.stream2.ScreenLambdaFactory) calls them: each with a modifier
 * that is null there, so each screen keeps its own layout and resolves its own view-model.
 */

@Composable
fun ProgressScreen(modifier: Modifier?) = CoachUi.ProgressScreen(null, e0.q_2.wrap(currentComposer), 0)

@Composable
fun ReviewScreen(modifier: Modifier?) = CoachUi.ReviewScreen(null, e0.q_2.wrap(currentComposer), 0)

/** The Train tab: no program of its own ([bottomBar] is null from the factory). */
@Composable
fun TrainScreen(modifier: Modifier?, bottomBar: (@Composable () -> Unit)?) =
    CoachUi.TrainScreen(null, null, e0.q_2.wrap(currentComposer), 0)

@Composable
fun SessionsScreen(modifier: Modifier?) = CoachUi.SessionsScreen(null, e0.q_2.wrap(currentComposer), 0)

@Composable
fun LessonsScreen(modifier: Modifier?) = AppUtils.LessonsScreen()

@Composable
fun YouScreen(modifier: Modifier?) = AppUtils.YouScreen()

@Composable
fun TicketsScreen(modifier: Modifier?) = AppUtils.TicketsScreen()

@Composable
fun LiveScreen(modifier: Modifier?) = AppUtils.LiveScreen()

@Composable
fun ToursScreen(modifier: Modifier?) = AppUtils.ToursScreen()

@Composable
fun StoreScreen(modifier: Modifier?) = AppUtils.StoreScreen()

/** The Coach tab (the factory's one Move screen left): the coach storefront, CoachUi's PlayersScreen. */
@Composable
fun ProgressIndicatorScreen(modifier: Modifier?) = CoachUi.PlayersScreen(null, e0.q_2.wrap(currentComposer), 0)

/** The progress screen's dialog button label: it cancels (its button clears the state it shows). */
object ProgressIndicatorScreen {
    @JvmField
    val buttonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Cancel") }
}
