/*
 * Shows each DailySchedule as a list row whose only action is a daily-report button, and runs the
 * report form that button opens. The form collects counts, an activity status and up to five
 * photos. Photo picking is handed to the EventListener with the schedule id, the ImageView to fill
 * and a key. Saving checks the fields through MyApplication.isValid, then sends the values as a
 * JSON object to RetroHelper's submitDailyReport in the schedule's id and closes the form when the
 * response is successful. The form reads the schedule list passed in at construction. It keeps the
 * program code and the MyApplication reference in fields, and each form it opens rewrites them.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.TodaysScheduleListItemBinding;
import com.ixnelin.swadhaardost.fragment.AddDailyReportFragment;
import com.ixnelin.swadhaardost.fragment.AddDailyScheduleFragment;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.DailySchedule;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as an OnClickListener itself so it can be set on the save button, though each form then
 * sets its own save listener over it.
 */
public class DateBasedScheduleAdapter extends ArrayAdapter<DailySchedule> implements OnClickListener {

    private Context mContext;
    /**
     * Same list that was given to the ArrayAdapter super constructor; the rows and forms read
     * entries from it by position.
     */
    private List<DailySchedule> mScheduleList;
    private MyApplication mMyApplication;

    private ArrayList<Map<String, String>> mProgramTypeMap;
    private SharedPreferences mSharedPreferences;
    /**
     * Program code of the schedule whose form was opened last; each form overwrites it.
     */
    private String mProgramTypeCode;

    AddDailyReportFragment mFragment;

    /**
     * Passes resource id 0 to ArrayAdapter because getView inflates its own layout through data
     * binding. The listener must not be null, since every photo tap calls it without a check.
     */
    public DateBasedScheduleAdapter(AddDailyReportFragment fragment, Context context, List<DailySchedule> scheduleList, EventListener listener) {
        super(context, 0, scheduleList);
        mContext = context;
        mScheduleList = scheduleList;
        mFragment = fragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TodaysScheduleListItemBinding todaysScheduleListItemBinding;

        // Recycled rows carry their binding in the view tag, so inflation happens only for new
        // rows.
        if (convertView == null) {
            todaysScheduleListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.todays_schedule_list_item, parent, false);
            convertView = todaysScheduleListItemBinding.getRoot();
        } else {
            todaysScheduleListItemBinding = (TodaysScheduleListItemBinding) convertView.getTag();
        }
        // Runs on both paths, so a new row gets its binding stored and a recycled row keeps the
        // same one.
        convertView.setTag(todaysScheduleListItemBinding);

