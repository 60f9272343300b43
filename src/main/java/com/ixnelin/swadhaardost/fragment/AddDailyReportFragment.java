/*
 * Shows one day's schedule activities fetched from the server and uploads training photos picked
 * for them. onCreateView runs initialiseComponents, which shows today's date and loads today's
 * list; a date picked in the dialog relabels the header and reloads. The adapter reports a tapped
 * photo slot through onEvent, which stores the schedule id, ImageView and part key in fields.
 * onActivityResult reads them back when the image picker returns, so only the most recent tap is
 * served. submitTrainingPhoto then reads the whole image into memory and posts it as a single
 * multipart part.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.DateBasedScheduleAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentDailyReportBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.DailySchedule;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the schedule activities of one day, starting with today. Each row opens a report dialog
 * (in DateBasedScheduleAdapter); a tap on one of its photo slots comes back here to pick an image,
 * which is shown in the slot and uploaded for that schedule.
 */
public class AddDailyReportFragment extends Fragment implements DateBasedScheduleAdapter.EventListener {

    /**
     * onActivityResult matches this code to tell the picker's result from any other result.
     */
    private static final int REQUEST_PICK_PHOTO = 201;

    private FragmentDailyReportBinding mBinding;
    /**
     * Replaced with a new list on each load, never appended to.
     */
    private ArrayList<DailySchedule> mScheduleList;
    private DateBasedScheduleAdapter mAdapter;

    /**
     * Static so the adapter can reach it through getmMyApplication().
     */
    private static MyApplication mMyApplication;

