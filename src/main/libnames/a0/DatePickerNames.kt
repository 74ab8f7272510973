// androidx.compose.material3's date picker state as rememberDatePickerState builds it: f1_2 is DatePickerDefaults, y0_2 its
// year range (b) and all-dates filter (d), e1_2 the state's initializer, g1_2 the state, i0_2.E its saver's save step
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package a0

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import java.util.Locale

object f1_2 {
    @JvmField val a_2 = DatePickerDefaults
}

@OptIn(ExperimentalMaterial3Api::class)
object y0_2 {
    @JvmField val b: IntRange = DatePickerDefaults.YearRange
    @JvmField val d: SelectableDates = DatePickerDefaults.AllDates
}

/** A date picker state under the project's name; c holds the dates that can be picked. */
@OptIn(ExperimentalMaterial3Api::class)
class g1_2(@JvmField val real: DatePickerState) : DatePickerState by real {
    @JvmField val c: MutableState<SelectableDates> = mutableStateOf(real.selectableDates)

    override val selectableDates: SelectableDates get() = c.value

    /** The selected date. */
    fun b(): Long? = real.selectedDateMillis
}

/** DisplayMode from its index: 0 the picker, 1 the text input. */
@OptIn(ExperimentalMaterial3Api::class)
fun displayMode(index: Int): DisplayMode = if (index == 1) DisplayMode.Input else DisplayMode.Picker

/** Creates the date picker state. */
@OptIn(ExperimentalMaterial3Api::class)
class e1_2(
    private val initialSelectedDateMillis: Long?,
    private val initialDisplayedMonthMillis: Long?,
    private val yearRange: IntRange,
    private val displayMode: Int,
    private val selectableDates: SelectableDates,
    private val locale: Locale,
) : ja.a {
    override fun invoke(): Any? = g1_2(
        DatePickerState(locale, initialSelectedDateMillis, initialDisplayedMonthMillis, yearRange, displayMode(displayMode), selectableDates)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
object i0_2 {
    /** The date picker state's save step: selected date, displayed month, year range ends and display mode. */
    @JvmField val E: (SaverScope, Any?) -> Any? = { _, value ->
        val state = value as g1_2
        listOf(
            state.selectedDateMillis, state.displayedMonthMillis, state.yearRange.first, state.yearRange.last,
            if (state.displayMode == DisplayMode.Input) 1 else 0,
        )
    }

    /** The time picker state's save step: hour, minute and whether it is on a 24-hour clock. */
    @JvmField val P: (SaverScope, Any?) -> Any? = { _, value ->
        val state = value as l4_2
        listOf(state.hour, state.minute, state.is24hour)
    }
}

/** Creates the time picker state at [hour]:[minute]. */
@OptIn(ExperimentalMaterial3Api::class)
class h4_2(private val hour: Int, private val minute: Int, private val is24Hour: Boolean) : ja.a {
    override fun invoke(): Any? = l4_2(androidx.compose.material3.TimePickerState(hour, minute, is24Hour))
}
