// androidx.compose.material3.SegmentedButtonKt: b is SingleChoiceSegmentedButtonRow, a is its SegmentedButton (compiled forms with the masks)
package a0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class e3_2 {
    private static final MethodHandle ROW = libnames.Mh.find(SegmentedButtonKt.class, "SingleChoiceSegmentedButtonRow-uFdPcIQ",
            void.class, Modifier.class, float.class, kotlin.jvm.functions.Function3.class, Composer.class, int.class, int.class);

    private e3_2() {
    }

    public static void b(Modifier modifier, float space, Object content, Object composer, int changed) {
        libnames.Mh.call(ROW, modifier == null ? null : q0.r_2.unwrap(modifier), space, m0.a.slot(content),
                e0.q_2.unwrap(composer), changed, modifier == null ? 1 : 0);
    }

    @SuppressWarnings("unchecked")
    public static void a(Object scope, boolean selected, Object onClick, Object shape, Modifier modifier, boolean enabled,
                         app.ui2.W2_2 colors, Object border, Object interactionSource, Object icon, Object label,
                         Object composer, int changed, int changed1, int defaults) {
        SegmentedButtonKt.SegmentedButton((SingleChoiceSegmentedButtonRowScope) scope, selected, (Function0<Unit>) onClick,
                (Shape) shape, modifier == null ? null : q0.r_2.unwrap(modifier), enabled, colors == null ? null : colors.real(),
                (BorderStroke) border, (MutableInteractionSource) interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) m0.a.slot(icon),
                (Function2<? super Composer, ? super Integer, Unit>) m0.a.slot(label), e0.q_2.unwrap(composer),
                changed, changed1, defaults);
    }
}
