/*
 * One class serves two composables, chosen by kind. The String constructor sets kind 0 and renders
 * ActionButtonContent.ActionButton. The Function1 constructor sets kind 1 and renders
 * ScreenComponents.DualModeControl. The shared value field holds whichever object the chosen
 * constructor received.
 */
package app.ui;

import app.screen.ScreenComponents;
import kotlin.jvm.functions.Function1;

public final class DualModeLambda implements ja.m_2 {
    public final int kind;
    public final int changedFlags;
    public final boolean visible;
    public final boolean enabled;
    public final Object value; // shared field (String label or Function1 callback)

    public DualModeLambda(int changedFlags, String label, boolean visible, boolean enabled) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.value = label;
        this.visible = visible;
        this.enabled = enabled;
    }

    public DualModeLambda(boolean visible, boolean enabled, Function1 callback, int changedFlags) {
        this.kind = 1;
        this.visible = visible;
        this.enabled = enabled;
        this.value = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A null changedArg skips both branches and reaches throw null, which throws
        // NullPointerException. In either branch changedFlags is passed with its lowest bit forced
        // on, so 4 becomes 5 and 5 stays 5.
        if (changedArg != null) {
            switch (kind) {
                case 0:
                    ActionButtonContent.ActionButton((String) value,
                            visible, enabled, (e0.m_2) composerArg,
                            e0.d_2.b0(changedFlags | 1));
                    return U9.A_2.a;
                default:
                    ScreenComponents.DualModeControl(visible, enabled,
                            (Function1) value, (e0.m_2) composerArg,
                            e0.d_2.b0(changedFlags | 1));
                    return U9.A_2.a;
            }
        }
        throw null;
    }
}
