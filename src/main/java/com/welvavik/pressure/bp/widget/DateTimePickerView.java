package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBinding;
import com.bloodpressure.health.healthtracker.R;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The date and time of a record: a wheel of the days of the past year (today last), one of the hours and one
 * of the minutes, set to now until the screen sets the record's time.
 */
public class DateTimePickerView extends FrameLayout {

    private static final int DAYS = 365;

    private ViewDateTimePickerBinding binding;

    private final Calendar today = Calendar.getInstance();

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        binding = ViewDateTimePickerBinding.inflate(LayoutInflater.from(getContext()), this, true);

        String[] days = new String[DAYS];
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        Calendar day = (Calendar) today.clone();
        days[DAYS - 1] = getResources().getString(R.string.today);
        for (int i = DAYS - 2; i >= 0; i--) {
            day.add(Calendar.DAY_OF_MONTH, -1);
            days[i] = format.format(day.getTime());
        }
        setup(binding.pickerDate, days, DAYS - 1);
        setup(binding.pickerHour, numbers(24), today.get(Calendar.HOUR_OF_DAY));
        setup(binding.pickerMinute, numbers(60), today.get(Calendar.MINUTE));
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(i);
        }
        return values;
    }

    private static void setup(NumberPickerView picker, String[] values, int value) {
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(value);
    }

    /** Turns the wheels to the given time (month 0-based); a day before the past year shows its first day. */
    public void setDateTime(int year, int month, int day, int hour, int minute) {
        Calendar date = (Calendar) today.clone();
        date.set(year, month, day);
        int daysAgo = DateUtils.daysBetween(date.getTimeInMillis(), today.getTimeInMillis());
        binding.pickerDate.setValue(Math.max(0, DAYS - 1 - daysAgo));
        binding.pickerHour.setValue(hour);
        binding.pickerMinute.setValue(minute);
    }

    /** {year, month (0-based), day, hour, minute} of the picked time. */
    public int[] getDateTime() {
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DAY_OF_MONTH, binding.pickerDate.getValue() - (DAYS - 1));
        int[] dateTime = DateUtils.toDateFields(day.getTimeInMillis());
        dateTime[3] = binding.pickerHour.getValue();
        dateTime[4] = binding.pickerMinute.getValue();
        return dateTime;
    }
}
