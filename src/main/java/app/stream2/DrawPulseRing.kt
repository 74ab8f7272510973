/*
 * Draws a white stroked circle centred in the draw area with the given alpha and a 3 dp stroke, as
 * a DrawScope function object.
 */
package app.stream2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class DrawPulseRing(
    private val radiusFraction: Float,
    private val alpha: Float
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Radius is half the shorter side times radiusFraction, so a 200×100 px area with fraction
        // 0.8 gives 100 / 2 × 0.8 = 40 px.
        val radius = drawScope.size.minDimension / 2f * radiusFraction
        drawScope.drawCircle(
            color = Color.White.copy(alpha = alpha),
            radius = radius,
            center = Offset(drawScope.size.width / 2f, drawScope.size.height / 2f),
            style = Stroke(width = with(drawScope) { 3.dp.toPx() })
        )
    }
}
