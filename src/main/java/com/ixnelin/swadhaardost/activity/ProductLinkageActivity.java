/*
 * Records one product linkage for the client whose id is read from the "pref" preferences when the
 * screen is built. The product and given-to dropdowns are filled from string resources and a fixed
 * list. The date field takes input only from a date picker, as d/M/yyyy. Add Details validates
 * four fields in order and checks connectivity. It then converts the date to yyyy-MM-dd and posts
 * one row wrapped in a "data" array. Only a 201 reply with success true counts as saved: that
 * shows a snackbar and clears the form. Any other outcome shows a dialog and keeps the entered
 * values.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityProductLinkageBinding;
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

/**
 * Records one product given to the client stored under "client_id" in the "pref" preferences
 * (the caller passes no extras). The details are saved as one product status row.
 */
public class ProductLinkageActivity extends AppCompatActivity implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * These texts are sent unchanged as product_given_to.
     */
    private static final String[] GIVEN_TO = {"Self", "Family Member"};

    private ActivityProductLinkageBinding mBinding;
    private MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Read once at creation and defaulting to "" when unset. The same value goes both as the first
     * argument of the save call and as client_id in the row.
     */
    private String mClientID;
    /**
     * Set to today each time the picker opens. They are used only as the picker's initial date.
     */
    private int mYear, mMonth, mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_linkage);
        initialiseComponents();
    }

    private void initialiseComponents() {
        mBinding.appBar.toolbarTitle.setText("Product Linkage");
        setSupportActionBar(mBinding.appBar.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mMyApplication = (MyApplication) getApplication();
        mSharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");

        String[] products = {getString(R.string.saving_account), getString(R.string.recurring_deposit),
                getString(R.string.fix_deposit), getString(R.string.ssy), getString(R.string.pmjjby_330),
                getString(R.string.pmsby_12), getString(R.string.apy), getString(R.string.accidental_insurance)};
        // The adapter strings are what end up in the field's text, and that text is what gets sent
        // as product_name.
        mBinding.sprProductName.setAdapter(new ArrayAdapter<String>(this, R.layout.client_details_lv_item, products));
        mBinding.sprProductGivenTo.setAdapter(new ArrayAdapter<String>(this, R.layout.client_details_lv_item, GIVEN_TO));

        // The date comes from the picker only.
        mBinding.edtProductGivenDate.setInputType(InputType.TYPE_NULL);
        // With no focus and TYPE_NULL, a tap reaches onClick and opens the picker instead of a
        // keyboard.
        mBinding.edtProductGivenDate.setFocusable(false);
        mBinding.edtProductGivenDate.setOnClickListener(this);

        mBinding.btnAddDetails.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_product_given_date:
                showDateDialog();
                break;
            case R.id.btn_add_details:
                // The && chain checks the fields in this order and stops at the first failing
                // isValid, so later fields are not checked until earlier ones pass.
                if (mMyApplication.isValid(mBinding.sprProductName) && mMyApplication.isValid(mBinding.sprProductGivenTo)
                        && mMyApplication.isValid(mBinding.tilNoOfProductGiven) && mMyApplication.isValid(mBinding.tilProductGivenDate)) {
                    // Offline, only a dialog is shown. Nothing is sent and the form keeps its
                    // values.
                    if (ConnectivityReceiver.isConnected()) {
                        saveProductLinkageDetails();
                    } else {
                        AppHelper.displayDialog(this, getString(R.string.connection_error), getString(R.string.check_internet_connectivity));
                    }
                }
                break;
        }
    }

    /**
     * Sends {"data": [row]} where the row has the fields of a product status row: client_id,
     * product_name, product_given_to, no_of_product, given_date (yyyy-MM-dd) and status "CM".
     */
    private void saveProductLinkageDetails() {
        JsonObject product = new JsonObject();
        product.addProperty("client_id", mClientID);
        product.addProperty("product_name", mBinding.sprProductName.getText().toString());
        product.addProperty("product_given_to", mBinding.sprProductGivenTo.getText().toString());
        product.addProperty("no_of_product", mBinding.edtNoOfProductGiven.getText().toString().trim());
        // The picker writes values such as 5/3/yyyy. These still parse with dd/MM/yyyy, because
        // parsing accepts fewer digits, and are sent zero-padded as yyyy-03-05. Unparseable text
        // is sent as "".
        product.addProperty("given_date", parseDateToyyyyMMdd(mBinding.edtProductGivenDate.getText().toString()));
        product.addProperty("status", "CM");

        JsonArray data = new JsonArray();
        data.add(product);
        JsonObject postParam = new JsonObject();
        // The body has the form {"data":[row]}, with exactly one row per save.
        postParam.add("data", data);

        final RetroHelper helper = new RetroHelper(this);
        // The dialog is shown before enqueue and dismissed in both onResponse (in finally) and
        // onFailure.
        helper.showDialog();
        helper.getServiceHelper(this, "").saveStatusOfProductListInProductLinkage(mClientID, postParam)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Only status 201 is treated as a reply to read. Any other code,
                            // including 200, goes to the error branch. For 200, errorBody is null,
                            // so the HTTP message is shown.
                            if (response.code() == 201) {
                                JsonObject jobj = response.body();
                                // If the "message" or "success" key is missing, get returns null
                                // and the call throws. The catch logs it and finally dismisses the
                                // dialog, but no message reaches the user.
                                String mMessage = jobj.get("message").getAsString();
                                boolean status = jobj.get("success").getAsBoolean();
                                if (status) {
                                    Constants.showSnackBar(mBinding.coordinator, ProductLinkageActivity.this, getString(R.string.saved_successfully));
                                    // The form is cleared only after a confirmed save, so a
                                    // rejected entry can be corrected and sent again.
                                    clearForm();
                                } else {
                                    AppHelper.displayDialog(ProductLinkageActivity.this, getString(R.string.error), mMessage);
                                }
                            } else {
                                // errorBody().string() may throw an IOException. It is caught
                                // below, and the dialog is still dismissed.
                                String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                                AppHelper.displayDialog(ProductLinkageActivity.this, getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        try {
                            // Dismissed first, so the progress dialog closes even if building the
                            // error dialog throws.
                            helper.dismissDialog();
                            // getCause() can be null, and then "null" is logged.
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            AppHelper.displayDialog(0, ProductLinkageActivity.this, getString(R.string.server_Error),
                                    getString(R.string.server_error_message), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void clearForm() {
        // Each field is set to "" so the next entry must be chosen again and passes validation
        // only after it is refilled.
        mBinding.sprProductName.setText("");
        mBinding.sprProductGivenTo.setText("");
        mBinding.edtNoOfProductGiven.setText("");
        mBinding.edtProductGivenDate.setText("");
    }

    private void showDateDialog() {
        // The picker always opens on today, not on the date already in the field.
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added. No zero padding is added, so day 5 of
                // March gives 5/3/yyyy.
                mBinding.edtProductGivenDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * dd/MM/yyyy to yyyy-MM-dd; blank gives "".
     */
    public String parseDateToyyyyMMdd(String time) {
        // Blank or all-space text returns "" without parsing.
        if (time.trim().length() == 0) {
            return "";
        }
        String str = "";
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 31/2 rolls
            // over into the next month instead of failing.
            Date date = new SimpleDateFormat("dd/MM/yyyy").parse(time);
            str = new SimpleDateFormat("yyyy-MM-dd").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow only closes this screen. No result is set.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }
}
