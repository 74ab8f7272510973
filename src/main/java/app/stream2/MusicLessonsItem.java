/*
 * A navigation entry keyed music_lessons and labelled Lessons, whose icon is built from vector
 * path data during class initialization. The result is stored in EdgeRequestParams.schoolIcon, so
 * that shared field and INSTANCE end up referring to the same icon.
 */
package app.stream2;

import app.roster.EdgeRequestParams;

public final class MusicLessonsItem extends NavigationItem {
    private static final String KEY = "music_lessons";
    private static final String LABEL = "Lessons";
    public static final MusicLessonsItem INSTANCE;

    static {
        // Build the outlined school icon once and cache it.
        D0.f_2 icon = EdgeRequestParams.schoolIcon;
        // If the shared field is already set, the build is skipped and the stored icon is reused.
        if (icon == null) {
            D0.e_2 builder = new D0.e_2("Outlined.School", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = D0.H_2.a;
            x0.S_2 fill = new x0.S_2(x0.u_2.b);
            C.S0_2 path = new C.S0_2(1, false);
            path.u(12.0F, 3.0F);
            path.s(1.0F, 9.0F);
            path.t(4.0F, 2.18F);
            path.z(6.0F);
            path.s(12.0F, 21.0F);
            path.t(7.0F, -3.82F);
            path.z(-6.0F);
            path.t(2.0F, -1.09F);
            path.s(21.0F, 17.0F);
            path.r(2.0F);
            path.s(23.0F, 9.0F);
            path.s(12.0F, 3.0F);
            path.l();
            path.u(18.82F, 9.0F);
            path.s(12.0F, 12.72F);
            path.s(5.18F, 9.0F);
            path.s(12.0F, 5.28F);
            path.s(18.82F, 9.0F);
            path.l();
            path.u(17.0F, 15.99F);
            path.t(-5.0F, 2.73F);
            path.t(-5.0F, -2.73F);
            path.z(-3.72F);
            path.s(12.0F, 15.0F);
            path.t(5.0F, -2.73F);
            path.z(3.72F);
            path.l();
            // Every path command must be issued before path.q is handed over with the fill, and
            // b() is called only after that.
            D0.e_2.a(builder, path.q, fill);
            icon = builder.b();
            // Written back before INSTANCE is created, so later readers of the shared field see
            // this icon.
            EdgeRequestParams.schoolIcon = icon;
        }
        // INSTANCE is assigned last, after the icon has been found or built.
        INSTANCE = new MusicLessonsItem(KEY, LABEL, icon);
    }

    public MusicLessonsItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    /**
     * Equality depends on the class only, consistent with the constant hash code.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MusicLessonsItem);
    }

    public int hashCode() { return 1321784182; }

    public String toString() { return "MusicLessons"; }
}
