// androidx.compose.material3.TimePickerKt: a_2 is TimePickerDefaults; g is TimePicker(state, modifier, colors, layoutType) with its defaults filled in
package a0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object i4_2 {
    /** TimePickerDefaults */
    @JvmField val a_2 = TimePickerDefaults

    /** [layoutType] 0 is the horizontal layout, any other the vertical one. */
    @JvmStatic
    fun g(state: l4_2, modifier: Modifier?, colors: Any?, layoutType: Int, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            TimePicker(
                state.real, q0.r_2.unwrap(modifier), colors as TimePickerColors? ?: TimePickerDefaults.colors(),
                if (layoutType == 0) TimePickerLayoutType.Horizontal else TimePickerLayoutType.Vertical,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
