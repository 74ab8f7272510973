// material3's internal DropdownMenuPositionProvider(contentOffset, density, onPositionCalculated): a menu's popup position
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.material3.internal.DropdownMenuPositionProvider
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.window.PopupPositionProvider

class O0_2(offset: DpOffset, density: Density, onPositionCalculated: (IntRect, IntRect) -> Unit) :
    PopupPositionProvider by DropdownMenuPositionProvider(offset, density, onPositionCalculated = onPositionCalculated)
