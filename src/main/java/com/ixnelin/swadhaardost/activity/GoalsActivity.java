/*
 * Shows a goal form for the client id stored under client_id in the pref shared preferences: a
 * goal type chosen from the goal_type string array, a tenure in months and a goal amount. Each
 * resume while connected fetches the client's saved goal and fills the three fields. The save
 * button, once the goal type passes isValid, posts the fields and closes the screen on success.
 * Both requests build a RetroHelper on a new thread, show its dialog, enqueue a Retrofit call and
 * dismiss that same helper in the callbacks. Server errors are shown in a dialog and transport
 * failures as a toast.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Context;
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
import com.ixnelin.swadhaardost.databinding.ActivityGoalBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoalsActivity extends AppCompatActivity implements View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener
{
   private ActivityGoalBinding mBinding;
   private MyApplication mMyApplication;
   private String mClientID;
   private SharedPreferences mSharedPreferences;

   @Override
   protected void onCreate( Bundle savedInstanceState )
   {
      super.onCreate(savedInstanceState);

      mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goal);

      initialiseComponents();
   }

   private void initialiseComponents()
   {
      mBinding.appBar.toolbarTitle.setText(R.string.goals);

      setSupportActionBar(mBinding.appBar.toolbar);
      //noinspection ConstantConditions
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      mMyApplication = (MyApplication) getApplication();
      // The tenure field's hint colours are reused for the goal type selector so both hints look
      // alike.
      ColorStateList textColor = mBinding.edtTenureInMonths.getHintTextColors();
      mSharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
      // An absent key gives the empty string, which is still sent as the client id to both calls.
      mClientID = mSharedPreferences.getString("client_id", "");

      // for goal type
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.client_details_lv_item,
          getResources().getStringArray(R.array.goal_type));
      // The selector's entries come from the goal_type array, each drawn with the
      // client_details_lv_item layout.
      mBinding.sprGoalType.setAdapter(adapter);
      mBinding.sprGoalType.setHintTextColor(textColor);

      mBinding.btnSave.setOnClickListener(this);
   }

   @Override
   protected void onResume()
   {
      super.onResume();

      // Runs on every resume, so unsaved edits are replaced by the server's values when the fetch
      // succeeds; offline, nothing is fetched.
      if(ConnectivityReceiver.isConnected())
      {
         getGoalDetailsIfPresent();
      }
   }

   @Override
   public void onInternetConnectionChanged(boolean isConnected)
   {

   }

   @Override
   public void onClick( View v )
   {
      switch (v.getId())
      {
         case R.id.btn_save:

            // Only the goal type is validated, and unlike the fetch there is no connectivity
            // check; tenure and amount are sent as typed, possibly empty.
            if(mMyApplication.isValid(mBinding.sprGoalType))
            {
               saveGoalDetails();
            }

            break;
      }
   }

   @Override
   public boolean onCreateOptionsMenu( Menu menu )
   {
      // Returning true with nothing inflated leaves the options menu empty; the Up arrow still
      // reaches onOptionsItemSelected as android.R.id.home.
      return true;
   }

   @Override
   public boolean onOptionsItemSelected( MenuItem item )
   {
      switch (item.getItemId())
      {
         case android.R.id.home:

            finish();
            return true;

         default:
            return super.onOptionsItemSelected(item);
      }
   }

   // API call to save goal details
   private void saveGoalDetails()
   {
      new Thread(new Runnable()
      {
         @Override
         public void run()
         {
            JsonObject requestBodyObject = new JsonObject();
            // The goal type is sent as the selector's displayed text, and tenure and amount go as
            // strings rather than numbers.
            requestBodyObject.addProperty("goal_type", mBinding.sprGoalType.getText().toString());
            requestBodyObject.addProperty("tenure", mBinding.edtTenureInMonths.getText().toString());
            requestBodyObject.addProperty("goal_amount", mBinding.edtGoalAmount.getText().toString());

            // One helper per request keeps each dialog paired with the callbacks that dismiss it.
            final RetroHelper helper = new RetroHelper(GoalsActivity.this);
            helper.showDialog();
            Call<JsonObject> call = helper.getServiceHelper(GoalsActivity.this, "").saveGoalDetails(mClientID, requestBodyObject);
            call.enqueue(new Callback<JsonObject>()
            {
               @Override
               public void onResponse( Call<JsonObject> call, Response<JsonObject> response )
               {
                  CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                  try
                  {
                     // Checks the HTTP status code. A response with any non-2xx code takes the
                     // error branch.
                     if(response.isSuccessful())
                     {
                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                        Toast.makeText(GoalsActivity.this, Constants.getStringFromResources(GoalsActivity.this, R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                        // A successful save closes the screen, so the next visit reloads the
                        // values from the server.
                        finish();
                     }
                     else
                     {
                        // The raw error body is the dialog text; if reading it throws, the catch
                        // logs it and finally still dismisses the dialog.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(GoalsActivity.this, getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                     }
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                  }
                  finally
                  {
                     // finally dismisses the dialog whichever branch ran or threw.
                     helper.dismissDialog();
                  }
               }

               @Override
               public void onFailure( Call<JsonObject> call, Throwable t )
               {
                  try
                  {
                     helper.dismissDialog();
                     CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                     // A transport failure is reported and not resent; the user may save again.
                     Toast.makeText(GoalsActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                  }
               }
            });
         }
      }).start();

   }


   // API call to get goal details if present
   private void getGoalDetailsIfPresent()
   {
      new Thread(new Runnable()
      {
         @Override
         public void run()
         {
            final RetroHelper helper = new RetroHelper(GoalsActivity.this);
            helper.showDialog();

            // The fetch is keyed by client id alone; no request body is sent.
            Call<JsonObject> call = helper.getServiceHelper(GoalsActivity.this, "").getGoalDetailsIfPresent(mClientID);
            call.enqueue(new Callback<JsonObject>()
            {
               @Override
               public void onResponse( Call<JsonObject> call, Response<JsonObject> response )
               {
                  CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                  try
                  {
                     if(response.isSuccessful())
                     {
                        JsonObject responseObject = response.body();

                        // All three keys are read before any field changes, so a missing key (get
                        // returns null, then getAsString throws) leaves every field untouched; the
                        // catch logs it and finally dismisses the dialog.
                        String goalType = responseObject.get("goal_type").getAsString();
                        String tenure = responseObject.get("tenure").getAsString();
                        String goalAmount = responseObject.get("goal_amount").getAsString();

                        // set text to field
                        mBinding.sprGoalType.setText(goalType);
                        mBinding.edtTenureInMonths.setText(tenure);
                        mBinding.edtGoalAmount.setText(goalAmount);
                     }
                     else
                     {
                        // A non-2xx reply shows the server's raw error text in a dialog, and this
                        // repeats on each resume that gets one.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(GoalsActivity.this, getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                     }
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                  }
                  finally
                  {
                     helper.dismissDialog();
                  }
               }

               @Override
               public void onFailure( Call<JsonObject> call, Throwable t )
               {
                  try
                  {
                     helper.dismissDialog();
                     CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                     // A transport failure is reported; the next resume fetches again.
                     Toast.makeText(GoalsActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                  }
               }
            });
         }
      }).start();

   }
}
