// androidx.compose.material.TextFieldImplKt: ProvideTextAppearance is Decoration(contentColor, typography, contentAlpha, content) as compiled (composer, changed, default mask)
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;

public final class DropdownKt {
    private static final MethodHandle DECORATION = libnames.Mh.find(androidx.compose.material.TextFieldImplKt.class, "Decoration-euL9pac",
            void.class, long.class, TextStyle.class, Float.class, Function2.class, Composer.class, int.class, int.class);

    private DropdownKt() {
    }

    public static void ProvideTextAppearance(long contentColor, TextStyle typography, Float contentAlpha, Object content, Object composer,
                                             int changed, int defaults) {
        libnames.Mh.call(DECORATION, contentColor, typography, contentAlpha, m0.a.slot(content), e0.q_2.unwrap(composer), changed, defaults);
    }
}
