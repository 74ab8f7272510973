// androidx.compose.ui.text.font.FontWeight: the companion's weights (t is W600, the weight from which bold is synthesized),
// and q (weight) and a (compareTo) as R8 names them
package d1

import androidx.compose.ui.text.font.FontWeight

object y_2 {
    @JvmField val t: FontWeight = FontWeight.W600
    @JvmField val v: FontWeight = FontWeight.Medium
    @JvmField val x: FontWeight = FontWeight.SemiBold
    @JvmField val y: FontWeight = FontWeight.Bold
}

/** FontWeight.weight */
val FontWeight.q: Int get() = weight

/** FontWeight.compareTo */
fun FontWeight.a(other: FontWeight): Int = compareTo(other)
