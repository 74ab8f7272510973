// androidx.compose.ui.graphics.Shape, under an invented name
package graphics;

public interface ShapeDef extends androidx.compose.ui.graphics.Shape {
}
