/*
 * Collects one savings entry (source, amount and date) for the client whose id is kept in shared
 * preferences and posts it to the server. initialiseComponents fills the source dropdown, makes
 * the date field open a date picker instead of the keyboard, and wires the save button. The picker
 * writes d/M/yyyy text into the date field. On Save, onClick runs its checks and addSavings
 * converts that text to yyyy-MM-dd with parseDateToyyyyMMdd and sends the JSON body
 * asynchronously. On a 201 status the form is blanked with clearForm.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentAddSavingsBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSavingsFragment extends Fragment implements View.OnClickListener ,View.OnFocusChangeListener{

    FragmentAddSavingsBinding mBinding;
    /**
     * Static so that getmMyApplication can return it without an instance; it is null until
     * initialiseComponents has run once.
     */
    private static MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    private String mClientID;

    private ArrayList<String> mSourceCodeList;
    /**
     * Set only by the dropdown's item listener; null until a row is picked, and it keeps its value
     * after clearForm blanks the dropdown text.
     */
    private String mSavingSourceCode;
    //date variables
    private int mYear;
    /**
     * These hold today's date only while showDateDialog builds the picker; nothing else reads
     * them.
     */
    private int mMonth;
    private int mDay;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_savings, container, false);
        View rootView = mBinding.getRoot();
        // An empty builder enables no VM checks, so the process-wide StrictMode VM policy is
        // replaced by one that detects nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initialiseComponents();
        return rootView;
    }

    private void initialiseComponents(){
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");
        // The dropdown borrows the amount field's hint colours so that both hints match.
        ColorStateList colorStateList = mBinding.edtSavingAmount.getHintTextColors();

        ArrayAdapter<String> savingSourceAdapter = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, getResources().getStringArray(R.array.saving_source_array));
        mBinding.sprSavingSource.setAdapter(savingSourceAdapter);
        mBinding.sprSavingSource.setHintTextColor(colorStateList);


        // These seven codes are matched by row position to R.array.saving_source_array, so their
        // order must follow that array.
        mSourceCodeList = new ArrayList<>();
        mSourceCodeList.add("BNK");
        mSourceCodeList.add("CH");
        mSourceCodeList.add("RD");
        mSourceCodeList.add("JR");
        mSourceCodeList.add("FD");
        mSourceCodeList.add("MF");
        mSourceCodeList.add("OT");

        mBinding.sprSavingSource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the picked row's index, e.g. position 1 yields "CH".
                mSavingSourceCode = mSourceCodeList.get(position).toString();
            }
        });

        // TYPE_NULL stops the soft keyboard from typing into the field, so the date can only come
        // from the picker.
        mBinding.edtDate.setInputType(InputType.TYPE_NULL);
        // Both a focus gain and a click open the picker, so it appears whichever of the two a tap
        // produces.
        mBinding.edtDate.setOnFocusChangeListener(this);
        mBinding.edtDate.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()){
            case R.id.edt_date:{
                // Only gaining focus opens the picker; losing focus does nothing.
                if(hasFocus){
                    showDateDialog(mBinding.edtDate);
                }
            }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.edt_date:{
                showDateDialog(mBinding.edtDate);
            }
            break;
            case R.id.btn_save:{
                // Checks stop at the first failure: connectivity, then source and amount together,
                // then the date field.
                if(mMyApplication.isInternetAvailable(getActivity())){
                    if(mMyApplication.isValid(mBinding.sprSavingSource) && mMyApplication.isValid(mBinding.tilSavingAmount)){
                        if(mMyApplication.isValid(mBinding.tilDate)){
                            addSavings();
                        }
                    }
                }
            }
            break;
        }
    }

    public static MyApplication getmMyApplication(){
        return mMyApplication;
    }

    /**
     * Works like a depth-first walk from the given group, blanking EditText and
     * MaterialBetterSpinner text and recursing into every ViewGroup that has children.
     */
    private void clearForm(ViewGroup group){
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
            // Turning error display off removes any error message left on each TextInputLayout, so
            // the blanked form shows no earlier errors.
            if(view instanceof TextInputLayout){
                ((TextInputLayout) view).setErrorEnabled(false);
            }
            if(view instanceof MaterialBetterSpinner){
                ((MaterialBetterSpinner) view).setText("");
            }
            if(view instanceof ViewGroup && (((ViewGroup) view).getChildCount() > 0))
                clearForm((ViewGroup) view);
        }
    }

    //WEB CALL
    private void addSavings(){
        // The body is built on a new thread, and enqueue returns immediately, so the thread ends
        // once the request is queued.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("customer", mClientID);
                jsonObject.addProperty("source" ,mSavingSourceCode);
                jsonObject.addProperty("saving_amount", mBinding.edtSavingAmount.getText().toString());
                // The d/M/yyyy text from the picker is converted here: a blank field gives "", and
                // text that cannot be parsed gives null.
                jsonObject.addProperty("saving_date" ,parseDateToyyyyMMdd(mBinding.edtDate.getText().toString()));
                final RetroHelper helper = new RetroHelper(getActivity());
                // Closed in the finally block of onResponse or at the start of onFailure, so it is
                // closed on both paths.
                helper.showDialog();

                Call<JsonObject> addSavingsCall = helper.getServiceHelper(getActivity(), "").addSavings(mClientID, jsonObject);
                addSavingsCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try{
                            // Success is judged by the HTTP status code 201 (Created). On
                            // success the form is blanked.
                            if(response.code() == 201){
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                clearForm(mBinding.coordinator);
                            }
                            else{
                                // Every status other than 201 lands here, and the raw error body
                                // is shown to the user in a dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                        finally {
                            helper.dismissDialog();
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try{
                            // Dismissed first, so a later exception in logging or in showing the
                            // dialog cannot leave it open.
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // After a transport failure, an error dialog is shown and the
                            // request is not sent again.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        th.start();
    }

    /**
     * The keyboard is hidden before the picker opens, and the picker starts on the current date
     * each time.
     */
    private void showDateDialog(final EditText editText){
        mMyApplication.hideKeyboard(editText);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. Values are not zero-padded, so day 5
                // with monthOfYear 2 is written as "5/3/" followed by the year.
                editText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
            }
        } ,  mYear , mMonth , mDay);
        pickerDialog.show();
    }

    public String parseDateToyyyyMMdd(String time) {
        // Empty or whitespace-only input returns "" without parsing.
        if((time.trim().length() == 0)){
            return "";
        }
        String inputPattern = "dd/MM/yyyy";
        String outputPattern = "yyyy-MM-dd";
        // Parsing with dd/MM also accepts one-digit day and month, so picker text such as "5/3/…"
        // parses, and the output pads both to two digits as "…-03-05".
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        String str = null;

        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
            //This set's the correct date in format yyyy-MM-dd
        } catch (ParseException e) {
            // On a parse failure str is still null, so null is returned.
            e.printStackTrace();
        }
        return str;
    }
}
