/*
 * Sends the username or mobile number typed on this screen to the forgotPassword endpoint. When
 * the server accepts it, the screen opens VerifyOTPActivity with the username returned in the
 * response. The request is built on a new thread, which creates a RetroHelper, shows its dialog
 * and enqueues the call; the callbacks dismiss that same helper in every outcome. Server errors
 * and transport failures are shown in a dialog, and the screen stays open for another try.
 */
package com.ixnelin.swadhaardost.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.ActivityForgotPasswordBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener
{

   /**
    * Kept as a field, so each submit replaces it. Each request's callbacks dismiss the helper
    * that request created.
    */
   private RetroHelper helper;
   private MyApplication mMyApplication;
   private ActivityForgotPasswordBinding mBinding;

   @Override
   protected void onCreate( Bundle savedInstanceState )
   {
      super.onCreate(savedInstanceState);

      mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

      initialiseComponents();
   }

   private void initialiseComponents()
   {
      mMyApplication = (MyApplication) getApplication();

      mBinding.submitBtn.setOnClickListener(this);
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

         case R.id.submit_btn:

            // The only check is that the field passes isValid; no connectivity check is made, so
            // an offline submit ends in onFailure.
            if (mMyApplication.isValid(mBinding.usernameMobileEdt))
            {
               submitUsernameOrMobile();
            }
            break;
      }

   }

   // API call to forgot password
   private void submitUsernameOrMobile()
   {

      new Thread(new Runnable()
      {
         @Override
         public void run()
         {
            JsonObject requestBodyObject = new JsonObject();
            // Surrounding whitespace is trimmed before the value is sent.
            requestBodyObject.addProperty("username_or_mobile", mBinding.usernameMobileEdt.getText().toString().trim());

            final RetroHelper requestHelper = new RetroHelper(ForgotPasswordActivity.this);
            helper = requestHelper;
            requestHelper.showDialog();

            Call<JsonObject> call = helper.getServiceHelper(ForgotPasswordActivity.this, "").
                forgotPassword(requestBodyObject);
            // enqueue returns at once; one of the two callbacks below runs when the request
            // completes.
            call.enqueue(new Callback<JsonObject>()
            {
               @Override
               public void onResponse( Call<JsonObject> call, final Response<JsonObject> response )
               {
                  CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

                  try
                  {
                     if (response.isSuccessful())
                     {
                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                        new Thread(new Runnable()
                        {
                           @Override
                           public void run()
                           {
                              // The username passed on comes from the server's response, not from
                              // the text typed on this screen.
                              JsonObject jsonObject = response.body();

                              // go to verify OTP screen
                              startActivity(new Intent(ForgotPasswordActivity.this, VerifyOTPActivity.class)
                                  .putExtra("username", jsonObject.get("username").getAsString()));
                           }
                        }).start();

                     }
                     else
                     {
                        // A non-2xx reply shows the server's raw error body as the dialog message.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(ForgotPasswordActivity.this, getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                     }
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                  }
                  finally
                  {
                     // Runs after either branch, including when reading the error body throws.
                     requestHelper.dismissDialog();
                  }
               }

               @Override
               public void onFailure( Call<JsonObject> call, Throwable t )
               {
                  try
                  {
                     requestHelper.dismissDialog();
                     CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());

                     // A transport failure is reported; the user may submit again.
                     AppHelper.displayDialog(ForgotPasswordActivity.this, getString(R.string.error), String.valueOf(t.getMessage()));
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
