/*
 * Calls one of several two-argument UI functions, chosen by kind, with the stored label and click
 * callback plus the composer and a flags value. Each instance fixes its kind, label, callback and
 * changed value when it is built. invoke then sends them to ImportButton, VideoPlayer, V9.G_2.j,
 * ErrorState, ShareSection or ClickableRow, and returns U9.A_2.a.
 */
package app.launch;

import app.roster.AppScreens;
import app.roster.ChatComponentsKt;
import app.roster.StreamHelpers;
import app.scan.ImportRequest;

public final class ComposableDispatcher implements ja.m_2 {
    /**
     * Picks the target in invoke: 0, 1 and 2 all go to ImportButton, 3 to VideoPlayer, 4 to
     * V9.G_2.j, 5 to ErrorState and 6 to ShareSection. Any other value, negative ones included,
     * goes to ClickableRow.
     */
    public final int kind;
    public final String label;
    public final ja.a onClick;
    public final int changed;

    public ComposableDispatcher(String str, ja.a callback, int changed, int kind) {
        this.kind = kind;
        this.label = str;
        this.onClick = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        e0.m_2 composer = (e0.m_2) obj;
        Integer value = (Integer) obj2;
        switch (i) {
            case 0:
                // Touching the second argument forces its cast to Integer, so a non-Integer fails
                // with ClassCastException before any UI call. The Integer's value itself is not
                // used.
                value.getClass();
                // The stored changed value has its lowest bit set before it is passed through
                // e0.d_2.b0, so 6 becomes 7 and 7 stays 7. Every branch does the same.
                int changedFlags = e0.d_2.b0(this.changed | 1);
                ImportRequest.ImportButton(this.label, this.onClick, composer, changedFlags);
                return U9.A_2.a;
            case 1:
                value.getClass();
                int changedFlags2 = e0.d_2.b0(this.changed | 1);
                ImportRequest.ImportButton(this.label, this.onClick, composer, changedFlags2);
                return U9.A_2.a;
            case 2:
                value.getClass();
                int changedFlags3 = e0.d_2.b0(this.changed | 1);
                ImportRequest.ImportButton(this.label, this.onClick, composer, changedFlags3);
                return U9.A_2.a;
            case 3:
                value.intValue();
                int changedFlags4 = e0.d_2.b0(this.changed | 1);
                ChatComponentsKt.VideoPlayer(this.label, this.onClick, composer, changedFlags4);
                return U9.A_2.a;
            case 4:
                value.intValue();
                int changedFlags5 = e0.d_2.b0(this.changed | 1);
                V9.G_2.j(this.label, this.onClick, composer, changedFlags5);
                return U9.A_2.a;
            case 5:
                value.intValue();
                int changedFlags6 = e0.d_2.b0(this.changed | 1);
                AppScreens.ErrorState(this.label, this.onClick, composer, changedFlags6);
                return U9.A_2.a;
            case 6:
                value.intValue();
                int changedFlags7 = e0.d_2.b0(this.changed | 1);
                StreamHelpers.ShareSection(this.label, this.onClick, composer, changedFlags7);
                return U9.A_2.a;
            default:
                value.intValue();
                int changedFlags8 = e0.d_2.b0(this.changed | 1);
                StreamHelpers.ClickableRow(this.label, this.onClick, composer, changedFlags8);
                return U9.A_2.a;
        }
    }
}
