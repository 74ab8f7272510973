package app.checkout.ui

import androidx.compose.runtime.Composable

/** The primary button's state under the name the player screens use. */
typealias PrimaryButtonState = ButtonType

/** The primary button's label row, spinner or done icon: the button case of [EventScreenLambda]. */
@Composable
fun PrimaryButtonContent(state: PrimaryButtonState, startIconRes: Int?, text: String?, endIconRes: Int?) {
    EventScreenLambda(state, startIconRes, text ?: "", endIconRes).invoke(null)
}
