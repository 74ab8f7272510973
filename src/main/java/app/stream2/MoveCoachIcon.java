/*
 * Provides one shared MoveCoachIcon navigation item with the id move_coach and the label Coach,
 * created in the static initializer. Its icon comes from AlbumIcons.outlinedHome, which the
 * initializer fills in when that field is null, so other readers of the field get the same
 * ImageVector.
 */
package app.stream2;

import D0.ImageVector;
import app.roster.AlbumIcons;

public final class MoveCoachIcon extends NavigationItem {
    public static final MoveCoachIcon instance;

    static {
        // Builds the outlined home icon once and caches it for later use.
        ImageVector icon = AlbumIcons.outlinedHome;
        // A cached non-null icon is reused as it is; only a null field leads to building the path
        // and storing the result back.
        if (icon == null) {
            D0.e_2 builder = new D0.e_2("Outlined.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = D0.H_2.a;
            x0.S_2 fill = new x0.S_2(x0.u_2.b);
            C.S0_2 path = new C.S0_2(1, false);
            path.u(12.0F, 5.69F);
            path.t(5.0F, 4.5F);
            path.y(18.0F);
            path.r(-2.0F);
            path.z(-6.0F);
            path.q(9.0F);
            path.z(6.0F);
            path.q(7.0F);
            path.z(-7.81F);
            path.t(5.0F, -4.5F);
            path.u(12.0F, 3.0F);
            path.s(2.0F, 12.0F);
            path.r(3.0F);
            path.z(8.0F);
            path.r(6.0F);
            path.z(-6.0F);
            path.r(2.0F);
            path.z(6.0F);
            path.r(6.0F);
            path.z(-8.0F);
            path.r(3.0F);
            path.s(12.0F, 3.0F);
            path.l();
            D0.e_2.a(builder, path.q, fill);
            icon = builder.b();
            AlbumIcons.outlinedHome = icon;
        }
        instance = new MoveCoachIcon("move_coach", "Coach", icon);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every MoveCoachIcon equals every other one, which matches the constant hashCode, so
        // separate instances act as a single key in hash-based collections.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveCoachIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -485624791;
    }

    @Override
    public final String toString() {
        return "MoveCoach";
    }

    public MoveCoachIcon(String str, String str2, ImageVector imageVector) {
        super(str, str2, imageVector);
    }
}
