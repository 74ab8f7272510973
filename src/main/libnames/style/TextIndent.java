// androidx.compose.ui.text.style.TextAlign, under an invented name: constructed from its int value (as j1.i_2)
package style;

public class TextIndent extends j1.i_2 {
    public TextIndent(int value) {
        super(value);
    }
}
