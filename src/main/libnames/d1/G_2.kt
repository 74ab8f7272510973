// androidx.compose.ui.text.font.ResourceFont: a is the font resource, b its weight, c its style (1 italic)
package d1

import androidx.compose.ui.text.font.FontWeight

class G_2(@JvmField val a: Int, @JvmField val b: FontWeight, @JvmField val c: Int)
