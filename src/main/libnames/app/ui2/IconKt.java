// androidx.compose.material3.IconKt, under an invented name: Icon(ImageVector, contentDescription, modifier, tint) as compiled
package app.ui2;

import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Object icon, String contentDescription, Modifier modifier, long tint, Object composer,
                            int changed, int defaults) {
        z1_2.a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
