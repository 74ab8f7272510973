// androidx.compose.material.Typography: the styles under their R8 field names (declaration order: b is h2, i body1, j body2)
package V;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

public final class F2_2 {
    public final Typography real;
    public final TextStyle b;
    public final TextStyle i;
    public final TextStyle j;

    public F2_2(Typography real) {
        this.real = real;
        this.b = real.getH2();
        this.i = real.getBody1();
        this.j = real.getBody2();
    }
}
