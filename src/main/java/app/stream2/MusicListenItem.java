/*
 * A navigation entry keyed music_listen and labelled Listen, whose icon is built during class
 * initialization from two layers, each paired with its own fill object. The icon is then cached in
 * StreamReviewUi.radioButtonCheckedIcon. A value already present in that field is reused, and in
 * that case nothing is built.
 */
package app.stream2;

import app.roster.StreamReviewUi;

import java.util.ArrayList;

public final class MusicListenItem extends NavigationItem {
    private static final String KEY = "music_listen";
    private static final String LABEL = "Listen";
    public static final MusicListenItem INSTANCE;

    static {
        // Build the outlined radio-button-checked icon once and cache it.
        D0.f_2 icon = StreamReviewUi.radioButtonCheckedIcon;
        if (icon == null) {
            D0.e_2 builder = new D0.e_2("Outlined.RadioButtonChecked", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = D0.H_2.a;
            long color;
            // The colour is captured here so that the second layer's fill uses the same value as
            // the first.
            x0.S_2 fill = new x0.S_2(color = x0.u_2.b);
            C.S0_2 path = P9.b_2.e(12.0F, 2.0F);
            path.m(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.w(4.48F, 10.0F, 10.0F, 10.0F);
            path.w(10.0F, -4.48F, 10.0F, -10.0F);
            path.v(17.52F, 2.0F, 12.0F, 2.0F);
            path.l();
            path.u(12.0F, 20.0F);
            path.o(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
            path.w(3.58F, -8.0F, 8.0F, -8.0F);
            path.w(8.0F, 3.58F, 8.0F, 8.0F);
            path.w(-3.58F, 8.0F, -8.0F, 8.0F);
            path.l();
            // The first layer comes from the path commands and is added before the node list, so
            // the layers reach the builder in that order.
            D0.e_2.a(builder, path.q, fill);
            x0.S_2 innerFill = new x0.S_2(color);
            // The second layer is assembled as an explicit node list rather than through the path
            // helper; 32 is only the list's initial capacity.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new D0.n_2(12.0F, 12.0F));
            nodes.add(new D0.v_2(-5.0F, 0.0F));
            nodes.add(new D0.r_2(5.0F, 5.0F, 0.0F, true, true, 10.0F, 0.0F));
            nodes.add(new D0.r_2(5.0F, 5.0F, 0.0F, true, true, -10.0F, 0.0F));
            D0.e_2.a(builder, nodes, innerFill);
            // b() runs only after both layers have been added.
            icon = builder.b();
            StreamReviewUi.radioButtonCheckedIcon = icon;
        }
        // INSTANCE is created after the icon is resolved, so it receives either the cached value
        // or the newly built one.
        INSTANCE = new MusicListenItem(KEY, LABEL, icon);
    }

    public MusicListenItem(String key, String label, D0.f_2 icon) {
        super(key, label, icon);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MusicListenItem);
    }

    public int hashCode() { return 1431806252; }

    public String toString() { return "MusicListen"; }
}
