/*
 * Lists a customer's savings records as rows showing source name, amount and date, each with edit
 * and delete buttons. getView turns the stored source code into a display name by its position in
 * a fixed code list paired with the saving_source_array resource, and the edit dialog uses the
 * same pairing to turn the spinner choice back into a code. The edit dialog's save button sends an
 * update and then calls the EventListener so the owner can reload. Delete asks for confirmation,
 * sends a delete request and removes the row locally on success. mSourceCodeList and
 * mSavingSourceCode are fields shared between getView and the open edit dialog.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.SavingsListItemBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.CustomAlertDialog;
import com.ixnelin.swadhaardost.model.Savings;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The list passed in is the same object ArrayAdapter counts and draws from, so removing an entry
 * from mSavingList changes the rows shown after notifyDataSetChanged.
 */
public class SavingsSummaryAdapter extends ArrayAdapter<Savings> {
    List<Savings> mSavingList;
    Context mContext;
    CoordinatorLayout mCoordinatorLayout;
    /**
     * Called only after a successful edit; edits do not change mSavingList here, so the owner has
     * to refresh the data itself.
     */
    private EventListener listener;

    /**
     * Display names read from saving_source_array; entry i must describe entry i of
     * mSourceCodeList, because both the row text and the spinner choice rely on matching indexes.
     */
    private List<String> mSavingSourceStrList;
    /**
     * mSavingSourceCode is the code chosen in the open edit dialog; it starts as the record's
     * stored code, changes only when the user picks a spinner item, and is read when save is
     * pressed.
     */
    private String mSavingSourceCode,source_str;
    /**
     * Rebuilt on every getView call and also read by the edit dialog's spinner listener; a dialog
     * can only open from a row that has been bound, so the list is filled by then.
     */
    private ArrayList<String> mSourceCodeList;

