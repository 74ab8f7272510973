// androidx.compose.ui.semantics.SemanticsActions: e is ScrollByOffset
package W0;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class j_2 {
    private j_2() {
    }

    public static final SemanticsPropertyKey<?> e = SemanticsActions.INSTANCE.getScrollByOffset();
}
