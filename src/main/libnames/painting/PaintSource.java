// androidx.compose.ui.graphics.painter.Painter, under an invented name
package painting;

public abstract class PaintSource extends androidx.compose.ui.graphics.painter.Painter {
}
