// androidx.compose.ui.platform.AndroidComposeView.onFetchFocusRect (private): the focused rectangle that its focus owner fetches
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.auth.flow

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

private val onFetchFocusRect = AndroidComposeView::class.java.getDeclaredMethod("onFetchFocusRect").apply { isAccessible = true }

internal fun AndroidComposeView.t(): Rect? = onFetchFocusRect.invoke(this) as Rect?
