// androidx.compose.ui.text.input.VisualTransformation, under an invented name
package input;

public interface VisualTransform extends androidx.compose.ui.text.input.VisualTransformation {
}
