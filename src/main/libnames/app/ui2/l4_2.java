// androidx.compose.material3.TimePickerState under its R8 name: d() the hour, e.Q() the minute
package app.ui2;

import androidx.compose.material3.TimePickerState;

public final class l4_2 {
    public final TimePickerState state;
    public final Minute e = new Minute();

    public l4_2(TimePickerState state) {
        this.state = state;
    }

    public int d() {
        return state.getHour();
    }

    public final class Minute {
        public int Q() {
            return state.getMinute();
        }
    }
}
