// Stand-ins for the states of a Link screen (com.stripe:paymentsheet, not served): loading, a form to fill, a review
// to confirm, or a result.
package app.screen

sealed interface ScreenState

object LoadingScreenState : ScreenState

/** A form: its title and the choices it offers. */
data class FormScreenState(val title: String, val choices: List<String>) : ScreenState

/** A review: its lines and the action that confirms them. */
data class ReviewScreenState(val lines: List<String>, val confirmLabel: String) : ScreenState

/** A result: its message, and whether it succeeded. */
data class ResultScreenState(val message: String, val succeeded: Boolean) : ScreenState
