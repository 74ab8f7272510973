// androidx.compose.material3.IconKt: a is Icon(ImageVector, contentDescription, modifier, tint) as compiled
package app.ui2;

import androidx.compose.ui.Modifier;

public final class z1_2 {
    private z1_2() {
    }

    public static void a(Object icon, String contentDescription, Modifier modifier, Object tint, Object composer,
                         int changed, int defaults) {
        a0.z1_2.a(icon, contentDescription, modifier, libnames.Colors.packed(tint), composer, changed, defaults);
    }
}
