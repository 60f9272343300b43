/*
 * Shows a fees form (receipt book number, receipt number, amount, receipt date) for the client
 * whose id is stored under client_id in the pref shared preferences. When the screen resumes
 * online it loads any saved values, and the save button posts the form back.
 * getFeesDetailsIfPresent and saveFeesDetails each build a RetroHelper on a new thread, show its
 * dialog, enqueue a Retrofit call and dismiss that same helper in the callbacks. The picker writes
 * the date as dd/MM/yyyy text; parseDateToyyyyMMdd converts it to yyyy-MM-dd for the request, and
 * parseDateToddMMyyyy converts the server value back. A successful save closes the activity.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityFeesBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeesActivity extends AppCompatActivity implements View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    View.OnFocusChangeListener
{

   private ActivityFeesBinding mBinding;
   /**
    * Set to today's date each time showDateDialog runs and used only as the picker's starting
    * position, so the picker opens on today rather than on the date already in the field.
    */
   private int mYear, mMonth, mDay;
   private MyApplication mMyApplication;
   private String mClientID;
   private SharedPreferences mSharedPreferences;

   @Override
   protected void onCreate( Bundle savedInstanceState )
   {
      super.onCreate(savedInstanceState);

      mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fees);

      initialiseComponents();
   }

   private void initialiseComponents()
   {
      mBinding.appBar.toolbarTitle.setText(R.string.fees);

      setSupportActionBar(mBinding.appBar.toolbar);
      //noinspection ConstantConditions
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      mMyApplication = (MyApplication) getApplication();
      mSharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
      // Read once at creation; an absent key gives the empty string, which is still sent as the
      // client id to both calls.
      mClientID = mSharedPreferences.getString("client_id", "");

      // disable soft keyboard for date fields
      mBinding.edtDate.setInputType(InputType.TYPE_NULL);

      // Both listeners are needed: the first tap on the unfocused field only moves focus, which
      // onFocusChange turns into the dialog, and later taps while it keeps focus arrive as clicks.
      mBinding.edtDate.setOnFocusChangeListener(this);
      mBinding.edtDate.setOnClickListener(this);
      mBinding.btnSave.setOnClickListener(this);
   }

   @Override
   protected void onResume()
   {
      super.onResume();

      // Runs on every resume, so values typed but not yet saved are replaced by the server's copy
      // when the fetch succeeds; offline, the fetch is skipped without any message.
      if(ConnectivityReceiver.isConnected())
      {
         getFeesDetailsIfPresent();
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

            // Only the receipt book number and date layouts go through isValid; receipt number and
            // amount are sent as typed, possibly empty. Both checks must pass, and offline the tap
            // does nothing further.
            if(mMyApplication.isValid(mBinding.tilReceiptBookNo) &&
               mMyApplication.isValid(mBinding.tilDate))
            {
               if(ConnectivityReceiver.isConnected())
               {
                  saveFeesDetails();
               }
            }
            break;

         case R.id.edt_date:

            showDateDialog(mBinding.edtDate);
            break;
      }
   }

   @Override
   public void onFocusChange( View v, boolean hasFocus )
   {
      switch (v.getId())
      {
         case R.id.edt_date:

            if(hasFocus)
            {
               showDateDialog(mBinding.edtDate);
            }
            break;
      }
   }

   @Override
   public boolean onCreateOptionsMenu( Menu menu )
   {
      // Returning true with nothing inflated gives an empty options menu; the Up arrow still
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

   // API call to save fees details
   private void saveFeesDetails()
   {
      new Thread(new Runnable()
      {
         @Override
         public void run()
         {
            // Field text is read when this thread runs, so the body holds the form as it was just
            // after the tap.
            JsonObject requestBodyObject = new JsonObject();
            requestBodyObject.addProperty("receipt_book_no", mBinding.edtReceiptBookNo.getText().toString());
            requestBodyObject.addProperty("receipt_no", mBinding.edtReceiptNo.getText().toString());
            requestBodyObject.addProperty("amount", mBinding.edtAmount.getText().toString());
            // A blank date becomes an empty string; text that fails to parse yields null, which
            // Gson's addProperty stores as JSON null.
            requestBodyObject.addProperty("receipt_date", parseDateToyyyyMMdd(mBinding.edtDate.getText().toString()));

            // A new helper per request keeps each dialog paired with the callbacks that dismiss
            // it.
            final RetroHelper helper = new RetroHelper(FeesActivity.this);
            helper.showDialog();
            Call<JsonObject> call = helper.getServiceHelper(FeesActivity.this, "").saveFeesDetails(mClientID, requestBodyObject);
            call.enqueue(new Callback<JsonObject>()
            {
               @Override
               public void onResponse( Call<JsonObject> call, Response<JsonObject> response )
               {
                  CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                  try
                  {
                     // Compares the HTTP status code. A response that is not 2xx takes the
                     // error branch.
                     if(response.isSuccessful())
                     {
                        CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());

                        Toast.makeText(FeesActivity.this, Constants.getStringFromResources(FeesActivity.this, R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                        // Closing after a successful save means the next visit reloads the values
                        // from the server.
                        finish();
                     }
                     else
                     {
                        // The raw error body is shown as the dialog text; if reading it throws,
                        // the catch logs the exception and finally still dismisses the dialog.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(FeesActivity.this, getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                     }
                  }
                  catch (Exception e)
                  {
                     e.printStackTrace();
                  }
                  finally
                  {
                     // finally dismisses the dialog whether the response was handled, rejected or
                     // threw.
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

                     // A transport failure is reported to the user, who can tap save again.
                     Toast.makeText(FeesActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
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


   // API call to get fees details if present
   private void getFeesDetailsIfPresent()
   {
      new Thread(new Runnable()
      {
         @Override
         public void run()
         {
            final RetroHelper helper = new RetroHelper(FeesActivity.this);
            helper.showDialog();

            Call<JsonObject> call = helper.getServiceHelper(FeesActivity.this, "").getFeesDetailsIfPresent(mClientID);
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

                        // All four keys are read before any field is set, so a key absent from the
                        // body (get returns null, then getAsString throws) leaves every field
                        // unchanged; the catch logs it and finally still dismisses the dialog.
                        String receiptBookNo = responseObject.get("receipt_book_no").getAsString();
                        String receiptNo = responseObject.get("receipt_no").getAsString();
                        String amount = responseObject.get("amount").getAsString();
                        String receiptDate = responseObject.get("receipt_date").getAsString();

                        // allocation values to fields
                        mBinding.edtReceiptBookNo.setText(receiptBookNo);
                        mBinding.edtReceiptNo.setText(receiptNo);
                        mBinding.edtAmount.setText(amount);
                        // The server's yyyy-MM-dd value is turned back into the picker's
                        // dd/MM/yyyy form, e.g. Y-03-05 becomes 05/03/Y.
                        mBinding.edtDate.setText(parseDateToddMMyyyy(receiptDate));
                     }
                     else
                     {
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(FeesActivity.this, getString(R.string.error), errorText);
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

                     // The fields are left as they were; the next resume tries the fetch again.
                     Toast.makeText(FeesActivity.this, getString(R.string.error), Toast.LENGTH_SHORT).show();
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

   // show date dialog
   private void showDateDialog( final EditText editText )
   {
      mMyApplication.hideKeyboard(editText);

      // current date
      Calendar calendar = Calendar.getInstance();
      mYear = calendar.get(Calendar.YEAR);
      mMonth = calendar.get(Calendar.MONTH);
      mDay = calendar.get(Calendar.DAY_OF_MONTH);

      // date picker
      DatePickerDialog datePickerDialog = new DatePickerDialog(this,
          new DatePickerDialog.OnDateSetListener()
          {
             @Override
             public void onDateSet( DatePicker datePicker, int year, int monthOfYear, int dayOfMonth )
             {
                // monthOfYear counts from 0, hence the +1: day 5 with month index 2 writes 5/3/Y.
                // Day and month are not zero-padded, which the dd/MM/yyyy parser still accepts.
                editText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
             }
          }, mYear, mMonth, mDay);

      // accept past dates only
      datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

      datePickerDialog.show();
   }

   // parse date to be sent to server
   public String parseDateToyyyyMMdd( String inputDate )
   {
      // Blank input returns an empty string at once, so an unset date is sent as empty instead of
      // failing to parse.
      if(inputDate.trim().length() == 0)
      {
         return "";
      }

      String outDateString = null;
      SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
      SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
      try
      {
         // For example, 5/3/Y parses as the fifth of March of year Y and formats as Y-03-05. On
         // ParseException the stack trace is printed and null is returned.
         Date date = inputFormat.parse(inputDate);
         outDateString = outputFormat.format(date);
      }
      catch (ParseException e)
      {
         e.printStackTrace();
      }
      return outDateString;
   }

   // parse server date to application format
   public String parseDateToddMMyyyy( String inputDate )
   {
      // Unlike parseDateToyyyyMMdd there is no blank check here: empty text fails to parse, and
      // the method then returns null.
      String outDateString = null;
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
      SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
      try
      {
         Date date = inputFormat.parse(inputDate);
         outDateString = outputFormat.format(date);
      }
      catch (ParseException e)
      {
         e.printStackTrace();
      }
      return outDateString;
   }
}
