// androidx.compose.foundation.ImageKt: j is Image(Painter, ...) as compiled (composer, changed, default mask); w is androidx.core's bundleOf
package u;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class a {
    private a() {
    }

    /** androidx.core.os.BundleKt: bundleOf(pairs). */
    @SafeVarargs
    public static android.os.Bundle w(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /** androidx.activity.compose.BackHandlerKt: BackHandler(enabled, onBack). */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Object onBack, Object composer, int changed) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0<kotlin.Unit>) onBack,
                e0.q_2.unwrap(composer), changed, 0);
    }

    public static void j(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
                         float alpha, ColorFilter colorFilter, Object composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier == null ? null : q0.r_2.unwrap(modifier), alignment, contentScale, alpha,
                colorFilter, e0.q_2.unwrap(composer), changed, defaults);
    }
}