    public SavingsSummaryAdapter(Context context, List<Savings> list, CoordinatorLayout mCoordinatorLayout, EventListener listener) {
        super(context, 0, list);
        mSavingList = list;
        mContext = context;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.listener = listener;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SavingsListItemBinding itemBinding;
        // A new row inflates its binding; a recycled row gets back the binding stored in its tag,
        // so inflation is not repeated.
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.savings_list_item, parent, false);
            convertView = itemBinding.getRoot();
        } else {
            itemBinding = (SavingsListItemBinding) convertView.getTag();
        }
        convertView.setTag(itemBinding);

        // Codes in the same order as saving_source_array. For example, a record with source "rd"
        // matches "RD" at index 2 in the loop below and shows the third string of that array.
        mSourceCodeList = new ArrayList<String>();
        mSourceCodeList.add("BNK");
        mSourceCodeList.add("CH");
        mSourceCodeList.add("RD");
        mSourceCodeList.add("JR");
        mSourceCodeList.add("FD");
        mSourceCodeList.add("MF");
        mSourceCodeList.add("OT");

        mSavingSourceStrList = new ArrayList<>();
        mSavingSourceStrList = Arrays.asList(mContext.getResources().getStringArray(R.array.saving_source_array));

        // The code match ignores case. A source with no matching code leaves txtSavingSource blank
        // and source_str with the value it already had.
        itemBinding.txtSavingSource.setText("");
        for (int i = 0; i < mSourceCodeList.size(); i++) {
            if (mSourceCodeList.get(i).equalsIgnoreCase(mSavingList.get(position).source)) {
                source_str = mSavingSourceStrList.get(i).toString();
                itemBinding.txtSavingSource.setText(mSavingSourceStrList.get(i).toString());
            }
        }
        // saving_amount is a String; concatenating it with an empty string gives the text null
        // when the amount is null.
        itemBinding.txtSavingAmount.setText(mSavingList.get(position).saving_amount+"");
        // parseDateToddMMyyyy returns null for text it cannot parse, and the concatenation then
        // displays the word null.
        itemBinding.txtSavingDate.setText("" + parseDateToddMMyyyy(mSavingList.get(position).saving_date));

        // The dialog gets the source name already shown in this row, so a record whose code
        // matched nothing opens with an empty spinner.
        itemBinding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditDialog(position, itemBinding.txtSavingSource.getText().toString(), mSavingList.get(position).saving_amount, parseDateToddMMyyyy(mSavingList.get(position).saving_date));
            }
        });
        itemBinding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is captured when the row is bound; after a delete, notifyDataSetChanged
                // rebinds the visible rows, so later clicks use the updated positions.
                new CustomAlertDialog(mContext).showDilaog(mContext.getResources().getString(R.string.alert), mContext.getResources().getString(R.string.are_you_sure_you_want_to_delete), new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        deleteSavingAPI(mSavingList.get(position).id + "", position);
                        return null;
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Builds the edit dialog filled with the row's values. Only the save button sends anything;
     * closing the dialog any other way drops the edits.
     */
    private void openEditDialog(final int index, String strSource, String savingAmount, String saving_date) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.dialog_edit_saving);
        dialog.setTitle(mContext.getString(R.string.update));
        final MaterialBetterSpinner spr_saving_source = (MaterialBetterSpinner) dialog.findViewById(R.id.spr_saving_source);
        final EditText edt_saving_amount = (EditText) dialog.findViewById(R.id.edt_amount);
        ColorStateList editTextColor = edt_saving_amount.getHintTextColors();
        final EditText edt_date = dialog.findViewById(R.id.edt_date);
        Button btn_save = dialog.findViewById(R.id.btn_save);
        // The spinner lists the names from saving_source_array, so the index of the picked item is
        // also an index into mSourceCodeList.
        spr_saving_source.setAdapter(new ArrayAdapter<>(mContext, R.layout.client_details_lv_item, mContext.getResources().getStringArray(R.array.saving_source_array)));
        spr_saving_source.setHintTextColor(editTextColor);

        spr_saving_source.setText(strSource);
        edt_saving_amount.setText(savingAmount);
        edt_date.setText(saving_date);

        // TYPE_NULL keeps the soft keyboard closed, so the date is set only through the picker.
        edt_date.setInputType(InputType.TYPE_NULL);

        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(edt_date);
            }
        });

        // The picker opens on focus as well as on click, so the first tap, which only focuses the
        // field, still shows the picker.
        edt_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    showDateDialog(edt_date);
            }
        });

        // Reset for each dialog, so an unchanged source saves the record's own code instead of a
        // choice left from an earlier dialog.
        mSavingSourceCode = mSavingList.get(index).source;
        spr_saving_source.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // Maps the picked position back to its code; picking the fifth name, for example,
                // gives FD.
                mSavingSourceCode = mSourceCodeList.get(i).toString();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Amount and date are sent as typed. The date text is dd-MM-yyyy from the row or
                // unpadded day-month-year from the picker, and it passes through
                // Constants.getFromDate when the body is built.
                editSavingsAPI(mSavingList.get(index).id, mSavingList.get(index).customer, mSavingSourceCode,
                        edt_saving_amount.getText().toString(), edt_date.getText().toString(), dialog);
            }
        });

        dialog.show();
    }

    /**
     * Runs the edit request and closes the dialog only on success. A transport failure shows an
     * error and leaves the dialog open.
     */
    private void editSavingsAPI(final int id, final int customer, final String source, final String amount, final String date, final Dialog dialog) {

        // The body is built and the call is enqueued on a new thread. enqueue runs the request
        // asynchronously, and Retrofit on Android delivers the callbacks on the main thread, where
        // the Toast and dialog calls inside them run.
        new Thread(new Runnable() {
            @Override
            public void run() {

        JsonObject object = new JsonObject();
        object.addProperty("customer", customer);
        object.addProperty("source", source);
        object.addProperty("saving_amount", amount);
        object.addProperty("saving_date", Constants.getFromDate(date));

        // mContext must be an Activity here; for any other Context the cast throws.
        final RetroHelper helper = new RetroHelper((Activity) mContext);
        helper.showDialog();
        Call<JsonObject> call = helper.getServiceHelper(((Activity) mContext), "").editSavings("" + id, object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                try {
                    // Success is judged by the response's status code.
                    if (response.isSuccessful()) {
                        CommonUtils.printLine("RESULT BODY >>> " + String.valueOf(response.body()));
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        listener.onEvent();
                    } else {
                        // the error body can only be read once
                        String errorBody = response.errorBody().string();
                        AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error),errorBody);
                        CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block hides the progress dialog whether the success path ran,
                    // the error was shown, or an exception was thrown.
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                try {
                    helper.dismissDialog();
                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                    // The dialog stays open, so the user can save again.
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        }
        }).start();
    }

    //Format Date
    public String parseDateToddMMyyyy(String time) {
        // Rewrites yyyy-MM-dd text as dd-MM-yyyy, swapping the year and day fields. Text that does
        // not match the input pattern throws ParseException, which is printed and leaves str null,
        // so the caller receives null.
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * A successful response shows the success snackbar and removes the row. An error status or a
     * transport failure leaves the list unchanged.
     */
    private void deleteSavingAPI(final String id, final int position) {

        // Uses the same threading as editSavingsAPI: the request is enqueued from a new thread,
        // and its callbacks run on the main thread, where the list and views can be changed.
        new Thread(new Runnable() {
            @Override
            public void run() {

            final RetroHelper helper = new RetroHelper((Activity) mContext);
            helper.showDialog();
            final Call<JsonObject> call = helper.getServiceHelper(((Activity) mContext), "").deleteSaving(id);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        CommonUtils.printLine("DELETE RESPONSE DATA >>> " + response.toString());
                        if (!response.isSuccessful()) {
                            Constants.showSnackBar(mCoordinatorLayout, mContext, Constants.getStringFromResources(mContext, R.string.error));
                            return;
                        }
                        Constants.showSnackBar(mCoordinatorLayout, mContext, Constants.getStringFromResources(mContext, R.string.deleted_successfully));
                        // Removes the entry at the index captured when the row was bound, then
                        // notifies so the ListView redraws with one fewer row.
                        mSavingList.remove(position);
                        notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        helper.dismissDialog();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    CommonUtils.printLine("result fail >>> " + t.toString());
                    helper.dismissDialog();
                }
            });
            }
        }).start();
    }

    /**
     * Implemented by the screen that owns the list, to reload after an edit.
     */
    public interface EventListener {
        public void onEvent();
    }

    /**
     * The picker always opens on today's date, whatever the field already holds. Its month is
     * zero-based, so 1 is added, and the result is unpadded: day 5 with monthOfYear 2 gives 5-3-
     * followed by the year, unlike the two-digit dd-MM-yyyy text the row shows.
     */
    private void showDateDialog(final EditText edt) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                edt.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
            }
        }, year, month, day);
        datePickerDialog.show();
    }

}
