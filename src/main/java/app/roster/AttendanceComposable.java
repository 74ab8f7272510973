/*
 * Holds the arguments for one of three screen calls and replays them when invoked with a composer.
 * The constructor that is used sets kind, and kind picks the call: 0 goes to
 * QualeNixScreens.actionButton, 1 goes to AttendanceScreens.AttendanceOption, and any other kind
 * goes to HomeComponentsKt.welcomeHeader. The shared fields content, extra and callback hold
 * different types for each kind, so each branch casts them back to the types its constructor
 * stored.
 */
package app.roster;

import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.AttendanceStatus;

import app.qualenix.QualeNixScreens;

public final class AttendanceComposable implements ja.m_2 {
    public final Object content;
    public final Object extra;
    public final kotlin.Function callback; // U9.e_2: kotlin.Function, which both callbacks are
    public final long color;
    public final String label;
    public final boolean enabled;
    public final int changed;
    /**
     * Only the constructors set this, to 0, 1 or 2. invoke treats any value other than 0 and 1 as
     * the welcomeHeader case.
     */
    public final int kind;

    /**
     * Kind 0: extra holds the modifier, and callback holds the click action for
     * QualeNixScreens.actionButton.
     */
    public AttendanceComposable(String label, D0.f_2 content
            , long color, boolean enabled, q0.r_2 modifier, ja.a onClick
            , int changed) {
        this.kind = 0;
        this.label = label;
        this.content = content;
        this.color = color;
        this.enabled = enabled;
        this.extra = modifier;
        this.callback = onClick;
        this.changed = changed;
    }

    /**
     * Kind 1: content holds the subtitle, extra holds the attendance status, and callback holds
     * the selection function.
     */
    public AttendanceComposable(String label, String subtitle, AttendanceStatus
            status, long color, boolean enabled, Function1 onSelect, int changed) {
        this.kind = 1;
        this.label = label;
        this.content = subtitle;
        this.extra = status;
        this.color = color;
        this.enabled = enabled;
        this.callback = onSelect;
        this.changed = changed;
    }

    /**
     * Kind 2: content holds the subtitle and extra holds the hint string, in the order
     * welcomeHeader takes them.
     */
    public AttendanceComposable(String label, String subtitle
            , long color, String hint, boolean enabled, ja.a onConfirm, int changed) {
        this.kind = 2;
        this.label = label;
        this.content = subtitle;
        this.color = color;
        this.extra = hint;
        this.enabled = enabled;
        this.callback = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        e0.m_2 composer = (e0.m_2) p0;
        ((Integer) p1).intValue();
        // The integer argument is read but not used. The stored changed value gets its lowest bit
        // set before e0.d_2.b0, so changed 6 becomes 7.
        int changedFlags = e0.d_2.b0((int) this.changed | 1);

        switch (this.kind) {
            case 0: {
                String label = this.label;
                D0.f_2 content = (D0.f_2) this.content;
                q0.r_2 modifier = (q0.r_2) this.extra;
                ja.a onClick = (ja.a) this.callback;
                QualeNixScreens.actionButton(label, content, color, enabled, modifier, onClick, composer, changedFlags);
                return U9.A_2.a;
            }
            case 1: {
                // These casts match what the kind 1 constructor stored: a String subtitle, an
                // AttendanceStatus and a Function1.
                AttendanceScreens.AttendanceOption(label, (String) content, (AttendanceStatus) extra, color, enabled, (Function1) callback, composer, changedFlags);
                return U9.A_2.a;
            }
            default: {
                HomeComponentsKt.welcomeHeader(label, (String) content, color, (String) extra, enabled, (ja.a) callback, composer, changedFlags);
                return U9.A_2.a;
            }
        }
    }
}
