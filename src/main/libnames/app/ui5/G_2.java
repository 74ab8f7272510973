// androidx.compose.ui.res.StringResources_androidKt: c0 is stringResource(id); d is BorderStroke(width, SolidColor(color))
package app.ui5;

import androidx.compose.ui.res.StringResources_androidKt;

public final class G_2 {
    private G_2() {
    }

    public static String c0(Object composer, int id) {
        return StringResources_androidKt.stringResource(id, e0.q_2.unwrap(composer), 0);
    }

    public static String b0(int id, Object[] formatArgs, Object composer) {
        return StringResources_androidKt.stringResource(id, java.util.Arrays.copyOf(formatArgs, formatArgs.length), e0.q_2.unwrap(composer), 0);
    }

    public static Stroke d(long color, float width) {
        return Stroke.of(color, width);
    }
}
