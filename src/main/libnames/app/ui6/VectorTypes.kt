// androidx.compose.ui graphics vector and layout types under the names the compiled lambdas give them
package app.ui6

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy

typealias VectorImage = ImageVector
typealias PathMoveTo = PathNode.MoveTo
typealias PathLineTo = PathNode.LineTo
typealias PathRelativeLineTo = PathNode.RelativeLineTo
typealias LayoutMeasurePolicy = MeasurePolicy
typealias LocalMap = CompositionLocalMap
typealias ComposeFactory = Function0<*>
typealias ComposeUpdater = Function2<*, *, *>

/** PathNode.Close under the name the compiled lambdas read it by. */
object PathClose {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}
