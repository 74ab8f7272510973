// compose ui's layout.ScaleFactor and its ScaleFactor(scaleX, scaleY)
package k1

import androidx.compose.ui.layout.ScaleFactor

typealias c_2 = ScaleFactor

fun c_2(scaleX: Float, scaleY: Float): ScaleFactor = ScaleFactor(scaleX, scaleY)
