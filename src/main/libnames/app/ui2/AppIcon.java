// androidx.compose.material3.IconKt: icon is Icon(ImageVector, contentDescription, modifier, tint) as compiled
package app.ui2;

import androidx.compose.ui.Modifier;

public final class AppIcon {
    private AppIcon() {
    }

    public static void icon(Object icon, String contentDescription, Modifier modifier, long tint, Object composer,
                            int changed, int defaults) {
        a0.z1_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
