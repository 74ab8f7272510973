// androidx.compose.ui.graphics.Shape
package x0;

public interface P_2 extends androidx.compose.ui.graphics.Shape {
}
