/*
 * Shows a form of participant profile fields, fills it with the record stored on the server for
 * the current client, and sends the edited values back. The client id is read from shared
 * preferences during setup, and both the fetch and the save use it. Each time the screen resumes
 * while online, getParticipantDetailsIfPresent fills the form. The Save button, when online, calls
 * saveParticipantDetails, which closes the screen once the server accepts the data. Both requests
 * are queued from a new thread, show a RetroHelper progress dialog, and retry once on a network
 * failure. Gender travels as a one-letter code and is converted in both directions.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityParticipantDetailsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as click listener for the Save button and declares the connectivity listener callback,
 * which does nothing here.
 */
public class ParticipantDetailsActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener
{
    /**
     * Set once in initialiseComponents from the "client_id" key of the "pref" preferences and
     * passed to both server calls.
     */
    private String mClientID;
    private ActivityParticipantDetailsBinding mBinding;
    private MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Each retry flag is set to false just before a save or fetch started by the user or by
     * onResume, and set to true by the first network failure. This lets the call repeated from
     * onFailure run only once, and a second failure then stops.
     */
    private boolean mSaveRetried;
    private boolean mFetchRetried;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before initialiseComponents runs, because every step there goes
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(ParticipantDetailsActivity.this, R.layout.activity_participant_details);
        initialiseComponents();
    }

    /**
     * Sets up the toolbar with an up arrow, reads the client id, and attaches a dropdown adapter
     * to each choice field.
     */
    private void initialiseComponents()
    {
        mBinding.appBar.toolbarTitle.setText(R.string.participant_details);
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mMyApplication = (MyApplication) getApplication();
        // The age field's hint colours are reused so every dropdown hint looks like the text
        // fields' hints.
        ColorStateList colorStateListHint = mBinding.edtAge.getHintTextColors();
        mSharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");

        // Each dropdown gets an ArrayAdapter over a string-array resource and the same row layout.
        // The picked entry becomes the widget's text, which saveParticipantDetails later reads.
        ArrayAdapter adapter_religion = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.religion));
        mBinding.sprReligion.setAdapter(adapter_religion);
        mBinding.sprReligion.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_caste = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.caste));
        mBinding.sprCaste.setAdapter(adapter_caste);
        mBinding.sprCaste.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_gender = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.gender));
        mBinding.sprGender.setAdapter(adapter_gender);
        mBinding.sprGender.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_marital_status = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.marital_status));
        mBinding.sprMaritalStatus.setAdapter(adapter_marital_status);
        mBinding.sprMaritalStatus.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_no_of_family_members = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.no_of_family_members));
        mBinding.sprNoOfFamilyMembers.setAdapter(adapter_no_of_family_members);
        mBinding.sprNoOfFamilyMembers.setHintTextColor(colorStateListHint);

        // The same no_of_sons_daughters array backs three dropdowns, and each one gets its own
        // adapter instance.
        ArrayAdapter adapter_no_of_sons_daughters = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.no_of_sons_daughters));
        mBinding.sprNoOfDaughter.setAdapter(adapter_no_of_sons_daughters);
        mBinding.sprNoOfDaughter.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_no_of_sons_daughters_below_10 = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.no_of_sons_daughters));
        mBinding.sprNoOfDaughterBelow10.setAdapter(adapter_no_of_sons_daughters_below_10);
        mBinding.sprNoOfDaughterBelow10.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_no_of_sons = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.no_of_sons_daughters));
        mBinding.sprNoOfSon.setAdapter(adapter_no_of_sons);
        mBinding.sprNoOfSon.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_education = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.education));
        mBinding.sprEducation.setAdapter(adapter_education);
        mBinding.sprEducation.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_job_status = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.job_status));
        mBinding.sprJobStatus.setAdapter(adapter_job_status);
        mBinding.sprJobStatus.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_skill_type = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.skill_type));
        mBinding.sprSkillType.setAdapter(adapter_skill_type);
        mBinding.sprSkillType.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_house_ownership_details = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.house_ownership_details));
        mBinding.sprHouseOwnershipDetails.setAdapter(adapter_house_ownership_details);
        mBinding.sprHouseOwnershipDetails.setHintTextColor(colorStateListHint);

        ArrayAdapter adapter_state_ext_profile = new ArrayAdapter(ParticipantDetailsActivity.this, R.layout.client_details_lv_item, getResources().getStringArray(R.array.state_ext_profile));
        mBinding.sprState.setAdapter(adapter_state_ext_profile);
        mBinding.sprState.setHintTextColor(colorStateListHint);

        // Only the Save button is routed to onClick.
        mBinding.btnSave.setOnClickListener(ParticipantDetailsActivity.this);
    }

    /**
     * The fetch runs here rather than in onCreate, so the form reloads whenever the screen comes
     * back to the front. When offline, nothing is requested and the fields keep their current
     * text.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        if (ConnectivityReceiver.isConnected())
        {
            // Reset so this resume's fetch gets its own single retry.
            mFetchRetried = false;
            getParticipantDetailsIfPresent();
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected)
    {

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Offline taps do nothing: no request and no message.
            case R.id.btn_save:
                if (ConnectivityReceiver.isConnected())
                {
                    // Reset so this tap's save gets its own single retry.
                    mSaveRetried = false;
                    saveParticipantDetails();
                }
                break;
        }
    }

    /**
     * Returning true lets the options menu be shown, even though no items are added to it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The toolbar's up arrow, enabled in initialiseComponents, closes the screen without
            // saving.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Empties each listed field, drops its focus, and for text inputs also turns off the error
     * display on the surrounding layout.
     */
    private void clearAll()
    {
        mBinding.sprReligion.setText("");
        mBinding.sprReligion.clearFocus();

        mBinding.sprCaste.setText("");
        mBinding.sprCaste.clearFocus();

        mBinding.sprNoOfFamilyMembers.setText("");
        mBinding.sprNoOfFamilyMembers.clearFocus();

        mBinding.sprMaritalStatus.setText("");
        mBinding.sprMaritalStatus.clearFocus();

        mBinding.edtNoOfDaughter.setText("");
        mBinding.edtNoOfDaughter.clearFocus();
        mBinding.tilNoOfDaughter.setErrorEnabled(false);

        mBinding.edtNoOfDaughterBelow10.setText("");
        mBinding.edtNoOfDaughterBelow10.clearFocus();
        mBinding.tilNoOfDaughterBelow10.setErrorEnabled(false);

        mBinding.edtNoOfSon.setText("");
        mBinding.edtNoOfSon.clearFocus();
        mBinding.tilNoOfSon.setErrorEnabled(false);

        mBinding.edtAge.setText("");
        mBinding.edtAge.clearFocus();
        mBinding.tilAge.setErrorEnabled(false);

        mBinding.sprEducation.setText("");
        mBinding.sprEducation.clearFocus();

        mBinding.sprJobStatus.setText("");
        mBinding.sprJobStatus.clearFocus();

        mBinding.sprSkillType.setText("");
        mBinding.sprSkillType.clearFocus();

        mBinding.sprHouseOwnershipDetails.setText("");
        mBinding.sprHouseOwnershipDetails.clearFocus();

        mBinding.edtRoomNo.setText("");
        mBinding.edtRoomNo.clearFocus();
        mBinding.tilRoomNo.setErrorEnabled(false);

        mBinding.edtChawlBuilding.setText("");
        mBinding.edtChawlBuilding.clearFocus();
        mBinding.tilChawlBuilding.setErrorEnabled(false);

        mBinding.edtLandmark.setText("");
        mBinding.edtLandmark.clearFocus();
        mBinding.tilLandmark.setErrorEnabled(false);

        mBinding.edtArea.setText("");
        mBinding.edtArea.clearFocus();
        mBinding.tilArea.setErrorEnabled(false);

        mBinding.edtCity.setText("");
        mBinding.edtCity.clearFocus();
        mBinding.tilCity.setErrorEnabled(false);

        mBinding.edtPincode.setText("");
        mBinding.edtPincode.clearFocus();
        mBinding.tilPincode.setErrorEnabled(false);

        mBinding.sprState.setText("");
        mBinding.sprState.clearFocus();
    }

    /**
     * Builds the request body from the current widget text on a new thread, then queues the save
     * call. The JSON keys match those read by getParticipantDetailsIfPresent, so a saved record
     * fills the same fields when it is fetched again.
     */
    private void saveParticipantDetails()
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("religion", CommonUtils.getValue(mBinding.sprReligion.getText().toString()));
                jsonObject.addProperty("caste", CommonUtils.getValue(mBinding.sprCaste.getText().toString()));
                // Gender is sent as a code. For example, "Female" gives "F", and any text outside
                // the three known labels gives "NA".
                jsonObject.addProperty("gender", getGenderShort(CommonUtils.getValue(mBinding.sprGender.getText().toString())));
                jsonObject.addProperty("no_of_family_members", CommonUtils.getValue(mBinding.sprNoOfFamilyMembers.getText().toString()));
                jsonObject.addProperty("marital_status", CommonUtils.getValue(mBinding.sprMaritalStatus.getText().toString()));
                jsonObject.addProperty("no_of_daughter", CommonUtils.getValue(mBinding.sprNoOfDaughter.getText().toString()));
                jsonObject.addProperty("no_of_daughter_below_10_years", CommonUtils.getValue(mBinding.sprNoOfDaughterBelow10.getText().toString()));
                jsonObject.addProperty("no_of_son", CommonUtils.getValue(mBinding.sprNoOfSon.getText().toString()));
                jsonObject.addProperty("age", CommonUtils.getValue(mBinding.edtAge.getText().toString()));
                jsonObject.addProperty("education", CommonUtils.getValue(mBinding.sprEducation.getText().toString()));
                jsonObject.addProperty("job_status", CommonUtils.getValue(mBinding.sprJobStatus.getText().toString()));
                jsonObject.addProperty("skill_type", CommonUtils.getValue(mBinding.sprSkillType.getText().toString()));
                jsonObject.addProperty("house_ownership_details", CommonUtils.getValue(mBinding.sprHouseOwnershipDetails.getText().toString()));
                jsonObject.addProperty("room_no", CommonUtils.getValue(mBinding.edtRoomNo.getText().toString()));
                CommonUtils.printLine("debug alex center id"+" : "+" "+CommonUtils.getValue(mBinding.edtRoomNo.getText().toString()));

                jsonObject.addProperty("building_name", CommonUtils.getValue(mBinding.edtChawlBuilding.getText().toString()));
                jsonObject.addProperty("landmark", CommonUtils.getValue(mBinding.edtLandmark.getText().toString()));
                jsonObject.addProperty("area", CommonUtils.getValue(mBinding.edtArea.getText().toString()));
                jsonObject.addProperty("city", CommonUtils.getValue(mBinding.edtCity.getText().toString()));
                jsonObject.addProperty("pincode", CommonUtils.getValue(mBinding.edtPincode.getText().toString()));
                jsonObject.addProperty("state", CommonUtils.getValue(mBinding.sprState.getText().toString()));
				RetroHelper retroHelper = new RetroHelper(ParticipantDetailsActivity.this);
				retroHelper.showDialog();
				// The call is asynchronous, so the thread ends right after queuing. The outcome
				// arrives in onResponse or onFailure.
				retroHelper.getServiceHelper(ParticipantDetailsActivity.this, "").saveParticipantDetails(mClientID,jsonObject).enqueue(new Callback<JsonObject>() {
					@Override
					public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
						CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
						try {
							// Success is judged by the HTTP status code. Any other status goes to
							// the error branch.
							if (response.isSuccessful()) {
								CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
								Toast.makeText(ParticipantDetailsActivity.this, Constants.getStringFromResources(ParticipantDetailsActivity.this, R.string.saved_successfully), Toast.LENGTH_SHORT).show();
								// Closing the screen after the toast ends the flow, so no reload
								// follows the successful save.
								finish();
							}
							else
							{
								// Reads the server's error text and shows it in a dialog titled
								// with the error string. An exception while reading it is caught
								// below.
								String errorBody = response.errorBody().string();
								AppHelper.displayDialog(ParticipantDetailsActivity.this, ParticipantDetailsActivity.this.getString(R.string.error), errorBody);
								CommonUtils.printLine("RESULT BODY >>> " + errorBody);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally
						{
							// The dialog is dismissed whether the result was success, a server
							// error or an exception.
							retroHelper.dismissDialog();
						}
					}

					@Override
					public void onFailure(Call<JsonObject> call, Throwable t) {
						try {
							// Dismissed before any retry, because the retry creates a new
							// RetroHelper with its own dialog.
							retroHelper.dismissDialog();
							CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
							// Retry the save once
							if (!mSaveRetried) {
								mSaveRetried = true;
								// The retry re-reads the form, so it sends whatever the fields
								// hold at that moment.
								saveParticipantDetails();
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
     * Turns a gender label into its code. For example, "Male" gives "M", and "Other" gives "O".
     * Empty or unknown text gives "NA". A null argument would throw NullPointerException from the
     * String switch.
     */
    private String getGenderShort(String longForm)
    {
        String genderShort = "NA";
        switch (longForm)
        {
            case "Male": genderShort = "M";
                break;
            case "Female": genderShort = "F";
                break;
            case "Other": genderShort = "O";
                break;
            default: genderShort = "NA";
        }
        return genderShort;
    }

    /**
     * Reverses getGenderShort. For example, "F" gives "Female". Any other code, including "NA",
     * gives "NA".
     */
    private String getGenderLong(String shortForm)
    {
        String genderLong = "NA";
        switch (shortForm)
        {
            case "M": genderLong = "Male";
                break;
            case "F": genderLong = "Female";
                break;
            case "O": genderLong = "Other";
                break;
            default: genderLong = "NA";
        }
        return genderLong;
    }

    /**
     * Asks the server for the stored record of mClientID and copies each field into the form. It
     * uses the same thread, dialog and single-retry pattern as saveParticipantDetails.
     */
    private void getParticipantDetailsIfPresent()
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
				RetroHelper retroHelper = new RetroHelper(ParticipantDetailsActivity.this);
				retroHelper.showDialog();
				retroHelper.getServiceHelper(ParticipantDetailsActivity.this, "").getParticipantDetailsIfPresent(mClientID).enqueue(new Callback<JsonObject>() {
					@Override
					public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
						CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
						try {
							if (response.isSuccessful()) {
								// Fields are filled in order. If a key is absent or holds JSON
								// null, get or getAsString throws, filling stops at that field,
								// earlier fields keep their new text, and the catch below handles
								// the exception.
								JsonObject jsonObject = response.body();

								String religion = jsonObject.get("religion").getAsString();
								mBinding.sprReligion.setText(religion);
								String caste = jsonObject.get("caste").getAsString();
								mBinding.sprCaste.setText(caste);
								String gender = jsonObject.get("gender").getAsString();
								// The stored code is shown as its label. For example, "O" becomes
								// "Other".
								mBinding.sprGender.setText(getGenderLong(gender));
								String no_of_family_members = jsonObject.get("no_of_family_members").getAsString();
								mBinding.sprNoOfFamilyMembers.setText(no_of_family_members);
								String marital_status = jsonObject.get("marital_status").getAsString();
								mBinding.sprMaritalStatus.setText(marital_status);
								String no_of_daughter = jsonObject.get("no_of_daughter").getAsString();
								// Each child count is written to both the text field and the
								// dropdown of the same name. saveParticipantDetails reads only the
								// dropdown.
								mBinding.edtNoOfDaughter.setText(no_of_daughter);
								mBinding.sprNoOfDaughter.setText(no_of_daughter);
								String no_of_daughter_below_10_years = jsonObject.get("no_of_daughter_below_10_years").getAsString();
								mBinding.edtNoOfDaughterBelow10.setText(no_of_daughter_below_10_years);
								mBinding.sprNoOfDaughterBelow10.setText(no_of_daughter_below_10_years);
								String no_of_son = jsonObject.get("no_of_son").getAsString();
								mBinding.edtNoOfSon.setText(no_of_son);
								mBinding.sprNoOfSon.setText(no_of_son);
								String age = jsonObject.get("age").getAsString();
								mBinding.edtAge.setText(age);
								String education = jsonObject.get("education").getAsString();
								mBinding.sprEducation.setText(education);
								String job_status = jsonObject.get("job_status").getAsString();
								mBinding.sprJobStatus.setText(job_status);
								String skill_type = jsonObject.get("skill_type").getAsString();
								mBinding.sprSkillType.setText(skill_type);
								String house_ownership_details = jsonObject.get("house_ownership_details").getAsString();
								mBinding.sprHouseOwnershipDetails.setText(house_ownership_details);
								String room_no = jsonObject.get("room_no").getAsString();
								mBinding.edtRoomNo.setText(room_no);
								String building_name = jsonObject.get("building_name").getAsString();
								mBinding.edtChawlBuilding.setText(building_name);
								String landmark = jsonObject.get("landmark").getAsString();
								mBinding.edtLandmark.setText(landmark);
								String area = jsonObject.get("area").getAsString();
								mBinding.edtArea.setText(area);
								String city = jsonObject.get("city").getAsString();
								mBinding.edtCity.setText(city);
								String pincode = jsonObject.get("pincode").getAsString();
								mBinding.edtPincode.setText(pincode);
								String state = jsonObject.get("state").getAsString();
								mBinding.sprState.setText(state);
							} else {
								// A non-success status shows the server's error text, and the form
								// is left unchanged.
								String errorBody = response.errorBody().string();
								AppHelper.displayDialog(ParticipantDetailsActivity.this, ParticipantDetailsActivity.this.getString(R.string.error), errorBody);
								CommonUtils.printLine("RESULT BODY >>> " + errorBody);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally
						{
							// Runs after success, error or exception, so the dialog never stays
							// open after a response.
							retroHelper.dismissDialog();
						}
					}

					@Override
					public void onFailure(Call<JsonObject> call, Throwable t) {
						try {
							// Dismissed first so the retried fetch can show its own dialog.
							retroHelper.dismissDialog();
							CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
							// Retry the fetch once
							if (!mFetchRetried) {
								mFetchRetried = true;
								// The retried fetch uses the same mClientID read at setup.
								getParticipantDetailsIfPresent();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});

            }
        }).start();
    }
}
