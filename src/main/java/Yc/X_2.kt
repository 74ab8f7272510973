package Yc

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/** The date picker state's restore step (kind 4): the state again from its saved dates, year range and display mode. */
@OptIn(ExperimentalMaterial3Api::class)
class X_2(private val selectableDates: SelectableDates, private val kind: Int, private val locale: Locale) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? {
        val values = saved as List<*>
        return a0.g1_2(
            DatePickerState(
                locale, values[0] as Long?, values[1] as Long?, IntRange(values[2] as Int, values[3] as Int),
                a0.displayMode(values[4] as Int), selectableDates,
            )
        )
    }
}
