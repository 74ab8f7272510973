// androidx.compose.ui.semantics.ScrollAxisRange: b is maxValue
package W0;

import androidx.compose.ui.semantics.ScrollAxisRange;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    public final ScrollAxisRange range;
    public final Function0<Float> b;

    public i_2(ScrollAxisRange range) {
        this.range = range;
        this.b = range.getMaxValue();
    }
}
