/*
 * Callback that reads the current value of a state holder and hands it to a one-argument function.
 * The constructor's argument order picks the behaviour. Function first gives variant 0, which
 * passes the value as a String. State first gives variant 1, which passes a roster member.
 */
package app.roster;

import base.Unit;
import composition.MutableState;
import composition.State;
import functions.Callback;
import kotlin.jvm.functions.Function1;

import tv.privelor.appspace.data.model.RosterMember;

public final class FieldValueCallback implements Callback {
    public final int variant;
    public final Function1 onValueChanged;
    public final MutableState fieldState;

    public FieldValueCallback(final Function1 fn, final MutableState mutableState) {
        this.variant = 0;
        this.onValueChanged = fn;
        this.fieldState = mutableState;
    }

    public FieldValueCallback(final MutableState mutableState, final Function1 fn) {
        this.variant = 1;
        this.fieldState = mutableState;
        this.onValueChanged = fn;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        Function1 callback = this.onValueChanged;
        State state = this.fieldState;
        Object value;
        switch (variant) {
            case 1:
                Object colors = AttendanceScreens.statusColors;
                value = (RosterMember) state.getValue();
                // Only variant 1 guards against null, so an empty selection skips the call;
                // variant 0 forwards a null string as is.
                if (value != null) {
                    callback.invoke(value);
                }
                break;
            default:
                callback.invoke((String) state.getValue());
                break;
        }
        return unit;
    }
}
