// R8-merged: the Filled icon Delete as p; Outlined.Person as s(); Filled.Phone as t(); the Filled icon Flag as q
package X;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.SportsSoccerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e_2 {
    private e_2() {
    }

    /** Icons.Outlined.Person, as the project's D0.f_2. */
    public static D0.f_2 s() {
        return new D0.f_2(androidx.compose.material.icons.outlined.PersonKt.getPerson(Icons.Outlined.INSTANCE));
    }

    public static ImageVector p() {
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** The Filled icon Flag as q: the report-stream option's icon. */
    public static ImageVector q() {
        return androidx.compose.material.icons.filled.FlagKt.getFlag(Icons.Filled.INSTANCE);
    }

    /** The auto-mirrored Filled icon Send as r. */
    public static ImageVector r() {
        return SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The auto-mirrored Filled icon ArrowBack as o. */
    public static ImageVector o() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The Filled icon SportsSoccer as v: a game's event type. */
    public static ImageVector v() {
        return SportsSoccerKt.getSportsSoccer(Icons.Filled.INSTANCE);
    }

    /** The Filled icon Phone as t: a member's phone row and call action. */
    public static ImageVector t() {
        return androidx.compose.material.icons.filled.PhoneKt.getPhone(Icons.Filled.INSTANCE);
    }
}
