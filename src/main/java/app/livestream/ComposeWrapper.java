/*
 * Captures every argument of a StatPanelUi.statisticianPanel call so the panel can be invoked
 * again later as a two-argument function taking a Composer and an int. The constructor stores the
 * values in the order the call passes them, with the two flag words last. invoke casts its first
 * argument to Composer, ignores the int and forwards all captured values unchanged except the
 * flags.
 */
package app.livestream;

import e0.Composer;
import ja.Function0;
import ja.Function2;
import U9.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeWrapper implements Function2 {

    public final int selectedIndex;

    public final int count;

    public final String title;
    public final String subtitle;
    public final List items;

    public final boolean expanded;
    public final List options;

    public final String primaryLabel;

    public final String secondaryLabel;

    public final String tertiaryLabel;

    public final long timestamp;

    public final Function0 onClose;

    public final Function1 onSelect;

    public final Function1 onToggle;

    public final Function1 onChange;

    public final Function2 onAdjust;

    /**
     * changed and changed1 are the caller's flag words; invoke passes them through e0.d_2.b0
     * rather than as they are.
     */
    public final int changed;

    public final int changed1;

    public ComposeWrapper(int i2, int i3, String str, String str2, List list, boolean z2, List list2, String str3, String str4, String str5, long j, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function2 function2, int i4, int i5) {
        this.selectedIndex = i2;
        this.count = i3;
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.expanded = z2;
        this.options = list2;
        this.primaryLabel = str3;
        this.secondaryLabel = str4;
        this.tertiaryLabel = str5;
        this.timestamp = j;
        this.onClose = function0;
        this.onSelect = function1;
        this.onToggle = function12;
        this.onChange = function13;
        this.onAdjust = function2;
        this.changed = i4;
        this.changed1 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first flag word gets its lowest bit set before the conversion; the second is
        // converted as stored.
        int iUpdateChangedFlags = e0.d_2.b0(this.changed | 1);
        int iUpdateChangedFlags2 = e0.d_2.b0(this.changed1);
        StatPanelUi.statisticianPanel(this.selectedIndex, this.count, this.title, this.subtitle, this.items, this.expanded, this.options, this.primaryLabel, this.secondaryLabel, this.tertiaryLabel, this.timestamp, this.onClose, this.onSelect, this.onToggle, this.onChange, this.onAdjust, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        // Returning Unit completes the Function2 contract; the panel call's own result is not
        // used.
        return Unit.INSTANCE;
    }
}
