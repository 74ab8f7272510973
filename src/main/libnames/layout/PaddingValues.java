// androidx.compose.foundation.layout.PaddingValues, under an invented name
package layout;

public interface PaddingValues extends androidx.compose.foundation.layout.PaddingValues {
}
