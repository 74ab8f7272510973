// androidx.compose.foundation.layout.RowScopeInstance: a is the instance
package I;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class y0_2 {
    public static final RowScopeInstance a = RowScopeInstance.INSTANCE;

    private y0_2() {
    }
}
