/*
 * Shows each Loan as a list row, turning its stored purpose and source codes into readable labels,
 * and lets the user edit or delete that loan on the server. getView binds a row and wires its two
 * buttons: edit opens openEditDialog, whose save button calls editLoanAPI, and delete asks for
 * confirmation and then calls deleteLoanAPI. Both network methods enqueue a Retrofit call while a
 * RetroHelper progress dialog is shown. A successful edit notifies the EventListener, and a
 * successful delete removes the row from the shared list and refreshes the adapter. The code lists
 * and the selected codes are fields shared by every row and dialog.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.LoanListItemBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.CustomAlertDialog;
import com.ixnelin.swadhaardost.model.Loan;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanListAdapter extends ArrayAdapter<Loan> {

    Context mContext;
    /**
     * The same list is handed to the ArrayAdapter superclass, so removing from it and then calling
     * notifyDataSetChanged drops the row from the screen.
     */
    List<Loan> mLoanList;
    /**
     * Told after a successful edit so the owner can reload; the adapter does not update the edited
     * row itself.
     */
    EventListener listener;
    /**
     * Each code list is index-aligned with its label list: index i of one names the same choice as
     * index i of the other.
     */
    private ArrayList<String> mLoanPurposeCodeList;
    private List<String> mLoanPurposeStrList;
    private ArrayList<String> mLoanSourceCodeList;
    private List<String> mLoanSourceStrList;
    /**
     * Codes sent by the save button; openEditDialog seeds them from the loan, and spinner picks
     * overwrite them.
     */
    private String mLoanPurposeCode;
    private String mLoanSourceCode;
    CoordinatorLayout mCoordinatorLayout;

    /**
     * The context must be an Activity, because both network methods cast it to build a
     * RetroHelper.
     */
    public LoanListAdapter(Context context, List<Loan> loanList, CoordinatorLayout coordinatorLayout,EventListener listener) {
        super(context, 0, loanList);
        this.mLoanList = loanList;
        this.mContext = context;
        this.mCoordinatorLayout = coordinatorLayout;
        this.listener=listener;
    }

    /**
     * Label of the last matched code, recomputed before each use.
     */
    private String mLoanPurposeStr,mLoanSourceStr;

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LoanListItemBinding binding;
        // A fresh row is inflated through data binding; a recycled row gets back the binding
        // stored in its tag, which is set again below on both paths.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.loan_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (LoanListItemBinding) convertView.getTag();
        }
        convertView.setTag(binding);

        // codes in the same order as R.array.loan_purpose_array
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

        // codes in the same order as R.array.loan_source_array
        mLoanSourceCodeList = new ArrayList<>();
        mLoanSourceCodeList.add("BNK");
        mLoanSourceCodeList.add("MFI");
        mLoanSourceCodeList.add("ML");
        mLoanSourceCodeList.add("JR");
        mLoanSourceCodeList.add("FND");
        mLoanSourceCodeList.add("FRD");
        mLoanSourceCodeList.add("FM");
        mLoanSourceCodeList.add("OT");

        // The labels come from the string arrays, so they follow the device language while the
        // codes stay fixed.
        mLoanPurposeStrList = new ArrayList<>();
        mLoanPurposeStrList = Arrays.asList(mContext.getResources().getStringArray(R.array.loan_purpose_array));

        mLoanSourceStrList = new ArrayList<>();
        mLoanSourceStrList = Arrays.asList(mContext.getResources().getStringArray(R.array.loan_source_array));

        // Cleared first so that a recycled row whose loan code matches nothing shows an empty
        // label instead of the previous loan's label.
        binding.txtLoanPurpose.setText("");
        binding.txtLoanSource.setText("");
        // The match ignores case: a loan_purpose of "biz" matches "BIZ" at index 3 and shows label
        // 3 of loan_purpose_array. Codes within each list are distinct, so at most one entry
        // matches.
        for (int i = 0; i < mLoanPurposeCodeList.size(); i++) {

            if (mLoanPurposeCodeList.get(i).equalsIgnoreCase(mLoanList.get(position).loan_purpose)) {
                mLoanPurposeStr=mLoanPurposeStrList.get(i).toString();
                binding.txtLoanPurpose.setText(mLoanPurposeStrList.get(i).toString());
            }
        }

        for (int i = 0; i < mLoanSourceCodeList.size(); i++) {

            if (mLoanSourceCodeList.get(i).equalsIgnoreCase(mLoanList.get(position).source)) {
                mLoanSourceStr=mLoanSourceStrList.get(i).toString();
                binding.txtLoanSource.setText(mLoanSourceStrList.get(i).toString());
            }
        }


        // Concatenating "" turns each value into text; passing an int straight to setText would be
        // read as a resource id.
        binding.txtLoanAmount.setText(mLoanList.get(position).loan_amount + "");
        binding.txtLoanInterestRate.setText(mLoanList.get(position).interest_rate + "");
        binding.txtLoanEmiAmount.setText(mLoanList.get(position).emi_amount + "");
        binding.txtTotalEmi.setText(mLoanList.get(position).total_no_of_emis + "");
        binding.txtNoOfEmiPaid.setText(mLoanList.get(position).no_of_emis_paid + "");

        binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Callable given to the confirmation dialog is what starts the delete for this
                // row.
                new CustomAlertDialog(mContext).showDilaog(mContext.getResources().getString(R.string.alert), mContext.getResources().getString(R.string.are_you_sure_you_want_to_delete), new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // The numeric loan id is sent as a string.
                        deleteLoanAPI(mLoanList.get(position).id + "", position);
                        return null;
                    }
                });
            }
        });

        binding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Reset so that a loan whose code has no match opens the dialog with an empty
                // spinner rather than another row's label.
                mLoanPurposeStr = "";
                mLoanSourceStr = "";
                for (int i = 0; i < mLoanPurposeCodeList.size(); i++) {

                    if (mLoanPurposeCodeList.get(i).equalsIgnoreCase(mLoanList.get(position).loan_purpose)) {
                        mLoanPurposeStr=mLoanPurposeStrList.get(i).toString();

                    }
                }

                for (int i = 0; i < mLoanSourceCodeList.size(); i++) {

                    if (mLoanSourceCodeList.get(i).equalsIgnoreCase(mLoanList.get(position).source)) {
                        mLoanSourceStr=mLoanSourceStrList.get(i).toString();

                    }
                }
             // The dialog receives labels for the spinners and raw values for the text fields.
             openEditDialog(position,mLoanPurposeStr,mLoanSourceStr,mLoanList.get(position).interest_rate,
                     mLoanList.get(position).loan_amount,mLoanList.get(position).emi_amount,mLoanList.get(position).total_no_of_emis,
                     mLoanList.get(position).no_of_emis_paid);
            }
        });
        return convertView;
    }

    private void openEditDialog(int position,String loan_purpose,String source,String interest_rate,int loan_amount,int emi_amount,int total_no_of_emis,int no_of_emis_paid) {

        // Full-size, untitled dialog whose dimensions come from the display size held in
        // CommonUtils.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_loan);
        dialog.getWindow().setBackgroundDrawableResource(R.color.white);
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH;
        dialog.getWindow().getAttributes().height = CommonUtils.DISPLAY_HEIGHT;

        ImageView imgBack = (ImageView) dialog.findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        MaterialBetterSpinner spinner_loan_purpose = (MaterialBetterSpinner) dialog.findViewById(R.id.spr_loan_purpose);
        MaterialBetterSpinner spinner_loan_source = (MaterialBetterSpinner) dialog.findViewById(R.id.spr_loan_source);
        EditText edt_interest_rate = (EditText) dialog.findViewById(R.id.edt_interest_rate);
        EditText edt_emi_amount = (EditText) dialog.findViewById(R.id.edt_emi_amount);
        EditText edt_total_emi = (EditText) dialog.findViewById(R.id.edt_total_emi);
        EditText edt_no_of_emi_paid = (EditText) dialog.findViewById(R.id.edt_no_of_emi_paid);
        EditText edt_loan_amount = dialog.findViewById(R.id.edt_loan_amount);

        // Both spinners take the loan amount field's hint colours so the form looks uniform.
        ColorStateList textColors=edt_loan_amount.getHintTextColors();

        ArrayAdapter<String> purposeAdapter = new ArrayAdapter<String>(
                mContext, R.layout.client_details_lv_item, mContext.getResources().getStringArray(R.array.loan_purpose_array));
        spinner_loan_purpose.setAdapter(purposeAdapter);
        spinner_loan_purpose.setHintTextColor(textColors);

        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<String>(
                mContext, R.layout.client_details_lv_item, mContext.getResources().getStringArray(R.array.loan_source_array));
        spinner_loan_source.setAdapter(sourceAdapter);
        spinner_loan_source.setHintTextColor(textColors);

       // The spinners show the label text; the matching code is kept separately in the fields
       // below.
       spinner_loan_purpose.setText(loan_purpose);
     spinner_loan_source.setText(source);
        edt_interest_rate.setText(interest_rate+"");
        edt_loan_amount.setText(loan_amount+"");
        edt_emi_amount.setText(emi_amount+"");
        edt_total_emi.setText(total_no_of_emis+"");
        edt_no_of_emi_paid.setText(no_of_emis_paid+"");

        // Seeded from the loan so that saving without touching a spinner resends the existing
        // codes.
        mLoanPurposeCode=mLoanList.get(position).loan_purpose;
        mLoanSourceCode=mLoanList.get(position).source;


       spinner_loan_purpose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               // The clicked index selects from the aligned code list: picking the fifth label
               // (index 4) stores "WED".
               mLoanPurposeCode = mLoanPurposeCodeList.get(i).toString();
           }
       });

       spinner_loan_source.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               mLoanSourceCode = mLoanSourceCodeList.get(i).toString();
           }
       });


        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and customer come from the list row; the other values are sent exactly as
                // typed, as strings.
                int id=mLoanList.get(position).id;
                int customer=mLoanList.get(position).customer;
                String loan_amount=edt_loan_amount.getText().toString();
                String interest_rate=edt_interest_rate.getText().toString();
                String emi_amount=edt_emi_amount.getText().toString();
                String total_no_of_emis=edt_total_emi.getText().toString();
                String no_of_emis_paid=edt_no_of_emi_paid.getText().toString();
                // Passing the dialog lets the success path close it only after the server accepts
                // the change.
                editLoanAPI(id,customer,loan_amount,interest_rate,emi_amount,total_no_of_emis,no_of_emis_paid,mLoanPurposeCode,
                        mLoanSourceCode,dialog);
            }
        });

        dialog.show();
    }

    private void editLoanAPI(int id,int customer, String loan_amount, String interest_rate, String emi_amount, String total_no_of_emis, String no_of_emis_paid, String loan_purpose, String loan_source, Dialog dialog) {

        // The request is built and enqueued on a new thread; Retrofit's enqueue then delivers the
        // result through the callback.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // The loan id is not part of the body; it goes to editLoan as a separate text
                // argument.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("customer", customer);
                jsonObject.addProperty("loan_amount", loan_amount);
                jsonObject.addProperty("source", loan_source);
                jsonObject.addProperty("loan_purpose", loan_purpose);
                jsonObject.addProperty("interest_rate", interest_rate);
                jsonObject.addProperty("emi_amount", emi_amount);
                jsonObject.addProperty("total_no_of_emis", total_no_of_emis);
                jsonObject.addProperty("no_of_emis_paid", no_of_emis_paid);

                RetroHelper retroHelper = null;
                // The cast requires mContext to be an Activity.
                retroHelper = new RetroHelper((Activity) mContext);
                retroHelper.showDialog();

                Call<JsonObject> editLoan = retroHelper.getServiceHelper((Activity) mContext, "").editLoan(id+"",jsonObject);
                final RetroHelper finalRetroHelper = retroHelper;
                editLoan.enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

                        try {
                            // Success is judged by the HTTP status code.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + String.valueOf(response.body()));
                                Toast.makeText(mContext,mContext.getResources().getString(R.string.updated_successfully),Toast.LENGTH_SHORT).show();
                                // On success the edit dialog is closed first, and the listener is
                                // told afterwards.
                                dialog.dismiss();
                                listener.onEvent();
                            } else {
                                // Reading the error body can throw; the catch below only logs
                                // that, and finally still closes the progress dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                          // Runs on every onResponse path, so the progress dialog never stays open
                          // after a reply.
                          finalRetroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                          // The progress dialog is closed before the error is shown.
                          finalRetroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // The failure dialog shows the throwable's own text.
                            AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), t.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        thread.start();
    }

    /**
     * id is the loan's server id as text. position is the row that is removed once the server
     * confirms the delete.
     */
    private void deleteLoanAPI(String id, int position) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                RetroHelper retroHelper = null;
                retroHelper = new RetroHelper((Activity) mContext);
                retroHelper.showDialog();

                // Progress is shown before the call is enqueued; both callbacks dismiss it.
                final Call<JsonObject> deleteLoanCall = retroHelper.getServiceHelper((Activity) mContext, "").deleteLoan(id);
                final RetroHelper finalRetroHelper = retroHelper;
                deleteLoanCall.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            CommonUtils.printLine("DELETE RESPONSE DATA >>> " + response.toString());
                            // A rejected delete shows the server's error text and returns early;
                            // finally still closes the progress dialog.
                            if (!response.isSuccessful()) {
                                AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), response.errorBody().string());
                                return;
                            }
                            Constants.showSnackBar(mCoordinatorLayout, mContext, Constants.getStringFromResources(mContext, R.string.deleted_successfully));
                            // position is the row index captured when getView set the delete
                            // listener.
                            mLoanList.remove(position);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            finalRetroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure is only logged; the user sees no message.
                        CommonUtils.printLine("result fail >>> " + t.toString());

                        finalRetroHelper.dismissDialog();

                    }
                });
            }
        });
        thread.start();
    }

    /**
     * Implemented by the owner to react after a loan is edited.
     */
    public interface EventListener {
      void onEvent();
    }
}
