/*
 * Maps an integer index fixed at construction to one full-screen composable and draws it when the
 * instance is invoked. The companion object holds ready-made instances for indices 0 through 12,
 * so callers can pass a named instance instead of a bare number. Each screen gets a null modifier.
 */
package app.stream2

import androidx.compose.runtime.Composable
import app.roster.ProgressIndicatorScreen
import app.roster.ProgressScreen
import app.roster.ReviewScreen
import app.roster.SessionsScreen
import app.roster.TrainScreen
import app.roster.LessonsScreen
import app.roster.YouScreen
import app.roster.TicketsScreen
import app.roster.LiveScreen
import app.roster.StoreScreen
import app.roster.ToursScreen

class ScreenLambdaFactory(val index: Int) {
    @Composable
    operator fun invoke() {
        // Indices 0 and 1 share a branch. Index 12, negative values and anything above 11 all
        // reach StoreScreen through else.
        when (this.index) {
            0, 1 -> {
                InviteChildBody(modifier = null)
            }
            2 -> {
                ProgressScreen(modifier = null)
            }
            3 -> {
                LessonsScreen(modifier = null)
            }
            4 -> {
                YouScreen(modifier = null)
            }
            5 -> {
                ReviewScreen(modifier = null)
            }
            6 -> {
                // TrainScreen is the only screen here that takes a second argument, and its bottom
                // bar is null as well.
                TrainScreen(modifier = null, bottomBar = null)
            }
            7 -> {
                SessionsScreen(modifier = null)
            }
            8 -> {
                ProgressIndicatorScreen(modifier = null)
            }
            9 -> {
                TicketsScreen(modifier = null)
            }
            10 -> {
                LiveScreen(modifier = null)
            }
            11 -> {
                ToursScreen(modifier = null)
            }
            else -> {
                StoreScreen(modifier = null)
            }
        }
    }
    /**
     * There are thirteen presets. The two Subcompose ones draw the same InviteChildBody because
     * indices 0 and 1 share a branch. TourRouteThirteen (index 12) has no branch of its own, so it
     * shows StoreScreen through else.
     */
    companion object {
        val SubcomposeLoadingPlaceholder = ScreenLambdaFactory(0)
        val SubcomposeSuccessPlaceholder = ScreenLambdaFactory(1)
        val TourRouteThree = ScreenLambdaFactory(2)
        val TourRouteFour = ScreenLambdaFactory(3)
        val TourRouteFive = ScreenLambdaFactory(4)
        val TourRouteSix = ScreenLambdaFactory(5)
        val TourRouteSeven = ScreenLambdaFactory(6)
        val TourRouteEight = ScreenLambdaFactory(7)
        val TourRouteNine = ScreenLambdaFactory(8)
        val TourRouteTen = ScreenLambdaFactory(9)
        val TourRouteEleven = ScreenLambdaFactory(10)
        val TourRouteTwelve = ScreenLambdaFactory(11)
        val TourRouteThirteen = ScreenLambdaFactory(12)
    }
}
