// androidx.compose.ui.platform.MotionDurationScaleImpl (private to its file, so held as Any): q is its scale factor, R sets it
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q0

import androidx.compose.ui.platform.MotionDurationScaleImpl

class B0_2(@JvmField val real: Any) {
    @JvmField val q = ScaleFactor(real)

    class ScaleFactor(private val real: Any) {
        fun R(value: Float) {
            (real as MotionDurationScaleImpl).scaleFactor = value
        }
    }
}
