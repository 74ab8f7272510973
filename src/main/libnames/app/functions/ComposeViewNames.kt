// androidx.compose.ui.platform.AndroidComposeView: the view's class, read through its companion under the name app.functions reads
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.functions

import androidx.compose.ui.platform.AndroidComposeView

internal val AndroidComposeView.Companion.P0_3: Class<AndroidComposeView> get() = AndroidComposeView::class.java
