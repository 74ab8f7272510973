// material3's TimePickerState saver, restore step: Q makes the state from the saved hour, minute and 24-hour flag
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
object F_2 {
    @JvmField val Q: (Any) -> Any? = { saved ->
        val values = saved as List<*>
        a0.l4_2(TimePickerState(values[0] as Int, values[1] as Int, values[2] as Boolean))
    }
}
