/*
 * Drives a punch-in and punch-out attendance screen. When the view is created it asks the server
 * for today's attendance record and enables at most one of the check-in and check-out buttons,
 * according to the returned punch_in and punch_out flags. A tap on either button must pass, in
 * order, checks for connectivity, location permission, location services and automatic time on the
 * hosting AttendanceActivity; it then takes that activity's location and coordinates and posts the
 * time shown in timeTxt. The attendance id, set by the daily fetch or by the punch-in response, is
 * kept in mAttendanceID and sent with the punch-out, so one of those calls must succeed first.
 * Each request starts from a new thread and shows a progress dialog that its callback dismisses.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.AttendanceActivity;
import com.ixnelin.swadhaardost.activity.RegularisationActivity;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentPushAttendanceBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushAttendanceFragment extends Fragment implements View.OnClickListener {

    FragmentPushAttendanceBinding mBinding;
    /**
     * Static, so it holds the application object from whichever instance ran initialiseComponents
     * last, and getmMyApplication can return it without an instance.
     */
    private static MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * mLatitude and mLongitude are copied from the activity when a punch button is tapped, and
     * both send methods read them later on their worker threads.
     */
    private String mIsCheckedIn, mIsCheckedOut, mLatitude, mLongitude,
            mLocation, mPunchInTime, mPunchOutTime, mPunchinLatitude, mPunchinLongitude, mPunchoutLatitude, mPunchoutLongitude;
    /**
     * Stays 0 until the daily fetch or a punch-in response carries a non-null id;
     * sendOutTimeToServer sends whatever value it holds.
     */
    private int mAttendanceID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_attendance, container, false);
        View mView = mBinding.getRoot();
        // A builder with nothing enabled yields a VM policy with no checks, and setVmPolicy
        // installs it for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Must run after the inflate, because it wires listeners on mBinding's views.
        initialiseComponents();
        return mView;
    }

    private void initialiseComponents() {
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        mBinding.checkinBtn.setOnClickListener(this);
        mBinding.checkoutBtn.setOnClickListener(this);
        // Both punch buttons start disabled. Only a successful daily-attendance response enables
        // one of them, so without a connection here both stay off until the view is created again.
        mBinding.checkoutBtn.setEnabled(false);
        mBinding.btnRegularize.setOnClickListener(this);
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        mIsCheckedIn = mSharedPreferences.getString("check_in", "");
        mIsCheckedOut = mSharedPreferences.getString("check_out", "");
        mIsCheckedOut = mSharedPreferences.getString("check_out", "");
        // Empty string when no location was saved under this key.
        mLocation = mSharedPreferences.getString("location", "");
        mBinding.checkinBtn.setEnabled(false);
        mBinding.checkoutBtn.setEnabled(false);
        // Nothing is fetched when offline, and nothing retries later, so the buttons remain
        // disabled.
        if (ConnectivityReceiver.isConnected()) {
            getDailyAttendance();
        }
    }

    @Override
    public void onClick(View v) {
        // Each failed check hands off to the activity, which requests the permission, asks for
        // location to be turned on or asks for automatic time. It then leaves without sending; the
        // user must tap again afterwards.
        switch (v.getId()) {
            case R.id.checkin_btn:
                if (ConnectivityReceiver.isConnected()) {
                    if (!((AttendanceActivity) getActivity()).isLocationPermissionGranted()) {
                        ((AttendanceActivity) getActivity()).requestLocationPermission();
                    } else if (!CommonUtils.checkLocationOnOffStatus(getActivity())) {
                        ((AttendanceActivity) getActivity()).displayLocationSettingsRequest();
                    } else {
                        // A punch is recorded only when automatic time is on, so the time in
                        // timeTxt is not one the user set by hand.
                        if (((AttendanceActivity) getActivity()).isTimeAutomatic()) {
                            // Reads the activity's fields at tap time, so they hold whatever
                            // location the activity last stored.
                            mLocation = ((AttendanceActivity) getActivity()).LOCATION;
                            mLatitude = ((AttendanceActivity) getActivity()).LATITIUDE;
                            mLongitude = ((AttendanceActivity) getActivity()).LONGITUDE;
                            // Shows the time and place before the server answers; a failed request
                            // does not clear this text.
                            mBinding.inTimeTxt.setText(mBinding.timeTxt.getText().toString() + "\n" + mLocation);
                            // Disabling before the request stops a second tap from sending another
                            // punch-in; onFailure turns the button back on.
                            mBinding.checkinBtn.setEnabled(false);
                            sendInTimeToServer();
                        } else {
                            ((AttendanceActivity) getActivity()).showDialogAutoDateTime();
                        }
                    }
                } else {
                    AppHelper.showErrorDialog(getActivity(), "Connection Error", getActivity().getString(R.string.check_internet_connectivity));
                }

                break;
            case R.id.checkout_btn:
                if (ConnectivityReceiver.isConnected()) {
                    if (!((AttendanceActivity) getActivity()).isLocationPermissionGranted()) {
                        ((AttendanceActivity) getActivity()).requestLocationPermission();
                    } else if (!CommonUtils.checkLocationOnOffStatus(getActivity())) {
                        ((AttendanceActivity) getActivity()).displayLocationSettingsRequest();
                    } else {
                        if (((AttendanceActivity) getActivity()).isTimeAutomatic()) {
                            // Asks for confirmation first, because after a successful punch-out
                            // both buttons stay disabled.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("")
                                    .setMessage(getActivity().getResources().getString(R.string.do_you_really_want_to_punch_out))
                                    .setIcon(R.drawable.ic_warning_blue_24dp)
                                    .setPositiveButton(getActivity().getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            mLocation = ((AttendanceActivity) getActivity()).LOCATION;
                                            mLatitude = ((AttendanceActivity) getActivity()).LATITIUDE;
                                            mLongitude = ((AttendanceActivity) getActivity()).LONGITUDE;
                                            mBinding.outTimeTxt.setText(mBinding.timeTxt.getText().toString() + "\n" + mLocation);
                                            // Connectivity is checked again because it may have
                                            // dropped while the dialog was open. If it did,
                                            // nothing is sent, yet outTimeTxt already shows the
                                            // new text.
                                            if (ConnectivityReceiver.isConnected()) {
                                                sendOutTimeToServer();
                                            }
                                        }})
                                    .setNegativeButton(getActivity().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .create().show();
                        } else {
                            ((AttendanceActivity) getActivity()).showDialogAutoDateTime();
                        }

                    }
                } else {
                    AppHelper.showErrorDialog(getActivity(), "Connection Error", getActivity().getString(R.string.check_internet_connectivity));
                }
                break;
            case R.id.btn_regularize:
                // Opens regularisation with no connectivity or location checks.
                startActivity(new Intent(getActivity(), RegularisationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The thread only builds and enqueues the call. enqueue returns at once, and the result is
     * handled in the callback below.
     */
    private void getDailyAttendance() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                // Shown before the request. It is dismissed in the finally block of onResponse or
                // at the start of onFailure, so every outcome closes it.
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "")
                        .getDailyAttendance()
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                                try {
                                    // Success is judged by the HTTP status code.
                                    if (response.isSuccessful()) {
                                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                        JsonObject jsonObject = response.body();
                                        // Both flags are read with get(...).getAsBoolean(). If
                                        // either key is missing, the exception is caught below,
                                        // and no button gets enabled.
                                        boolean punchIn = jsonObject.get("punch_in").getAsBoolean();
                                        boolean punchOut = jsonObject.get("punch_out").getAsBoolean();
                                        mLocation = mSharedPreferences.getString("location", "");
                                        // The id is JSON null when there is no record yet. The
                                        // earlier mAttendanceID is then kept, which is 0 on first
                                        // load.
                                        if (!jsonObject.get("id").isJsonNull()) {
                                            mAttendanceID = jsonObject.get("id").getAsInt();
                                        }
                                        if (!jsonObject.get("punch_in_time").isJsonNull()) {
                                            mPunchInTime = jsonObject.get("punch_in_time").getAsString();
                                            if (!jsonObject.get("punch_in_latitude").isJsonNull()) {
                                                mPunchinLatitude = jsonObject.get("punch_in_latitude").getAsString();
                                            }
                                            if (!jsonObject.get("punch_in_longitude").isJsonNull()) {
                                                mPunchinLongitude = jsonObject.get("punch_in_longitude").getAsString();
                                            }
                                            // The address lookup may throw. In that case only the
                                            // time is shown, and the stack trace is printed.
                                            try {
                                                // The address is looked up only when both
                                                // coordinates are non-empty. For example, a latitude
                                                // with a JSON-null longitude shows only the time.
                                                if (!TextUtils.isEmpty(mPunchinLatitude) && !TextUtils.isEmpty(mPunchinLongitude)) {
                                                    mBinding.inTimeTxt.setText(mPunchInTime + "\n" + CommonUtils.getAddressBasedOnLatLong(getActivity(), mPunchinLatitude, mPunchinLongitude));
                                                } else {
                                                    mBinding.inTimeTxt.setText(mPunchInTime);
                                                }
                                            } catch (Exception exc) {
                                                mBinding.inTimeTxt.setText(mPunchInTime);
                                                exc.printStackTrace();
                                            }

                                        }
                                        if (!jsonObject.get("punch_out_time").isJsonNull()) {
                                            mPunchOutTime = jsonObject.get("punch_out_time").getAsString();
                                            if (!jsonObject.get("punch_out_latitude").isJsonNull()) {
                                                mPunchoutLatitude = jsonObject.get("punch_out_latitude").getAsString();
                                            }
                                            if (!jsonObject.get("punch_out_longitude").isJsonNull()) {
                                                mPunchoutLongitude = jsonObject.get("punch_out_longitude").getAsString();
                                            }
                                            try {
                                                if (!TextUtils.isEmpty(mPunchoutLatitude) && !TextUtils.isEmpty(mPunchoutLongitude)) {
                                                    mBinding.outTimeTxt.setText(mPunchOutTime + "\n" + CommonUtils.getAddressBasedOnLatLong(getActivity(), mPunchoutLatitude, mPunchoutLongitude));
                                                } else {
                                                    mBinding.outTimeTxt.setText(mPunchOutTime);
                                                }
                                            } catch (Exception exc) {
                                                mBinding.outTimeTxt.setText(mPunchOutTime);
                                                exc.printStackTrace();
                                            }
                                        }
                                        // The three cases map the flags to buttons: (false,false)
                                        // enables check-in; (true,false) enables check-out;
                                        // (true,true) disables both. The pair (false,true) matches
                                        // none of them and leaves both disabled, as
                                        // initialiseComponents set them.
                                        if (!punchIn && !punchOut) {
                                            mBinding.checkinBtn.setEnabled(true);
                                            mBinding.checkoutBtn.setEnabled(false);
                                        }
                                        if (punchIn && !punchOut) {
                                            mBinding.checkinBtn.setEnabled(false);
                                            mBinding.checkoutBtn.setEnabled(true);
                                        }
                                        if (punchIn && punchOut) {
                                            mBinding.checkinBtn.setEnabled(false);
                                            mBinding.checkoutBtn.setEnabled(false);
                                        }
                                    } else {
                                        // The raw error body is shown to the user as it arrives.
                                        String errorText = response.errorBody().string();
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                        CommonUtils.printLine("RESULT BODY >>> " + errorText);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // In finally, so the dialog closes even when parsing throws.
                                    helper.dismissDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                try {
                                    helper.dismissDialog();
                                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                                    // A failure while connected is reported, not requested again.
                                    if (ConnectivityReceiver.isConnected()) {
                                        // When the device is offline, the failure is only logged
                                        // and no dialog appears.
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), "Server Issue. Please try again");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }).start();
    }

    private void sendInTimeToServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The same timeTxt text that onClick put into inTimeTxt, read again when the
                // thread runs.
                String time = mBinding.timeTxt.getText().toString();
                JsonObject jsonObject = new JsonObject();
                // Locale.ENGLISH keeps the yyyy-MM-dd digits and format independent of the device
                // locale.
                jsonObject.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
                jsonObject.addProperty("punch_in_time", mBinding.timeTxt.getText().toString());
                // CommonUtils derives the status string from the punch-in time text alone.
                jsonObject.addProperty("punch_in_time_status", CommonUtils.checkInTimeStatus(time));
                jsonObject.addProperty("punch_in_time_latitude", mLatitude);
                jsonObject.addProperty("punch_in_time_longitude", mLongitude);
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "")
                        .sendInTimeToServer(jsonObject)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                                try {
                                    // A punch-in succeeds only on the HTTP status code 201
                                    // (Created).
                                    if (response.code() == 201) {
                                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                        JsonObject jsonObject = response.body();
                                        // Stored so the later punch-out can name this attendance
                                        // record.
                                        if (!jsonObject.get("id").isJsonNull()) {
                                            mAttendanceID = jsonObject.get("id").getAsInt();
                                        }
                                        // On success the user can only punch out from now on.
                                        mBinding.checkinBtn.setEnabled(false);
                                        mBinding.checkoutBtn.setEnabled(true);

                                    } else {
                                        String errorText = response.errorBody().string();
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                        CommonUtils.printLine("RESULT BODY >>> " + errorText);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    helper.dismissDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                try {
                                    helper.dismissDialog();
                                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                                    // Re-enabling check-in lets the user retry. Check-out stays
                                    // disabled because no record was created.
                                    mBinding.checkinBtn.setEnabled(true);
                                    // Unlike the daily fetch, this shows a connection dialog when
                                    // offline rather than staying silent.
                                    if (ConnectivityReceiver.isConnected()) {
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), "Server Issue. Please try again");
                                    } else {
                                        AppHelper.showErrorDialog(getActivity(), getResources().getString(R.string.connection_error), getResources().getString(R.string.check_internet_connectivity));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }).start();
    }


    private void sendOutTimeToServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String outTime = mBinding.timeTxt.getText().toString();
                // inTimeTxt may hold the time followed by a newline and an address. The whole text
                // is passed to checkOutTimeStatus together with the current time.
                String inTime = mBinding.inTimeTxt.getText().toString();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("punch_out_time", outTime);
                jsonObject.addProperty("punch_out_time_status", CommonUtils.checkOutTimeStatus(inTime, outTime));
                jsonObject.addProperty("punch_out_time_latitude", mLatitude);
                jsonObject.addProperty("punch_out_time_longitude", mLongitude);
                // Comes from getDailyAttendance or from the punch-in response; it is 0 if neither
                // has set it.
                jsonObject.addProperty("id", mAttendanceID);
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "")
                        .sendOutTimeToServer(jsonObject)
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                                try {
                                    // Any 2xx status counts as success here, whereas punch-in
                                    // accepts only 201.
                                    if (response.isSuccessful()) {
                                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                         // After a punch-out, no further punch is possible on this
                                         // screen.
                                         mBinding.checkinBtn.setEnabled(false);
                                         mBinding.checkoutBtn.setEnabled(false);

                                    } else {
                                        String errorText = response.errorBody().string();
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                        CommonUtils.printLine("RESULT BODY >>> " + errorText);

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    helper.dismissDialog();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                try {
                                    helper.dismissDialog();
                                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                                    // The check-out button is left enabled on failure, since
                                    // onClick never disabled it, so the user can retry.
                                    if (ConnectivityReceiver.isConnected()) {
                                        AppHelper.displayDialog(getActivity(), getString(R.string.error), "Server Issue. Please try again");
                                    } else {
                                        AppHelper.showErrorDialog(getActivity(), getResources().getString(R.string.connection_error), getResources().getString(R.string.check_internet_connectivity));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Returns null until some instance has run initialiseComponents.
     */
    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

}
