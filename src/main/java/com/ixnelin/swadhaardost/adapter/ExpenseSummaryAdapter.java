/*
 * Lists Expense records as ListView rows and lets the user delete or edit each record through the
 * server. getView fills in the name, formatted amount, date and icon. It wires the delete button
 * to a confirmation dialog that leads to deleteExpenseAPI, and the edit button to openEditDialog.
 * A successful delete removes the record from the shared list and refreshes the rows, while a
 * successful edit closes the dialog and calls EventListener.onEvent. Both network methods cast the
 * stored Context to Activity for RetroHelper, so the adapter must be created with an Activity.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.IncomeListItemBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.CustomAlertDialog;
import com.ixnelin.swadhaardost.helper.GetFullName;
import com.ixnelin.swadhaardost.helper.GetImageName;
import com.ixnelin.swadhaardost.model.Expense;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpenseSummaryAdapter extends ArrayAdapter<Expense> {

    /**
     * mExpenseList is the same list passed to ArrayAdapter's constructor, so removing an item from
     * it changes what the base adapter counts and shows.
     */
    Context mContext;
    List<Expense> mExpenseList;
    /**
     * Receives one callback after each successful edit.
     */
    EventListener listener;
    /**
     * Parent view for the snackbar shown after a delete.
     */
    CoordinatorLayout mCoordinatorLayout;

    public ExpenseSummaryAdapter(@NonNull Context context, List<Expense> expenses,
                                 CoordinatorLayout coordinatorLayout, EventListener eventListener) {
        // Resource id 0 is acceptable because getView is overridden and inflates its own layout
        // through data binding.
        super(context, 0, expenses);
        mExpenseList = expenses;
        mContext = context;
        listener = eventListener;
        mCoordinatorLayout = coordinatorLayout;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView,
                        @NonNull ViewGroup parent) {
        IncomeListItemBinding binding;
        // Reuses the binding stored in the tag when the ListView recycles a row, and inflates only
        // for a new row.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.income_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (IncomeListItemBinding) convertView.getTag();
        }
        convertView.setTag(binding);

        String expense_type = mExpenseList.get(position).expense_type;
        String fullName = new GetFullName().name(mContext, expense_type).toString();
        int image = new GetImageName().image(expense_type);

        // A non-empty other_expense_name takes priority over the name derived from expense_type;
        // both null and an empty string fall back to the derived name.
        if (mExpenseList.get(position).other_expense_name != null
                && mExpenseList.get(position).other_expense_name.length() != 0) {
            binding.txtName.setText(mExpenseList.get(position).other_expense_name);
        } else
            binding.txtName.setText(fullName);

        // The amount text is the rupee symbol string from resources followed by the stored amount
        // formatted by Constants.getAmoutWithFormat.
        String amountText = mContext.getResources().getString(R.string.rupee_symbol)
                + Constants.getAmoutWithFormat(mExpenseList.get(position).expense_amount);
        binding.txtAmount.setText(amountText);

        binding.txtDate.setText(Constants.getToDate(mExpenseList.get(position).expense_date));
        binding.itemImg.setImageResource(image);

        // The listener captures this row's position. On confirmation, the Callable passes the
        // record's id, converted to a string, and that same position to deleteExpenseAPI.
        binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomAlertDialog(mContext).showDilaog(mContext.getResources().getString(R.string.alert),
                        mContext.getResources().getString(R.string.are_you_sure_you_want_to_delete),
                        new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        deleteExpenseAPI(mExpenseList.get(position).id + "", position);
                        return null;
                    }
                });
            }
        });
        binding.ibEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openEditDialog(position);
            }
        });
        return convertView;
    }

    /**
     * Starts a worker thread that shows the progress dialog and queues the DELETE call; Retrofit
     * runs the callback later. On a success status, the method shows the snackbar, removes the
     * item at the captured position and calls notifyDataSetChanged to redraw the list; any other
     * status is only logged. The progress dialog is dismissed in finally and in onFailure, so it
     * closes on every outcome.
     */
    private void deleteExpenseAPI(final String id, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RetroHelper retroHelper = new RetroHelper((Activity) mContext);
                retroHelper.showDialog();
                retroHelper.getServiceHelper((Activity) mContext, "").deleteExpense(id)
                        .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            CommonUtils.printLine("DELETE RESPONSE DATA >>> " + response.toString());
                            if (response.isSuccessful()) {
                                Constants.showSnackBar(mCoordinatorLayout, mContext,
                                        Constants.getStringFromResources(mContext, R.string.deleted_successfully));
                                mExpenseList.remove(position);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        retroHelper.dismissDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * Opens the edit dialog filled with the record's formatted date and amount. Save passes both
     * edited fields, together with the record's customer, id, type and other name, to
     * editExpenseAPI.
     */
    private void openEditDialog(final int position) {
        final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.dialog_edit_income_expense);
        dialog.setTitle(mContext.getString(R.string.update));
        final EditText edt_date = (EditText) dialog.findViewById(R.id.edt_date);
        final EditText edt_amount = (EditText) dialog.findViewById(R.id.edt_amount);
        final Button button = (Button) dialog.findViewById(R.id.btn_save);

        edt_date.setText(Constants.getToDate(mExpenseList.get(position).expense_date));
        edt_amount.setText(mExpenseList.get(position).expense_amount);

        // TYPE_NULL stops the soft keyboard, so the date can only be entered through the picker,
        // which opens on a click or when the field gains focus. Both triggers are needed because
        // the first tap on an unfocused field may only give it focus.
        edt_date.setInputType(InputType.TYPE_NULL);
        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(edt_date);
            }
        });
        edt_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    showDateDialog(edt_date);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editExpenseAPI(mExpenseList.get(position).customer, mExpenseList.get(position).id,
                        edt_amount.getText().toString(), edt_date.getText().toString(), dialog,
                        mExpenseList.get(position).expense_type,
                        mExpenseList.get(position).other_expense_name);
            }
        });
        dialog.show();
    }

    /**
     * The picker opens at today's date rather than the date in the field. It writes day-month-year
     * with no zero padding. DatePicker months start at 0, hence month + 1, so day 5 of month index
     * 2 becomes "5-3-" followed by the year.
     */
    private void showDateDialog(final EditText editText) {
        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                editText.setText(day + "-" + (month + 1) + "-" + year);
            }
        }, mYear, mMonth, mDay);
        dialog.show();
    }

    /**
     * The request body carries the amount as the edited string. The date is Constants.getFromDate
     * applied to the field's text, which comes either from the picker or from the format
     * Constants.getToDate produced.
     */
    private void editExpenseAPI(final int customer, final int id, final String amount,
                                final String date, final Dialog dialog, final String type,
                                final String other) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject mJsonObject = new JsonObject();
                mJsonObject.addProperty("customer", customer);
                mJsonObject.addProperty("expense_amount", amount);
                mJsonObject.addProperty("expense_date", Constants.getFromDate(date));
                mJsonObject.addProperty("expense_type", type);
                mJsonObject.addProperty("other_expense_name", other);

                final RetroHelper retroHelper = new RetroHelper((Activity) mContext);
                retroHelper.showDialog();
                retroHelper.getServiceHelper((Activity) mContext, "").editExpense(id + "", mJsonObject)
                        .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code. Only then is the dialog
                            // closed and the listener notified; this adapter's list is not changed
                            // here.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                listener.onEvent();
                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error),
                                        errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    // On a transport failure, the progress dialog closes and a generic error toast
                    // appears; the edit dialog stays open.
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {e.printStackTrace();}
                    }
                });
            }
        }).start();
    }

    /**
     * Single callback that the owner implements to react after a successful edit.
     */
    public interface EventListener {public void onEvent();}
}
