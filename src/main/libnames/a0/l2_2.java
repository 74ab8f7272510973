// androidx.compose.material3.ModalBottomSheet_androidKt: a is ModalBottomSheet(onDismissRequest, modifier, sheetState,
// sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, windowInsets, properties,
// content) as compiled, with its masks
package a0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l2_2 {
    private static final MethodHandle SHEET = libnames.Mh.find(androidx.compose.material3.ModalBottomSheet_androidKt.class,
            "ModalBottomSheet-dYc4hso", void.class, Function0.class, Modifier.class, SheetState.class, float.class, Shape.class,
            long.class, long.class, float.class, long.class, Function2.class, WindowInsets.class, ModalBottomSheetProperties.class,
            Function3.class, Composer.class, int.class, int.class, int.class);

    private l2_2() {
    }

    public static void a(Object onDismiss, Object modifier, Object sheetState, float sheetMaxWidth, Object shape, long containerColor,
                         long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets,
                         Object properties, Object content, Object composer, int changed, int changed1, int defaults) {
        libnames.Mh.call(SHEET, onDismiss, modifier == null ? null : q0.r_2.unwrap((Modifier) modifier), sheetState, sheetMaxWidth,
                shape, containerColor, contentColor, tonalElevation, scrimColor, m0.a.slot(dragHandle), windowInsets, properties,
                m0.a.slot(content), e0.q_2.unwrap(composer), changed, changed1, defaults);
    }
}
