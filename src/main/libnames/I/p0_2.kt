// androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom), constructed with the four sides in dp
package I

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class p0_2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
