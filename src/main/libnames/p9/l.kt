// The payment screens' text style tokens: e is the small print (12sp)
package p9

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

object l {
    @JvmField val e = TextStyle(fontSize = 12.sp)
}
