// androidx.compose.material3.AppBarKt.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) in its compiled form
package app.ui2;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBars {
    private static final MethodHandle TOP_APP_BAR = libnames.Mh.find(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U",
            void.class, Function2.class, Modifier.class, Function2.class, Function3.class, float.class, WindowInsets.class,
            TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class);

    private TopBars() {
    }

    /**
     * The bar with no scroll behaviour; a null modifier or window insets, or an expanded height of 0, take the
     * library's defaults.
     */
    public static void topBar(Object title, Modifier modifier, Object navigationIcon, Object actions, float expandedHeight,
                              Object windowInsets, Object colors, Object composer, int changed) {
        int defaults = 0x80;
        if (modifier == null) defaults |= 0x2;
        if (navigationIcon == null) defaults |= 0x4;
        if (actions == null) defaults |= 0x8;
        if (expandedHeight == 0f) defaults |= 0x10;
        if (windowInsets == null) defaults |= 0x20;
        if (colors == null) defaults |= 0x40;
        libnames.Mh.call(TOP_APP_BAR, m0.a.slot(title), modifier == null ? null : q0.r_2.unwrap(modifier), m0.a.slot(navigationIcon),
                m0.a.slot(actions), expandedHeight, windowInsets, colors, null, e0.q_2.unwrap(composer), changed, defaults);
    }
}
