// androidx.compose.material3.DatePickerDialog_androidKt: a is DatePickerDialog(onDismissRequest, confirmButton, modifier,
// dismissButton, shape, tonalElevation, colors, properties, content) as compiled
package app.ui2;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class B0_2 {
    private static final MethodHandle DIALOG = libnames.Mh.find(androidx.compose.material3.DatePickerDialog_androidKt.class,
            "DatePickerDialog-GmEhDVc", void.class, Function0.class, Function2.class, Modifier.class, Function2.class, Shape.class,
            float.class, DatePickerColors.class, DialogProperties.class, Function3.class, Composer.class, int.class, int.class);

    private B0_2() {
    }

    /** Each argument passed as null (and the elevation with it) takes the library's default. */
    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object shape,
                         float tonalElevation, Object colors, Object properties, Object content, Object composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | (dismissButton == null ? 8 : 0) | (shape == null ? 16 : 0)
                | (tonalElevation == 0f ? 32 : 0) | (colors == null ? 64 : 0) | (properties == null ? 128 : 0);
        libnames.Mh.call(DIALOG, onDismiss, m0.a.slot(confirmButton), modifier == null ? null : q0.r_2.unwrap((Modifier) modifier),
                m0.a.slot(dismissButton), shape, tonalElevation, colors, properties, m0.a.slot(content), e0.q_2.unwrap(composer),
                changed, defaults);
    }
}
