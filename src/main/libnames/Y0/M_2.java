// androidx.compose.ui.text.TextStyle: a is the outlined copy$default (values, then the default mask)
package Y0;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.lang.invoke.MethodHandle;

public final class M_2 {
    private static final MethodHandle COPY = libnames.Mh.find(TextStyle.class, "copy-p1EtxEg$default", TextStyle.class,
            TextStyle.class, long.class, long.class, FontWeight.class, FontStyle.class, FontSynthesis.class, FontFamily.class,
            String.class, long.class, BaselineShift.class, TextGeometricTransform.class, LocaleList.class, long.class,
            TextDecoration.class, Shadow.class, DrawStyle.class, int.class, int.class, long.class, TextIndent.class,
            PlatformTextStyle.class, LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, Object.class);

    private M_2() {
    }

    /** style.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, textDecoration, textIndent). */
    public static TextStyle a(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
                              long letterSpacing, int textAlign, long lineHeight, Object textDecoration, Object textIndent, int mask) {
        return (TextStyle) libnames.Mh.call(COPY, style, color, fontSize, fontWeight, fontStyle, null, fontFamily,
                null, letterSpacing, null, null, null, 0L, textDecoration, null, null, textAlign, 0, lineHeight, textIndent,
                null, null, 0, 0, null, mask, null);
    }
}