        // Taken from a static getter here; the save handler later replaces it with the one from
        // mFragment.
        mMyApplication = AddDailyScheduleFragment.getmMyApplication();
        mSharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The code-to-label table is rebuilt and wrapped in a one-element list on every bind, so
        // the loop below runs once.
        Map<String, String> programTypeMap = new HashMap<>();
        mProgramTypeMap = new ArrayList<>();
        programTypeMap.put("FEP", "Financial Education Program - Basic");
        programTypeMap.put("FEP-D", "Financial Education Program - Digital");
        programTypeMap.put("FEP-Y", "Financial Education Program - Youth");
        programTypeMap.put("CEP", "Client Education Program");
        programTypeMap.put("CFL", "Center for Financial Literacy");
        programTypeMap.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, programTypeMap);
        for (Map<String, String> map : mProgramTypeMap) {
            // Looks up the label by exact key, for example "FEP-D" gives "Financial Education
            // Program - Digital". A code that is missing from the table, or that differs only in
            // case, gets null, which a TextView shows as empty text.
            todaysScheduleListItemBinding.txtProgramType.setText(map.get(mScheduleList.get(position).program));
        }
        todaysScheduleListItemBinding.txtBranchName.setText(mScheduleList.get(position).branch);
        todaysScheduleListItemBinding.txtLocation.setText(mScheduleList.get(position).location);
        todaysScheduleListItemBinding.txtActivity.setText(mScheduleList.get(position).activity);

        // Every bind hides the schedule controls and shows only the report button, so a recycled
        // row that once looked different ends up the same.
        todaysScheduleListItemBinding.layoutNoOfCenter.setVisibility(View.GONE);
        todaysScheduleListItemBinding.layoutNoOfClients.setVisibility(View.GONE);
        todaysScheduleListItemBinding.btnStartSchedule.setVisibility(View.GONE);
        todaysScheduleListItemBinding.btnEndSchedule.setVisibility(View.GONE);
        todaysScheduleListItemBinding.imgScheduleDone.setVisibility(View.GONE);
        todaysScheduleListItemBinding.ibEdit.setVisibility(View.GONE);
        todaysScheduleListItemBinding.btnDailyReport.setVisibility(View.VISIBLE);


        // The listener is replaced on each bind, so a recycled row opens the form for the position
        // it currently shows.
        todaysScheduleListItemBinding.btnDailyReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addDailyReport(position);
            }
        });
        return convertView;
    }

    /**
     * Builds and shows a form for the schedule at the given position. The save handler reads the
     * views the form found by id, so the layout must contain all of them.
     */
    private void addDailyReport(final int position) {
        final Dialog dialogDailyReport = new Dialog(mContext, R.style.DialogSlideAnim);
        dialogDailyReport.setContentView(R.layout.dialog_add_daily_report);
        dialogDailyReport.setTitle(mContext.getResources().getString(R.string.add_daily_report));

        final MaterialBetterSpinner spr_activity_status = dialogDailyReport.findViewById(R.id.spr_activity_status);
        final TextInputLayout til_no_of_centers = dialogDailyReport.findViewById(R.id.til_no_of_centers);
        final TextInputLayout til_no_of_clients = dialogDailyReport.findViewById(R.id.til_no_of_clients);

        final EditText edt_no_of_centers = dialogDailyReport.findViewById(R.id.edt_no_of_centers);
        final EditText edt_no_of_clients = dialogDailyReport.findViewById(R.id.edt_no_of_clients);
        final EditText edt_no_of_product = dialogDailyReport.findViewById(R.id.edt_no_of_product);
        final EditText edt_no_of_ixnelin_saathi = dialogDailyReport.findViewById(R.id.edt_no_of_ixnelin_saathi);

        final RelativeLayout rl_photo1 = dialogDailyReport.findViewById(R.id.rl_photo1);
        final RelativeLayout rl_photo2 = dialogDailyReport.findViewById(R.id.rl_photo2);
        final RelativeLayout rl_photo3 = dialogDailyReport.findViewById(R.id.rl_photo3);
        final RelativeLayout rl_photo4 = dialogDailyReport.findViewById(R.id.rl_photo4);
        final RelativeLayout rl_photo5 = dialogDailyReport.findViewById(R.id.rl_photo5);

        final ImageView img_photo1 = dialogDailyReport.findViewById(R.id.img_photo1);
        final ImageView img_photo2 = dialogDailyReport.findViewById(R.id.img_photo2);
        final ImageView img_photo3 = dialogDailyReport.findViewById(R.id.img_photo3);
        final ImageView img_photo4 = dialogDailyReport.findViewById(R.id.img_photo4);
        final ImageView img_photo5 = dialogDailyReport.findViewById(R.id.img_photo5);

        final Button btnSave = dialogDailyReport.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        // The schedule id is read once when the form opens; the photo taps and the save both use
        // this value.
        final int id =mScheduleList.get(position).id;

        // Each photo area sends the same id, its own ImageView and a key from Training_image_1 to
        // Training_image_5. How the image is chosen, shown or stored is up to the listener.
        rl_photo1.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo1,"Training_image_1");
            }
        });

        rl_photo2.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo2,"Training_image_2");
            }
        });
        rl_photo3.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo3,"Training_image_3");
            }
        });
        rl_photo4.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo4,"Training_image_4");
            }
        });
        rl_photo5.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo5,"Training_image_5");
            }
        });

        // The hint colour of the centers field is copied to the status spinner so the two hints
        // look alike.
        final ColorStateList hintTextColor = edt_no_of_centers.getHintTextColors();

        // The status options come from a string array resource, and the chosen text is sent
        // unchanged as activity_status.
        String[] activityStatus = mContext.getResources().getStringArray(R.array.activity_status_array);
        ArrayAdapter<String> spnAdapter = new ArrayAdapter<>(mContext, R.layout.client_details_lv_item, activityStatus);
        spr_activity_status.setAdapter(spnAdapter);
        spr_activity_status.setHintTextColor(hintTextColor);


        // Only a program of "CEP", in any letter case, shows the centers field. The program code
        // must not be null, since equalsIgnoreCase is called on it.
        mProgramTypeCode = mScheduleList.get(position).program;
        if (mProgramTypeCode.equalsIgnoreCase("CEP")) {
            til_no_of_centers.setVisibility(View.VISIBLE);
        } else {
            til_no_of_centers.setVisibility(View.GONE);
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three checks must pass before anything is sent. The && stops at the first
                // failure, so later fields are not checked once one fails.
                mMyApplication = mFragment.getmMyApplication();
                if (mMyApplication.isValid(til_no_of_centers) &&
                        mMyApplication.isValid(til_no_of_clients) && mMyApplication.isValid(spr_activity_status)) {

                    String centers = "";
                    String clients = "";
                    String activityStatus = spr_activity_status.getText().toString();
                    String no_of_product = edt_no_of_product.getText().toString();
                    String no_of_ixnelin_saathi = edt_no_of_ixnelin_saathi.getText().toString();

                    // A hidden field sends an empty string. For a "FEP" schedule, centers stays ""
                    // whatever was typed.
                    if (til_no_of_centers.getVisibility() == View.VISIBLE) {
                        centers = edt_no_of_centers.getText().toString();
                    }
                    if (til_no_of_clients.getVisibility() == View.VISIBLE) {
                        clients = edt_no_of_clients.getText().toString();
                    }
                    // The form is passed along so that saveDailyReport can close it only after a
                    // successful response.
                    saveDailyReport(id, centers, clients,no_of_product,no_of_ixnelin_saathi,activityStatus, dialogDailyReport);
                }
            }
        });


        dialogDailyReport.show();
    }

    /**
     * Sends every value as a JSON string, not a number, and turns the id into text: id 42 becomes
     * "42". The work starts on a new thread, and enqueue returns at once, so the result arrives
     * only in the callbacks.
     */
    private void saveDailyReport(final int id, final String no_of_centers, final String no_of_clients, final String no_of_product, final  String no_of_ixnelin_saathi, final String activity_status, final Dialog dialogDailyReport) {

        final Thread saveDailyReportThread = new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("actual_no_of_client", no_of_clients);
                jsonObject.addProperty("actual_no_of_centre", no_of_centers);
                jsonObject.addProperty("no_of_product", no_of_product);
                jsonObject.addProperty("no_of_ixnelin_saathi", no_of_ixnelin_saathi);
                jsonObject.addProperty("activity_status",activity_status);

                // mContext must be an Activity, or these casts throw ClassCastException.
                final RetroHelper rh = new RetroHelper((Activity) mContext);
                rh.showDialog();
                Call<JsonObject> dailyReport = rh.getServiceHelper((Activity) mContext, "").submitDailyReport(id + "", jsonObject);
                dailyReport.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Logs the HTTP status message before the body is read.
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code. Any other status goes to
                            // the error dialog.
                            if (response.isSuccessful()) {
                                // If a successful response has no body, toString throws here, the
                                // catch swallows it, and the form stays open with no toast.
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();

                                dialogDailyReport.dismiss();

                            } else {
                                // The error body can be read only once, so it is kept in a local
                                // and used for both the dialog and the log.
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(mContext,
                                        mContext.getResources().getString(R.string.error),
                                        errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block hides the progress dialog on every path through
                            // onResponse, including the exceptions caught above.
                            rh.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            // A failed call shows an error; the report dialog stays open so the
                            // user can save again.
                            rh.dismissDialog();
                            // The cause may be null. String.valueOf below keeps a null message
                            // from throwing and shows the text "null" instead.
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            AppHelper.displayDialog(mContext,
                                    mContext.getResources().getString(R.string.error),
                                    String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        saveDailyReportThread.start();
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * The callback that photo taps report to: the schedule id, the ImageView that should show the
     * picture, and the key for that photo slot.
     */
    public interface EventListener {
        void onEvent(int id, ImageView imageView,String key);
    }
    /**
     * Set once in the constructor and read by every photo tap in both forms.
     */
    EventListener listener ;

    /**
     * A full-screen, untitled form for the same report. It uses radio buttons for the status
     * instead of a spinner.
     */
    private void addDailyReportNew(final int position) {
        final Dialog dialogDailyReport = new Dialog(mContext);
        dialogDailyReport.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDailyReport.setContentView(R.layout.dialog_add_daily_report_new);

        dialogDailyReport.getWindow().setBackgroundDrawableResource(R.color.white);
        // The width comes from CommonUtils.DISPAY_WIDTH and the height fills the parent, so the
        // form covers the screen.
        dialogDailyReport.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH;
        dialogDailyReport.getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;

        ImageView imgBack = dialogDailyReport.findViewById(R.id.imgBack);
        LinearLayout til_no_of_centers = dialogDailyReport.findViewById(R.id.til_no_of_centers);
        LinearLayout til_no_of_clients = dialogDailyReport.findViewById(R.id.til_no_of_clients);

        EditText edt_no_of_centers = dialogDailyReport.findViewById(R.id.edt_no_of_centers);
        EditText edt_no_of_clients = dialogDailyReport.findViewById(R.id.edt_no_of_clients);
        EditText edt_no_of_product = dialogDailyReport.findViewById(R.id.edt_no_of_product);
        EditText edt_no_of_ixnelin_saathi = dialogDailyReport.findViewById(R.id.edt_no_of_ixnelin_saathi);

        RelativeLayout rl_photo1 = dialogDailyReport.findViewById(R.id.rl_photo1);
        RelativeLayout rl_photo2 = dialogDailyReport.findViewById(R.id.rl_photo2);
        RelativeLayout rl_photo3 = dialogDailyReport.findViewById(R.id.rl_photo3);
        RelativeLayout rl_photo4 = dialogDailyReport.findViewById(R.id.rl_photo4);
        RelativeLayout rl_photo5 = dialogDailyReport.findViewById(R.id.rl_photo5);

        ImageView img_photo1 = dialogDailyReport.findViewById(R.id.img_photo1);
        ImageView img_photo2 = dialogDailyReport.findViewById(R.id.img_photo2);
        ImageView img_photo3 = dialogDailyReport.findViewById(R.id.img_photo3);
        ImageView img_photo4 = dialogDailyReport.findViewById(R.id.img_photo4);
        ImageView img_photo5 = dialogDailyReport.findViewById(R.id.img_photo5);

        RadioButton rb_complete = dialogDailyReport.findViewById(R.id.rb_complete);
        RadioButton rb_incomplete = dialogDailyReport.findViewById(R.id.rb_incomplete);
        RadioButton rb_inprocess = dialogDailyReport.findViewById(R.id.rb_inprocess);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDailyReport.dismiss();
            }
        });


        final Button btnSave = dialogDailyReport.findViewById(R.id.btn_save);
        btnSave.setOnClickListener(this);
        final int id =mScheduleList.get(position).id;

        rl_photo1.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo1,"Training_image_1");
            }
        });

        rl_photo2.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo2,"Training_image_2");
            }
        });
        rl_photo3.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo3,"Training_image_3");
            }
        });
        rl_photo4.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo4,"Training_image_4");
            }
        });
        rl_photo5.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                listener.onEvent(id, img_photo5,"Training_image_5");
            }
        });

        final ColorStateList hintTextColor = edt_no_of_centers.getHintTextColors();


        // The same CEP rule as the other form decides whether the centers row is shown.
        mProgramTypeCode = mScheduleList.get(position).program;
        if (mProgramTypeCode.equalsIgnoreCase("CEP")) {
            til_no_of_centers.setVisibility(View.VISIBLE);
        } else {
            til_no_of_centers.setVisibility(View.GONE);
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyApplication = mFragment.getmMyApplication();
                if (mMyApplication.isValid(edt_no_of_centers)&&
                        mMyApplication.isValid(edt_no_of_clients) ){

                    String centers = "";
                    String clients = "";
                    String activityStatus = "";
                    // The status text follows the checked radio button. When neither of the first
                    // two is checked, including when none is checked at all, "In Process" is sent.
                    if (rb_complete.isChecked()){
                        activityStatus = "Complete";
                    }else if(rb_incomplete.isChecked()){
                        activityStatus = "Incomplete";
                    }else {
                        activityStatus = "In Process";
                    }
                    String no_of_product = edt_no_of_product.getText().toString();
                    String no_of_ixnelin_saathi = edt_no_of_ixnelin_saathi.getText().toString();

                    if (til_no_of_centers.getVisibility() == View.VISIBLE) {
                        centers = edt_no_of_centers.getText().toString();
                    }
                    if (til_no_of_clients.getVisibility() == View.VISIBLE) {
                        clients = edt_no_of_clients.getText().toString();
                    }
                    saveDailyReport(id, centers, clients,no_of_product,no_of_ixnelin_saathi,activityStatus, dialogDailyReport);

                }else {
                    // When a field fails the check, only a short toast is shown and nothing is
                    // sent.
                    Toast.makeText(mContext, "some error", Toast.LENGTH_SHORT).show();
                }
            }
        });


        dialogDailyReport.show();
    }
}
