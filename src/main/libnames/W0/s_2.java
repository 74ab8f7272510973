// androidx.compose.ui.semantics.SemanticsProperties: i is Disabled, p is VerticalScrollAxisRange
package W0;

import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

public final class s_2 {
    private s_2() {
    }

    public static final SemanticsPropertyKey<Unit> i = SemanticsProperties.INSTANCE.getDisabled();
    public static final SemanticsPropertyKey<ScrollAxisRange> p = SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
}
