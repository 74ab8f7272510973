/*
 * Handles the date step of a two-step picker. The chosen date is written into the shared Calendar.
 * A TimePickerDialog then opens, with a TimePickerListener that gets the same Calendar and the
 * onPicked callback.
 */
package app.roster;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar $calendar;
    public final Context $context;
    public final Function1 $onPicked;

    public DatePickerListener(Calendar calendar, Context context, Function1 onPicked) {
        this.$calendar = calendar;
        this.$context = context;
        this.$onPicked = onPicked;
    }

    @Override
    public final void onDateSet(DatePicker pickerView, int year, int month, int day) {
        // month arrives zero-based, as Calendar.set expects, so it is stored without adjustment.
        this.$calendar.set(year, month, day);
        TimePickerListener pickerListener = new TimePickerListener(this.$calendar, this.$onPicked);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the time dialog opens
        // on the Calendar's current time; the false flag shows it in 12-hour form.
        int hour = this.$calendar.get(11);
        int minute = this.$calendar.get(12);
        Context context = this.$context;
        new TimePickerDialog(context, pickerListener, hour, minute, false).show();
    }
}
