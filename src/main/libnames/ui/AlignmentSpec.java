// androidx.compose.ui.Alignment, under an invented name
package ui;

public interface AlignmentSpec extends androidx.compose.ui.Alignment {
}
