// compose-ui's FocusDirection (by its packed value), FocusRequester.Default/Cancel and the view-interop focus calls (toAndroidFocusDirection, requestInteropFocus)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.focus

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

/** A focus move's direction, held as compose-ui's packed value (Next = 1 … Exit = 8). */
class FocusDirection(val value: Int)

/** The requesters that a focus group's enter and exit hand back. */
object FocusState {
    val Default: FocusRequester get() = FocusRequester.Default
    val Cancel: FocusRequester get() = FocusRequester.Cancel
}

/** The android View focus direction for [value], or null where none matches. */
fun toAndroidDirection(value: Int): Int? =
    androidx.compose.ui.focus.FocusDirection(value).toAndroidFocusDirection()

/** Requests focus on [view] in [direction] from [rect]. */
fun requestFocusInDirection(view: View, direction: Int?, rect: Rect?): Boolean =
    view.requestInteropFocus(direction, rect)
