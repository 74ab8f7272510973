// androidx.compose.material3.TimePickerState: a state under the project's name that hands each member to the real one;
// d() is the hour and e the minute's holder (Q() its value)
package a0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
class l4_2(@JvmField val real: TimePickerState) : TimePickerState by real {
    fun d(): Int = real.hour

    @JvmField val e = Minute()

    inner class Minute {
        fun Q(): Int = real.minute
    }
}
