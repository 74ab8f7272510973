// androidx.compose.foundation.layout.ColumnKt: a is columnMeasurePolicy(vertical, horizontal, composer, changed)
package I;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class y_2 {
    private y_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy(vertical, horizontal, e0.q_2.unwrap(composer), changed);
    }
}
