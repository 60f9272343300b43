/*
 * Builds the cells of a month calendar grid from a list of dates and colours each day by its
 * attendance record. Each cell whose month and year match currentDate shows its day number. Every
 * record in allEvents is then checked against that date and can set the cell's status text and
 * background colour. A matched day that is not after now opens a detail dialog, and canRegularize
 * decides whether that dialog shows the regularise button. monthlyDates drives the count and item
 * lookups, and allEvents is read both when drawing cells and when counting prior regularisations.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.DialogEmpAttDetailsBinding;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendance;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarGridAdapter extends ArrayAdapter {
    private static final String TAG = "CalendarGridAdapter";
    private List<Date> monthlyDates;
    private Calendar currentDate;
    private List<EmployeeAttendance> allEvents;
    private LayoutInflater mInflater;
    private Context context;

    public CalendarGridAdapter(Context context,
                               List<Date> monthlyDates, Calendar currentDate,
                               List<EmployeeAttendance> allEvents) {
        // No list is passed to super, so ArrayAdapter's own storage stays empty. getCount, getItem
        // and getPosition are overridden below to read monthlyDates instead.
        super(context, R.layout.calendar_att_item);
        this.context = context;
        this.monthlyDates = monthlyDates;
        this.currentDate = currentDate;
        this.allEvents = allEvents;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final Date mDate = monthlyDates.get(position);
        // Holds the current instant. Matched events later than this are greyed out further down.
        Calendar currentCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(mDate);
        int day_elem_InInt = dateCalendar.get(Calendar.DATE);
        int month_elem_InInt = dateCalendar.get(Calendar.MONTH) + 1;
        int year_elem_InInt = dateCalendar.get(Calendar.YEAR);
        // currentDate sets which month is on display. Grid dates from other months still get a
        // cell, but it stays blank.
        int month_currentDate_InInt = currentDate.get(Calendar.MONTH) + 1;
        int year_currentDate_InInt = currentDate.get(Calendar.YEAR);
        // A fresh cell each time, so no date, status, color or listener is carried over.
        view = mInflater.inflate(R.layout.calendar_att_item, parent, false);
        TextView calendarDateText = (TextView) view.findViewById(R.id.calendar_date_id);

        LinearLayout background = (LinearLayout) view.findViewById(R.id.background);

        // For example, with April shown, a leading 31 March cell has month 3, not 4, so it gets no
        // day number, status or listener.
        if (month_elem_InInt == month_currentDate_InInt && year_elem_InInt == year_currentDate_InInt) {
            calendarDateText.setText(String.valueOf(day_elem_InInt));
            TextView status = (TextView) view.findViewById(R.id.status);
            // One Calendar is reused for every record, with setTime overwriting it on each pass.
            Calendar eventCalendar = Calendar.getInstance();
            // Every record is scanned, not only the first match. If two records share a date, the
            // later one's non-empty status and colour overwrite the earlier one's, and its
            // listener replaces the earlier listener.
            for (int i = 0; i < allEvents.size(); i++) {
                final EmployeeAttendance item = allEvents.get(i);
                try {
                    // A date that fails to parse, or any other exception, is caught below. Only
                    // that record is skipped and the loop goes on.
                    eventCalendar.setTime(CommonUtils.dash_dateFormat.parse(allEvents.get(i).getDate()));

                    int day_event_In_int_calendar = eventCalendar
                            .get(Calendar.DAY_OF_MONTH);
                    int month_event_In_int_calendar = eventCalendar
                            .get(Calendar.MONTH) + 1;
                    int year_event_In_int_calendar = eventCalendar
                            .get(Calendar.YEAR);

                    if (day_elem_InInt == day_event_In_int_calendar
                            && month_elem_InInt == month_event_In_int_calendar
                            && year_elem_InInt == year_event_In_int_calendar) {

                        // An empty status leaves the status text unset and the layout's default
                        // background in place.
                        if (!TextUtils.isEmpty(item.getStatus())) {
                            status.setText(item.getStatus());
                            // getColorFromStatus yields a colour resource id, which getColor turns
                            // into the actual colour value.
                            background.setBackgroundColor(context.getResources().getColor(CommonUtils.getColorFromStatus(item.getStatus())));
                        }
                        // The full date is compared with now. For example, a matched event after
                        // today shows blank and gray and gets no click listener.
                        if (eventCalendar.after(currentCalendar)) {
                            status.setText("");
                            background.setBackgroundColor(context.getResources().getColor(R.color.gray));
                        } else {
                            // Only days up to today open the detail dialog.
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showDialogAttendance(item);
                                }
                            });
                        }
                    }
                } catch (Exception ex) {
                    CommonUtils.printLine("debug sam calendar ex : " + ex);
                }
            }

        }
        return view;
    }

    /**
     * Builds a title-less dialog with a transparent window background, so only the inflated
     * layout's own background shows. The dialog is filled from one attendance record.
     */
    private void showDialogAttendance(EmployeeAttendance item) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing these two flags lets the dialog window take focus and keyboard input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        //create a binding object for popup layout
        DialogEmpAttDetailsBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_emp_att_details, null, false);
        dialog.setContentView(popupBinding.getRoot());
        // Integer arithmetic sets the width to nine tenths of the display. For example, 1080 gives
        // (1080*9)/10 = 972.
        dialog.getWindow().getAttributes().width = (CommonUtils.DISPAY_WIDTH * 9) / 10;
        dialog.getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        popupBinding.date.setText(item.getDate());
        popupBinding.date.setBackgroundColor(context.getResources().getColor(CommonUtils.getColorFromStatus(item.getStatus())));
        // Empty or missing punch times, and an empty action below, are shown as "-".
        popupBinding.punchInTime.setText(TextUtils.isEmpty(item.getPunchInTime()) ? "-" : item.getPunchInTime());
        popupBinding.punchOutTime.setText(TextUtils.isEmpty(item.getPunchOutTime()) ? "-" : item.getPunchOutTime());
        popupBinding.status.setText(CommonUtils.getAttendanceStatus(item.getStatus()));
        popupBinding.title.setText(TextUtils.isEmpty(item.getAction()) ? "-" : item.getAction());
        popupBinding.btnRegularise.setVisibility(canRegularize(item) ? View.VISIBLE : View.GONE);

        popupBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getCount() {
        return monthlyDates.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return monthlyDates.get(position);
    }

    @Override
    public int getPosition(Object item) {
        return monthlyDates.indexOf(item);
    }



    /**
     * Returns true only for a date before now that meets one of two cases. Status "A" qualifies
     * when fewer than three records in allEvents have status "R". Status "P" with no punch-out
     * time qualifies when fewer than three have "PR". For example, an absent day with two "R"
     * records gives 2 < 3, so true; a third "R" makes it false. Any exception returns false,
     * including an unparsable date or a null status on this item or any scanned record.
     */
    public boolean canRegularize(EmployeeAttendance item) {
        try {
            Date attendanceDate = CommonUtils.dash_dateFormat.parse(item.getDate());
            if (attendanceDate.before(new Date())) {
                if (item.getStatus().equalsIgnoreCase("A")) {
                    int regularizCounter = 0;
                    for (int i = 0; i < allEvents.size(); i++) {
                        if (allEvents.get(i).getStatus().equalsIgnoreCase("R")) {
                            regularizCounter++;
                        }
                    }
                    return regularizCounter < 3;
                } else if (item.getStatus().equalsIgnoreCase("P")) {
                    if (TextUtils.isEmpty(item.getPunchOutTime())) {
                        int regularizCounter = 0;
                        for (int i = 0; i < allEvents.size(); i++) {
                            if (allEvents.get(i).getStatus().equalsIgnoreCase("PR")) {
                                regularizCounter++;
                            }
                        }
                        return regularizCounter < 3;
                    }
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

}
