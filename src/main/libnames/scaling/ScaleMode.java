// androidx.compose.ui.layout.ContentScale, under an invented name
package scaling;

public interface ScaleMode extends androidx.compose.ui.layout.ContentScale {
}
