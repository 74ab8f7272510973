// androidx.compose.material3.TextKt: b is Text(String or AnnotatedString, ...) as compiled (composer, changed masks, default mask)
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class I3_2 {
    private static final MethodHandle TEXT = libnames.Mh.find(androidx.compose.material3.TextKt.class, "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class,
            TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle TEXT_ANNOTATED = libnames.Mh.find(androidx.compose.material3.TextKt.class, "Text-IbK3jfQ", void.class,
            AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Map.class, Function1.class,
            TextStyle.class, Composer.class, int.class, int.class, int.class);

    private I3_2() {
    }

    /** color is the packed ARGB long, or a Color from Kotlin callers (both as the compiled call passes it). */
    public static void b(String text, Modifier modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                         Object composer, int changed, int changed1, int defaults) {
        libnames.Mh.call(TEXT, text, modifier == null ? null : q0.r_2.unwrap(modifier), libnames.Colors.packed(color), fontSize, fontStyle, fontWeight,
                fontFamily, letterSpacing, textDecoration, j1.i_2.real(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, e0.q_2.unwrap(composer), changed, changed1, defaults);
    }

    public static void b(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
                         Object style, Object composer, int changed, int changed1, int defaults) {
        libnames.Mh.call(TEXT_ANNOTATED, text, modifier == null ? null : q0.r_2.unwrap(modifier), color, fontSize, fontStyle,
                fontWeight, fontFamily, letterSpacing, textDecoration, j1.i_2.real(textAlign), lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, e0.q_2.unwrap(composer), changed, changed1, defaults);
    }

    /** Text(AnnotatedString, ...) with the library's defaults from fontStyle on (the mask R8 folded into this form). */
    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
                         Object style, Object composer, int changed, int changed1) {
        b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed, changed1, 0x3FFF0);
    }
}
