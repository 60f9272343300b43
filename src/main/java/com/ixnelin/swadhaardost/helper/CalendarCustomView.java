package com.ixnelin.swadhaardost.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.adapter.CalendarGridAdapter;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendance;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A month of attendance as a calendar: the month's name, the week days, and six weeks of day
 * cells from CalendarGridAdapter. The month shown is that of the first entry, or the current one
 * when there is none.
 */
public class CalendarCustomView extends LinearLayout {

    private static final int DAYS_SHOWN = 42;

    private final TextView monthText;
    private final GridView calendarGrid;

    public CalendarCustomView(Context context) {
        this(context, null);
    }

    public CalendarCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthText = new TextView(context);
        monthText.setGravity(Gravity.CENTER);
        addView(monthText);

        GridView weekDays = new GridView(context);
        weekDays.setNumColumns(7);
        weekDays.setAdapter(new android.widget.ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"}));
        addView(weekDays);

        calendarGrid = new GridView(context);
        calendarGrid.setNumColumns(7);
        addView(calendarGrid);
    }

    public void setUpCalendar(List<EmployeeAttendance> attendanceList) {
        Calendar currentDate = Calendar.getInstance();
        if (!attendanceList.isEmpty()) {
            try {
                currentDate.setTime(CommonUtils.dash_dateFormat.parse(attendanceList.get(0).getDate()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        monthText.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(currentDate.getTime()));

        // The grid starts on the Sunday on or before the first of the month.
        Calendar cell = (Calendar) currentDate.clone();
        cell.set(Calendar.DAY_OF_MONTH, 1);
        cell.add(Calendar.DAY_OF_MONTH, -(cell.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<Date> dayValueInCells = new ArrayList<>();
        while (dayValueInCells.size() < DAYS_SHOWN) {
            dayValueInCells.add(cell.getTime());
            cell.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendarGrid.setAdapter(new CalendarGridAdapter(getContext(), dayValueInCells, currentDate, attendanceList));
    }
}
