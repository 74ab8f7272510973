// androidx.compose.runtime.RecomposeScopeImplKt under an invented name: updateFlags is updateChangedFlags
package composition;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
