/*
 * Collects one loan record for the client whose id is kept in shared preferences and posts it to
 * the server. onCreateView inflates the bound layout and calls initialiseComponents, which fills
 * the two dropdowns and wires their item listeners and the save button. Picking a dropdown row
 * stores the code at the same position in a parallel code list. Save runs the checks in onClick
 * and then addLoan, which builds a JSON body from those codes and the text fields and sends it
 * asynchronously. On a 201 status the form is blanked through clearForm.
 */
package com.ixnelin.swadhaardost.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentAddLoanBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddLoanFragment extends Fragment implements View.OnClickListener{

    FragmentAddLoanBinding mBinding;
    /**
     * Static so that getmMyApplication can return it without a fragment instance; it is assigned
     * in initialiseComponents, so it stays null until a view of this fragment has been created.
     */
    private static MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Client id read from the "pref" store; it is sent twice, as the argument of addLoan and as
     * the "customer" field of the body.
     */
    private String mClientID;

    private ArrayList<String> mLoanPurposeCodeList;
    /**
     * Set only when the user picks a purpose row; null until then, and it keeps its last value
     * after clearForm blanks the dropdown text.
     */
    private String mLoanPurposeCode;

    private ArrayList<String> mLoanSourceCodeList;
    private String mLoanSourceCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_loan, container, false);
        View rootView = mBinding.getRoot();
        // An empty builder enables no VM checks, so this replaces the process-wide StrictMode VM
        // policy with one that detects nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initialiseComponents();
        return rootView;
    }

    private void initialiseComponents(){
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Falls back to an empty string when no client id has been stored.
        mClientID = mSharedPreferences.getString("client_id", "");
        // Both dropdowns reuse the loan amount field's hint colours so that all hints look the
        // same.
        ColorStateList colorStateList = mBinding.edtLoanAmount.getHintTextColors();

        ArrayAdapter<String> aadLoanCategory = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, getResources().getStringArray(R.array.loan_purpose_array));
        mBinding.sprLoanPurpose.setAdapter(aadLoanCategory);
        mBinding.sprLoanPurpose.setHintTextColor(colorStateList);
        ArrayAdapter<String> aadLoanSource = new ArrayAdapter<String>(getActivity(), R.layout.client_details_lv_item, getResources().getStringArray(R.array.loan_source_array));
        mBinding.sprLoanSource.setAdapter(aadLoanSource);
        mBinding.sprLoanSource.setHintTextColor(colorStateList);

        // These nine codes must stay in the same order as R.array.loan_purpose_array, because the
        // item listener turns the picked row's position straight into an index here.
        mLoanPurposeCodeList = new ArrayList<>();
        mLoanPurposeCodeList.add("EDU");
        mLoanPurposeCodeList.add("PRE");
        mLoanPurposeCodeList.add("BIG");
        mLoanPurposeCodeList.add("BIZ");
        mLoanPurposeCodeList.add("WED");
        mLoanPurposeCodeList.add("FST");
        mLoanPurposeCodeList.add("VAC");
        mLoanPurposeCodeList.add("HOU");
        mLoanPurposeCodeList.add("OT");

        mBinding.sprLoanPurpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the adapter row index, e.g. the third row (position 2) yields "BIG".
                mLoanPurposeCode = mLoanPurposeCodeList.get(position).toString();
                Log.e("sd", "mLoanPurposeCode :" + mLoanPurposeCode);
            }
        });

        // These eight codes are matched by position to R.array.loan_source_array in the same way,
        // so the two lists have to change together.
        mLoanSourceCodeList = new ArrayList<>();
        mLoanSourceCodeList.add("BNK");
        mLoanSourceCodeList.add("MFI");
        mLoanSourceCodeList.add("ML");
        mLoanSourceCodeList.add("JR");
        mLoanSourceCodeList.add("FND");
        mLoanSourceCodeList.add("FRD");
        mLoanSourceCodeList.add("FM");
        mLoanSourceCodeList.add("OT");

        mBinding.sprLoanSource.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mLoanSourceCode = mLoanSourceCodeList.get(position).toString();
            }
        });
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; any other view id falls through without action.
        switch (v.getId()){
            case R.id.btn_save:{
                // Checks run in order and stop at the first failure: connectivity, then purpose,
                // then amount and source. Because of &&, the source is not checked when the amount
                // check fails.
                if(mMyApplication.isInternetAvailable(getActivity())){
                    if(mMyApplication.isValid(mBinding.sprLoanPurpose)){
                        if(mMyApplication.isValid(mBinding.tilLoanAmount) && mMyApplication.isValid(mBinding.sprLoanSource)){
                            addLoan();
                        }
                    }
                }
            }
        }
    }

    public static MyApplication getmMyApplication(){
        return mMyApplication;
    }

    private void addLoan(){
        // The body is assembled on a new thread. enqueue returns at once and hands the request to
        // Retrofit, so this thread ends right after queueing.
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                final JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("customer" ,mClientID);
                jsonObject.addProperty("loan_purpose" , mLoanPurposeCode);
                // The amount is sent as raw text. The four optional fields below go through
                // getZeroForEmptyResponse, so an empty box is sent as "0".
                jsonObject.addProperty("loan_amount", mBinding.edtLoanAmount.getText().toString());
                jsonObject.addProperty("source", mLoanSourceCode);
                jsonObject.addProperty("interest_rate" , getZeroForEmptyResponse(mBinding.edtInterestRate.getText().toString()));
                jsonObject.addProperty("emi_amount" , getZeroForEmptyResponse(mBinding.edtEmiAmount.getText().toString()));
                jsonObject.addProperty("total_no_of_emis",  getZeroForEmptyResponse(mBinding.edtTotalEmi.getText().toString()));
                jsonObject.addProperty("no_of_emis_paid", getZeroForEmptyResponse(mBinding.edtNoOfEmiPaid.getText().toString()));

                final RetroHelper helper = new RetroHelper(getActivity());
                // The progress dialog opened here is closed in the finally block of onResponse or
                // at the start of onFailure, so it is closed once on either path.
                helper.showDialog();

                Call<JsonObject> addLoanCall = helper.getServiceHelper(getActivity(), "").addLoan(mClientID, jsonObject);

                addLoanCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try{
                            // Success is judged by the HTTP status code 201 (Created). On success
                            // the whole form is blanked.
                            if(response.code() == 201){
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                clearForm(mBinding.coordinator);
                            }
                            else{
                                // Any status other than 201, including other 2xx codes, takes this
                                // branch, and the raw error body text is shown in a dialog.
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
                            // Dismissed before anything else, so an exception while logging or
                            // showing the error still leaves the progress dialog closed.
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
     * Walks the view tree depth-first from the given group. EditText and MaterialBetterSpinner
     * children get empty text, and every ViewGroup that has children is walked in turn, so fields
     * nested at any depth are reached.
     */
    private void clearForm(ViewGroup group) {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
            if (view instanceof MaterialBetterSpinner) {
                ((MaterialBetterSpinner) view).setText("");
            }
            if(view instanceof ViewGroup && (((ViewGroup) view).getChildCount() > 0))
                clearForm((ViewGroup) view);
        }
    }
    /**
     * Returns the text unchanged unless it is null or empty, in which case it returns "0". For
     * example, "" gives "0" and "12.5" gives "12.5". A string of spaces is not empty and passes
     * through as is.
     */
    private String getZeroForEmptyResponse(String value){
        if(!TextUtils.isEmpty(value)){
            return value;
        }
        else{
            return "0";
        }
    }
}
