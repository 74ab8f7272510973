/*
 * Small callback bound to one MutableState, used both as a no-argument action whose effect is
 * chosen by caseIndex and as a one-argument setter that stores whatever it is given.
 */
package account;

import androidx.compose.runtime.MutableState;
import app.livestream.LiveStreamComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback that updates a single MutableState; the case index selects the update. Called with a value, it writes
 * that value (an error message, for one).
 */
public final class StateSetter implements Function0<Unit>, Function1<Object, Unit> {
    public final MutableState state;
    public final int caseIndex;

    public StateSetter(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Most indices write a fixed true, false or null; 19 and 20 go through
        // LiveStreamComposables.writeFlag, 21 and 23 flip the current value, and any index outside
        // 0 to 27 writes false.
        switch (caseIndex) {
            case 0: state.setValue(false); break;
            case 1: state.setValue(true); break;
            case 2: state.setValue(false); break;
            case 3: state.setValue(false); break;
            case 4: state.setValue(false); break;
            case 5: state.setValue(true); break;
            case 6: state.setValue(false); break;
            case 7: state.setValue(false); break;
            case 8: state.setValue(null); break;
            case 9: state.setValue(false); break;
            case 10: state.setValue(false); break;
            case 11: state.setValue(true); break;
            case 12: state.setValue(true); break;
            case 13: state.setValue(false); break;
            case 14: state.setValue(false); break;
            case 15: state.setValue(false); break;
            case 16: state.setValue(false); break;
            case 17: state.setValue(null); break;
            case 18: state.setValue(false); break;
            case 19: LiveStreamComposables.writeFlag(state, true); break;
            case 20: LiveStreamComposables.writeFlag(state, false); break;
            // Toggles using LiveStreamComposables.readFlag for the current value, so a read of
            // true stores false.
            case 21: state.setValue(!LiveStreamComposables.readFlag(state)); break;
            case 22: state.setValue(false); break;
            // Reads the state directly, so it must already hold a non-null Boolean or the unboxing
            // cast throws.
            case 23: state.setValue(!((Boolean) state.getValue()).booleanValue()); break;
            case 24: state.setValue(true); break;
            case 25: state.setValue(true); break;
            case 26: state.setValue(false); break;
            case 27: state.setValue(true); break;
            default: state.setValue(false); break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        // Ignores caseIndex; the value is stored as given, null included.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
