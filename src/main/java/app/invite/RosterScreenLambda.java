/*
 * Holds the arguments for one of eight composable calls and replays that call with the composer
 * passed to invoke. kind picks the call and decides how the generic slots value, callback and
 * modifier are cast back. The three constructors differ only in where the long argument sits, so
 * each matches the parameter order of the calls that use it. Every branch sets the low bit of
 * flags before e0.d_2.b0, and the second invoke argument is unused.
 */
package app.invite;

import U9.A_2;

import Y0.M_2;

import app.qualenix.QualeNixScreens;
import app.roster.ChatComponentsKt;
import app.scan.StreamViewModel;
import app.ui5.UiHelpers;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.RosterMember;

public final class RosterScreenLambda implements ja.m_2 {
    /**
     * Values 0 to 6 select a specific call; any other value falls through to
     * StreamViewModel.StyledText.
     */
    public final int kind;
    public final Object value;
    public final long time;
    /**
     * Whatever the names say, callback and modifier carry what the chosen call needs in those
     * positions; for example, callback is a Set for kind 1, and both are Strings for kind 6.
     */
    public final Object callback;
    public final Object modifier;
    public final int flags;

    /**
     * Order is value, long, callback, modifier, which fits kinds 0 and 3, where the long comes
     * second.
     */
    public RosterScreenLambda(Object obj, long j, Object obj2, ja.a callback, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.time = j;
        this.callback = obj2;
        this.modifier = callback;
        this.flags = i;
    }

    /**
     * Order is value, callback, long, modifier, which fits kinds 1, 2 and the default, where the
     * long comes third.
     */
    public RosterScreenLambda(Object obj, Object obj2, long j, Object obj3, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.callback = obj2;
        this.time = j;
        this.modifier = obj3;
        this.flags = i;
    }

    /**
     * Order is value, callback, modifier, long, which fits kinds 4, 5 and 6, where the long comes
     * last.
     */
    public RosterScreenLambda(Object obj, Object obj2, Object obj3, long j, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.callback = obj2;
        this.modifier = obj3;
        this.time = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Pairing a kind with the wrong constructor or slot types shows up only here, as a
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0: la.a.j((RosterMember) this.value, this.time, (q0.r_2) this.callback, (ja.a) this.modifier, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            case 1: ChatComponentsKt.SelectableGroupList((Map) this.value, (Set) this.callback, this.time, (Function1) this.modifier, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            case 2: ChatComponentsKt.TwoFieldRow((String) this.value, (String) this.callback, this.time, (ja.m_2) this.modifier, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            case 3: QualeNixScreens.editableTextField((String) this.value, this.time, (Function1) this.callback, (ja.a) this.modifier, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            case 4: UiHelpers.DateRow((String) this.value, (Date) this.callback, (Function1) this.modifier, this.time, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            case 5: UiHelpers.SavedLocationsPicker((List) this.value, (Function1) this.callback, (ja.a) this.modifier, this.time, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            case 6: UiHelpers.TitleSubtitleRow((D0.f_2) this.value, (String) this.callback, (String) this.modifier, this.time, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
            default: StreamViewModel.StyledText((String) this.value, (q0.r_2) this.callback, this.time, (androidx.compose.ui.text.TextStyle) this.modifier, (e0.m_2) obj, e0.d_2.b0(this.flags | 1)); return A_2.a;
        }
    }
}
