// androidx.compose.ui.graphics.ColorFilter, under an invented name: a view holding the real one (its constructor is internal)
package graphics

import androidx.compose.ui.graphics.ColorFilter

class TintFilter(@JvmField val real: ColorFilter)
