// androidx.compose.material.icons Icons.Filled.Share and Icons.Filled.Sensors, under the R8-merged class the invite and broadcast screens read them from; Header is the project's ProfileHeader in its compiled form
package app.roster;

public final class CoachUiKt {
    public static D0.f_2 shareIcon() {
        return new D0.f_2(MaterialNamesKt.getShareIcon());
    }

    /** The broadcast-state icon (material-icons-extended's Filled.Sensors). */
    public static androidx.compose.ui.graphics.vector.ImageVector broadcastIcon() {
        return androidx.compose.material.icons.filled.SensorsKt.getSensors(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static void Header(String name, String subtitle, String avatarUrl, Object composer, int changed) {
        ProfileHeaderKt.ProfileHeader(name, subtitle, avatarUrl, e0.q_2.unwrap(composer), changed);
    }
}
