// androidx.compose.ui.draganddrop.ComposeDragShadowBuilder: the drag shadow that draws a drag's decoration
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.draganddrop

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

@Suppress("UNCHECKED_CAST")
fun DecorationShadowBuilder(density: Density, packedSize: Long, drawDecoration: Function1<*, *>): android.view.View.DragShadowBuilder =
    ComposeDragShadowBuilder(density, Size(packedSize), drawDecoration as DrawScope.() -> Unit)
