/*
 * Fills a list view with the user's income entries and lets each row be edited or deleted through
 * the server. getView binds a row and wires its edit and delete buttons. Edit opens a dialog whose
 * Save sends the new amount and date through editIncomeAPI, and delete asks for confirmation and
 * then calls deleteIncomeAPI. A successful edit tells the EventListener, while a successful delete
 * removes the entry from the shared list and redraws. The context must be an Activity, because the
 * network helpers cast it.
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
import com.ixnelin.swadhaardost.model.Income;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomeSummaryAdapter extends ArrayAdapter<Income> {

    Context mContext;
    List<Income> mIncomeList;
    CoordinatorLayout mCoordinatorLayout;
    /**
     * This listener is told only after a successful edit; a delete updates the list locally
     * instead.
     */
    EventListener listener;

    public IncomeSummaryAdapter(final Context context, final List<Income> incomeList, CoordinatorLayout coordinatorLayout, EventListener listener) {
        // Resource id 0 is passed because getView inflates its own layout and never uses the
        // ArrayAdapter default view.
        super(context, 0, incomeList);
        // ArrayAdapter keeps this same list, so removals made through mIncomeList change getCount
        // as well.
        mIncomeList = incomeList;
        mContext = context;
        mCoordinatorLayout = coordinatorLayout;
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        IncomeListItemBinding binding;
        // The binding is stored as the row view's tag, so a recycled view reuses it without a new
        // lookup. The tag is set every time, which also covers a freshly inflated view.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.income_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (IncomeListItemBinding) convertView.getTag();
        }
        convertView.setTag(binding);

        // The income_type code selects both the default display name and the icon through the
        // helper classes.
        String income_type = mIncomeList.get(position).income_type;
        String fullName = new GetFullName().name(mContext, income_type).toString();
        int image = new GetImageName().image(income_type);
        // A non-empty other_income_name takes precedence: an entry whose other_income_name is
        // "Tuition" shows "Tuition" rather than its type name. A null or empty value falls back to
        // the type name.
        if (mIncomeList.get(position).other_income_name != null
                && mIncomeList.get(position).other_income_name.length() != 0) {
            binding.txtName.setText(mIncomeList.get(position).other_income_name);
        } else {
            binding.txtName.setText(fullName);
        }
        // The shown text joins the localized amount label, ": ", the rupee symbol and the amount
        // as formatted by Constants.
        String rupeeSymbol = mContext.getResources().getString(R.string.rupee_symbol);
        String amtWithFormat = Constants.getAmoutWithFormat(mIncomeList.get(position).income_amount);
        String finalAmt = rupeeSymbol + amtWithFormat;
        binding.txtAmount.setText(mContext.getResources().getString(R.string.amount) + ": " + finalAmt);
        // Constants.getToDate converts the stored date for display. The edit dialog uses the same
        // conversion, and Save converts the date back with getFromDate.
        binding.txtDate.setText(mContext.getResources().getString(R.string.date) + ": " + Constants.getToDate(mIncomeList.get(position).income_date));
        binding.itemImg.setImageResource(image);


        binding.ibDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete runs only after the user confirms; the Callable is the confirm
                // action.
                new CustomAlertDialog(mContext).showDilaog(mContext.getResources().getString(R.string.alert), mContext.getResources().getString(R.string.are_you_sure_you_want_to_delete), new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // The position captured at bind time selects the entry, and its numeric id
                        // is turned into the string that the delete call takes.
                        deleteIncomeAPI(mIncomeList.get(position).id + "", position);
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
     * Opens a dialog prefilled with the entry's display date and amount. Only these two fields can
     * change, and Save sends them with the entry's id.
     */
    private void openEditDialog(int position) {

        final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.dialog_edit_income_expense);
        dialog.setTitle(mContext.getString(R.string.update));

        final EditText edt_date = (EditText) dialog.findViewById(R.id.edt_date);
        final EditText edt_amount = (EditText) dialog.findViewById(R.id.edt_amount);
        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);

        edt_date.setText(Constants.getToDate(mIncomeList.get(position).income_date));
        edt_amount.setText(mIncomeList.get(position).income_amount);

        // TYPE_NULL keeps the soft keyboard away, so the date can be chosen only through the
        // picker. Both the click listener and the focus listener open the picker, since the first
        // tap on an unfocused field may only give it focus.
        edt_date.setInputType(InputType.TYPE_NULL);
        edt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(edt_date);
            }
        });

        edt_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDateDialog(edt_date);
                }
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed along so that it closes only once the server accepts the
                // change.
                editIncomeAPI(mIncomeList.get(position).id, edt_amount.getText().toString(), edt_date.getText().toString(), dialog);
            }
        });

        dialog.show();

    }

    /**
     * Builds the update body and enqueues it. Retrofit runs the HTTP call asynchronously, and both
     * callbacks close the progress dialog.
     */
    private void editIncomeAPI(final int id, final String amount, final String date, final Dialog dialog) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject jsonObject = new JsonObject();
                // The id is sent both as the call's first argument and in the body. The date is
                // converted back from the display format with getFromDate before sending.
                jsonObject.addProperty("id", id);
                jsonObject.addProperty("income_amount", amount);
                jsonObject.addProperty("income_date", Constants.getFromDate(date));
                final RetroHelper helper = new RetroHelper((Activity) mContext);
                helper.showDialog();
                helper.getServiceHelper(((Activity) mContext), "").editIncome(id + "", jsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Success is judged by the HTTP status code. On success the dialog
                            // closes and the listener is told to refresh.
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                Toast.makeText(mContext, mContext.getResources().getString(R.string.updated_successfully), Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                listener.onEvent();

                            } else {
                                // The text of the server's error body is shown to the user as it
                                // is.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            // An exception here, such as one from reading the body, is only
                            // logged; finally still closes the progress dialog.
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failure is reported and the edit dialog stays open, so Save can be
                            // pressed again.
                            AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Deletes one income by id and, once a successful response arrives, drops the entry at pos from the list.
     */
    private void deleteIncomeAPI(final String income_id, final int pos) {
        // Works like the edit flow: it enqueues the delete for income_id and handles the reply in
        // Retrofit callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper((Activity) mContext);
                helper.showDialog();
                helper.getServiceHelper(((Activity) mContext), "").deleteIncome(income_id).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        try {
                            CommonUtils.printLine("DELETE RESPONSE DATA >>> " + response.toString());
                            if (response.isSuccessful()) {
                                Constants.showSnackBar(mCoordinatorLayout, mContext, Constants.getStringFromResources(mContext, R.string.deleted_successfully));
                                // pos is the row index captured when the row was bound. Removing
                                // it from the shared list and calling notifyDataSetChanged rebinds
                                // every row, so the listeners pick up the shifted positions. For
                                // example, deleting position 1 of three entries leaves two, and
                                // the old third entry is rebound as position 1.
                                mIncomeList.remove(pos);
                                notifyDataSetChanged();
                            } else {
                                AppHelper.displayDialog(mContext, mContext.getResources().getString(R.string.error), response.errorBody().string());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure is only logged and the progress dialog closed. The row
                        // stays in the list and no message is shown.
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        helper.dismissDialog();
                    }
                });
            }
        }).start();
    }

    /**
     * The picker opens on today's date, not on the date already in the field.
     */
    private void showDateDialog(final EditText edittext) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, hence the + 1. The parts are not zero-padded, so
                // day 5 of month index 2 gives "5-3-" followed by the year.
                edittext.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

            }
        }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    /**
     * The host implements this; it is called with no arguments after a successful edit.
     */
    public interface EventListener {
        void onEvent();
    }
}
