/*
 * Renders one of three status texts, chosen by kind, when invoked with a composer and an int. Kind
 * 0 shows a label or a fixed placeholder through app.ui2.I3_2.b. Kind 1 shows the label with a
 * color picked by enabled. Any other kind passes the label to V.E2_2.b only when enabled is false.
 */
package app.roster;

public final class UploadStatusText implements ja.m_2 {
    public final int kind;
    public final String label;
    public final boolean enabled;

    public UploadStatusText(String label, int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.label = label;
    }

    /**
     * Fixes kind to 1, the colored-label branch.
     */
    public UploadStatusText(String label, boolean enabled) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                e0.m_2 composer = (e0.m_2) obj1;
                int changed = ((Number) obj2).intValue();
                // The text is drawn unless the low two bits of the int are 2 and the composer's
                // C() returns true; in that case only P() is called. For example, 6 & 3 is 2, so 6
                // defers to C(), while 5 & 3 is 1 and always draws.
                if ((changed & 3) != 2 || !((e0.q_2) composer).C()) {
                    // enabled false gives "Message…". enabled true gives "Uploading…" when
                    // Ab.t_2.x0(label) returns true, and the label itself otherwise.
                    String text = (!this.enabled || Ab.t_2.x0(this.label))
                            ? (this.enabled ? "Uploading\u2026" : "Message\u2026") : this.label;
                    app.ui2.I3_2.b(
                            text, null,
                            x0.u_2.d, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                    );
                } else {
                    ((e0.q_2) composer).P();
                }
                return U9.A_2.a;
            case 1:
                e0.m_2 composer2 = (e0.m_2) obj1;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((e0.q_2) composer2).C()) {
                    q0.r_2 modifier = androidx.compose.foundation.layout.a.l(q0.o_2.b, 12);
                    // One of two fixed color values, chosen only by enabled.
                    long color2 = x0.K_2.d(this.enabled ? 4283215696L : 4294919236L);
                    long j = X.c_2.E(14);
                    app.ui2.I3_2.b(
                            this.label, modifier, color2, j, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056
                    );
                } else {
                    ((e0.q_2) composer2).P();
                }
                return U9.A_2.a;
            default:
                e0.m_2 composer3 = (e0.m_2) obj1;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((e0.q_2) composer3).C()) {
                    V.E2_2.b(
                            !this.enabled ? this.label : "",
                            androidx.compose.foundation.layout.c_2.e(q0.o_2.b, 1.0f),
                            0L, 0L, null, null, null, 0L, null, new j1.i_2(3), 0L, 0, false,
                            0, 0, null, null, composer3, 48, 0, 130556
                    );
                } else {
                    ((e0.q_2) composer3).P();
                }
                return U9.A_2.a;
        }
    }
}
