// androidx.compose.foundation.layout.BoxKt: e is maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), a is Box(modifier)
package I;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, Object composer, int changed) {
        BoxKt.Box(q0.r_2.unwrap(modifier), e0.q_2.unwrap(composer), changed);
    }
}
