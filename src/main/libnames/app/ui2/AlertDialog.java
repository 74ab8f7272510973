// androidx.compose.material3.ButtonKt.TextButton as an alert dialog's button (dialogButton), in its compiled form with the masks
package app.ui2;

import androidx.compose.ui.Modifier;

public final class AlertDialog {
    private AlertDialog() {
    }

    public static void dialogButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                    Object border, Object contentPadding, Object interactionSource, Object content, Object composer,
                                    int changed, int defaults) {
        L1_2.g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
                changed, defaults);
    }
}
