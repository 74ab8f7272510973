// material3's internal menu parts that R8 merged into PaymentUiHelpers: calculateTransformOrigin and DropdownMenuContent
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect

/** The point of the menu that it grows from, given its anchor's bounds. */
fun calculateTransformOrigin(parentBounds: IntRect, menuBounds: IntRect): TransformOrigin =
    androidx.compose.material3.calculateTransformOrigin(parentBounds, menuBounds)

/** The menu's animated surface with its scrolling column of [content]. */
@Composable
fun DropdownMenuContent(
    expandedState: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    scrollState: ScrollState,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.DropdownMenuContent(
    modifier, expandedState, transformOriginState, scrollState, MenuDefaults.shape, MenuDefaults.containerColor,
    MenuDefaults.TonalElevation, MenuDefaults.ShadowElevation, null, content,
)
