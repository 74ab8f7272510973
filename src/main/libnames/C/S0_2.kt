// androidx.compose.ui.graphics.vector.PathBuilder (R8-merged constructor): q is the node list, the rest are the path commands
package C

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** [kind] and [flag] are the merged class's constructor arguments; the path builder itself takes none. */
class S0_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField val real = PathBuilder()
    @Suppress("UNCHECKED_CAST")
    @JvmField val q: MutableList<Any?> = real.nodes as MutableList<Any?>

    fun u(x: Float, y: Float) = real.moveTo(x, y).let { }
    fun s(x: Float, y: Float) = real.lineTo(x, y).let { }
    fun t(dx: Float, dy: Float) = real.lineToRelative(dx, dy).let { }
    fun q(x: Float) = real.horizontalLineTo(x).let { }
    fun r(dx: Float) = real.horizontalLineToRelative(dx).let { }
    fun y(y: Float) = real.verticalLineTo(y).let { }
    fun z(dy: Float) = real.verticalLineToRelative(dy).let { }
    fun m(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = real.curveTo(x1, y1, x2, y2, x3, y3).let { }
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3).let { }
    fun v(x1: Float, y1: Float, x2: Float, y2: Float) = real.reflectiveCurveTo(x1, y1, x2, y2).let { }
    fun w(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2).let { }
    fun l() = real.close().let { }
}
