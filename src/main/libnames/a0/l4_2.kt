// androidx.compose.material3.TimePickerState: a state under the project's name that hands each member to the real one
package a0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

@OptIn(ExperimentalMaterial3Api::class)
class l4_2(@JvmField val real: TimePickerState) : TimePickerState by real