    // The photo slot waiting for the picked image.
    private int mPhotoScheduleId;
    /**
     * Set in onEvent and read in onActivityResult. While null, a returning picker result is
     * ignored.
     */
    private ImageView mPhotoImageView;
    /**
     * Used both as the multipart part name and as the uploaded file's base name.
     */
    private String mPhotoKey;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_daily_report, container, false);
        View view = mBinding.getRoot();
        initialiseComponents();
        return view;
    }

    private void initialiseComponents() {
        mScheduleList = new ArrayList<>();
        // Refreshed on every view creation, so getmMyApplication returns null until the first
        // onCreateView.
        mMyApplication = (MyApplication) getActivity().getApplication();

        // long_dateFormat is for the on-screen label. Requests use dash_dateFormat, formatted
        // separately from the same Date.
        mBinding.txtDate.setText(CommonUtils.long_dateFormat.format(new Date()));
        mBinding.layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(mBinding.txtDate);
            }
        });

        // Connectivity is checked only for this first load. When offline, the list gets no adapter
        // until a date is picked.
        if (ConnectivityReceiver.isConnected()) {
            getActivityListByDate(CommonUtils.dash_dateFormat.format(new Date()));
        } else {
            Toast.makeText(getActivity(), getString(R.string.check_internet_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns null before any instance has run onCreateView.
     */
    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

    /**
     * Posts {"date": date} and shows the returned schedules, replacing the previous day's.
     */
    public void getActivityListByDate(String date) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("date", date);

            final RetroHelper retroHelper = new RetroHelper(getActivity());
            // The progress dialog stays up until a callback dismisses it: in finally on a
            // response, first thing on a failure.
            retroHelper.showDialog();
            Call<JsonArray> call = retroHelper.getServiceHelper(getActivity(), "").getActivityListByDate(jsonObject);
            // enqueue runs the call off the main thread. Retrofit on Android delivers both
            // callbacks on the main thread, which is why they touch views directly.
            call.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        CommonUtils.printLine("result >>> " + response.message());
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT >>> " + response.body());
                            // Each element must be a JSON object for DailySchedule. Any other
                            // element throws and is caught below, so the previous adapter stays on
                            // screen.
                            JsonArray jsonArray = response.body().getAsJsonArray();

                            mScheduleList = new ArrayList<>();
                            for (int i = 0; i < jsonArray.size(); i++) {
                                mScheduleList.add(new DailySchedule(jsonArray.get(i).getAsJsonObject()));
                            }
                            // A fresh adapter is built per load. This fragment is passed both as
                            // the host and as the EventListener for photo taps.
                            mAdapter = new DateBasedScheduleAdapter(AddDailyReportFragment.this, getActivity(), mScheduleList, AddDailyReportFragment.this);
                            mBinding.scheduleLv.setAdapter(mAdapter);
                            // The empty text shows when the returned array has no elements.
                            mBinding.scheduleLv.setEmptyView(mBinding.emptyTv);
                        } else {
                            // Shows the server's error body when there is one, else the HTTP
                            // status message. errorBody().string() can throw IOException, which
                            // the catch below handles.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), response.errorBody() != null ? response.errorBody().string() : response.message());
                        }
                    } catch (Exception e) {
                        CommonUtils.printLine("Exception e >>> " + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        // In finally so the progress dialog closes even when parsing throws.
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    try {
                        retroHelper.dismissDialog();
                        CommonUtils.printLine("result fail >>> " + t.getCause());
                        // Type 0 gives the rejected icon, and nothing runs after OK.
                        AppHelper.displayDialog(0, getActivity(), getString(R.string.server_Error), getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Only errors raised while building or queueing the call land here; the callbacks
            // catch their own.
            e.printStackTrace();
        }
    }

    private void showDateDialog(final TextView textView) {
        // A new Calendar on each call, so the picker always opens on today rather than on the date
        // last chosen.
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // month is zero-based in both DatePicker and Calendar, so it passes through
                // unchanged, e.g. March arrives as 2.
                calendar.set(year, month, dayOfMonth);
                textView.setText(CommonUtils.long_dateFormat.format(calendar.getTime()));
                // The label is set before the load. If the load fails, the label shows the new
                // date while the list still holds the old day's rows.
                getActivityListByDate(CommonUtils.dash_dateFormat.format(calendar.getTime()));
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * A photo slot of the report dialog was tapped: pick an image for it.
     */
    @Override
    public void onEvent(int id, ImageView imageView, String key) {
        // These fields outlive this call. A second tap before the first result returns overwrites
        // them.
        mPhotoScheduleId = id;
        mPhotoImageView = imageView;
        mPhotoKey = key;

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Using the fragment's own startActivityForResult routes the result back to this
        // fragment's onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Photo"), REQUEST_PICK_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancelled picks, other request codes, results without a Uri, and the case where no
        // slot was tapped.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null && mPhotoImageView != null) {
            Uri uri = data.getData();
            // The slot shows the picked image before the upload starts, so it stays visible
            // whether or not the upload succeeds.
            mPhotoImageView.setImageURI(uri);
            submitTrainingPhoto(mPhotoScheduleId, mPhotoKey, uri);
        }
    }

    /**
     * Uploads the image as the multipart part named key (Training_image_1 to Training_image_5) for
     * schedule id.
     */
    private void submitTrainingPhoto(final int id, final String key, Uri uri) {
        try {
            // The resolver's MIME type becomes the part's content type. When it is null, JPEG is
            // assumed.
            String mimeType = getActivity().getContentResolver().getType(uri);
            if (mimeType == null) {
                mimeType = "image/jpeg";
            }
            // The stream is copied into memory in 8192-byte chunks until read returns -1, so the
            // whole file is held at once.
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            inputStream.close();

            RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), outputStream.toByteArray());
            // The file name is always the key plus ".jpg", whatever the type, e.g. a PNG under
            // Training_image_2 goes as Training_image_2.jpg with type image/png.
            MultipartBody.Part part = MultipartBody.Part.createFormData(key, key + ".jpg", requestBody);

            final RetroHelper retroHelper = new RetroHelper(getActivity());
            retroHelper.showDialog();
            // The schedule id travels with the part, so the server stores the image against that
            // schedule.
            Call<JsonObject> call = retroHelper.getServiceHelper(getActivity(), "").submitTrainingPhotosForDailyReport(id, part);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        if (response.isSuccessful()) {
                            CommonUtils.printLine("RESULT BODY >>> " + response.body());
                            // Success only shows a toast, since the slot already displays the
                            // image.
                            Toast.makeText(getActivity(), getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                        } else {
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), response.errorBody() != null ? response.errorBody().string() : response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        retroHelper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    try {
                        retroHelper.dismissDialog();
                        CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                        AppHelper.displayDialog(0, getActivity(), getString(R.string.server_Error), getString(R.string.server_error_message), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception | OutOfMemoryError e) {
            // Catches failures reading the image or building the request, including running out of
            // memory, and reports them in a dialog. Network failures go to onFailure instead.
            e.printStackTrace();
            // Falls back to the generic error text when the exception has no message.
            AppHelper.displayDialog(getActivity(), getString(R.string.error), e.getMessage() != null ? e.getMessage() : getString(R.string.error));
        }
    }
}
