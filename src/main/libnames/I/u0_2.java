// androidx.compose.foundation.layout.RowKt: b is rowMeasurePolicy(horizontal, vertical, composer, changed)
package I;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class u0_2 {
    private u0_2() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontal, vertical, e0.q_2.unwrap(composer), changed);
    }
}
