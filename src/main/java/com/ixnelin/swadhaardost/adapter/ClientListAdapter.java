/*
 * Lists the clients of a training as rows showing an initial, full name and mobile number. Each
 * row has four actions: tapping the number opens the dialer, the edit icon starts
 * AddClientActivity with the client's fields, and the delete icon asks for confirmation and then
 * calls the delete API. Tapping the row stores the client id in the "pref" preferences and opens
 * ClientDetailsActivity. mClientList is the same list given to ArrayAdapter, so removing an entry
 * and calling notifyDataSetChanged updates the list on screen. The edit action casts the context
 * to TrainingDetailsActivity, and the network calls cast it to Activity, so the adapter must be
 * hosted in such an activity.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.AddClientActivity;
import com.ixnelin.swadhaardost.activity.ClientDetailsActivity;
import com.ixnelin.swadhaardost.activity.TrainingDetailsActivity;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ClientListItemBinding;
import com.ixnelin.swadhaardost.helper.CustomAlertDialog;
import com.ixnelin.swadhaardost.model.Client;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.List;
import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientListAdapter extends ArrayAdapter<Client> {
    /**
     * This is the list object the superclass also holds, so changes made here are seen by
     * ArrayAdapter.
     */
    List<Client> mClientList;

    Context mContext;
    /**
     * Called after an edit request gets a response, so the host can react to the change.
     */
    EventListener listener;
    CoordinatorLayout mCoordinatorLayout;
    private SharedPreferences mSharedPreferences;

    public ClientListAdapter(Context context, List<Client> clientList, CoordinatorLayout coordinatorLayout, EventListener listener) {
        // The resource id is 0 because getView inflates client_list_item through data binding
        // itself.
        super(context, 0, clientList);
        this.mClientList = clientList;
        this.mContext = context;
        this.listener = listener;
        this.mCoordinatorLayout = coordinatorLayout;
    }

    @Override
    public @NonNull
    View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final ClientListItemBinding binding;

        // New rows are inflated with a binding. Recycled rows get their binding back from the view
        // tag set just below.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.client_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ClientListItemBinding) convertView.getTag();
        }



        convertView.setTag(binding);
        // The row click listener below writes to these preferences.
        mSharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The initial is the first character of first_name. An empty or null first_name shows
        // no initial.
        String first = mClientList.get(position).first_name;
        binding.initials.setText(TextUtils.isEmpty(first) ? "" : first.substring(0,1));
        // Java string concatenation turns a null last_name into the text null.
        binding.txtName.setText(mClientList.get(position).first_name + " " + mClientList.get(position).last_name);
        binding.txtMobileNo.setText(mClientList.get(position).mobile_no);

        // Listeners are set again on every bind, so a recycled row always acts on its current
        // position, not the one it first showed.
        binding.txtMobileNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNo = mClientList.get(position).mobile_no;
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent call_intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", mobileNo, null));
                mContext.startActivity(call_intent);
            }
        });

        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras carry every stored field of the client, plus the training id and
                // program code read from the hosting TrainingDetailsActivity.
                mContext.startActivity(new Intent(mContext, AddClientActivity.class)
                        .putExtra("edit_client", 1)
                        .putExtra("id", mClientList.get(position).id)
                        .putExtra("first_name", mClientList.get(position).first_name)
                        .putExtra("last_name", mClientList.get(position).last_name)
                        .putExtra("mobile_no", mClientList.get(position).mobile_no)
                        .putExtra("customer_id", mClientList.get(position).customer_id)
                        .putExtra("center_id", mClientList.get(position).center_id)
                        .putExtra("loan_account_no", mClientList.get(position).loan_account_no)
                        .putExtra("rbl_center_name", mClientList.get(position).rbl_center_name)
                        .putExtra("training_id", ((TrainingDetailsActivity)mContext).mTrainingID)
                        .putExtra("program_code", ((TrainingDetailsActivity)mContext).mProgramCode)
                );
            }
        });

        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Callable passed here deletes the client at this row's position when
                // CustomAlertDialog invokes it.
                new CustomAlertDialog(mContext).showDilaog(
                        mContext.getResources().getString(R.string.alert),
                        mContext.getResources().getString(R.string.are_you_sure_you_want_to_delete),
                        new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                deleteClientAPI(mClientList.get(position).id + "", position);
                                return null;
                            }
                        }
                );
            }
        });

        final ClientListItemBinding finalBinding = binding;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putString("client_id", mClientList.get(position).id + "");
                // commit writes synchronously, so client_id is saved before the details activity
                // starts.
                editor.commit();

                mContext.startActivity(new Intent(mContext, ClientDetailsActivity.class)
                        .putExtra("client_name", finalBinding.txtName.getText().toString()));
            }
        });
        return convertView;
    }

    /**
     * A new thread shows RetroHelper's progress dialog and enqueues the delete request. On a
     * successful response it shows a snackbar, removes the entry at the given position and
     * refreshes the list. Both callbacks dismiss the progress dialog.
     */
    private void deleteClientAPI(final String id, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final RetroHelper retroHelper = new RetroHelper((Activity) mContext);
                retroHelper.showDialog();
                Call<JsonObject> call = retroHelper.getServiceHelper((Activity) mContext, "").deleteClient(id);

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> res) {
                        try {
                            CommonUtils.printLine("DELETE RESPONSE DATA >>> " + res.toString());
                            // A non-successful response leaves the list as it is and shows no
                            // message.
                            if (res.isSuccessful()) {
                                Constants.showSnackBar(mCoordinatorLayout, mContext, Constants.getStringFromResources(mContext, R.string.deleted_successfully));
                                // Removal is by the index captured when the row was bound, not by
                                // client id.
                                mClientList.remove(position);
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
     * Fills three EditTexts with the given values. Save passes their current text, together with
     * the id of the client at edit_position, to callEditClientAPI.
     */
    private void openEditDialog(String firstName, String lastName, String mobile, final int edit_position) {

        final Dialog dialog = new Dialog(mContext, R.style.DialogSlideAnim);
        dialog.setContentView(R.layout.dialog_edit_client);
        dialog.setTitle("Edit Client");
        final EditText edt_fname = (EditText) dialog.findViewById(R.id.edt_fname);
        final EditText edt_lname = (EditText) dialog.findViewById(R.id.edt_lname);
        final EditText edt_mobile = (EditText) dialog.findViewById(R.id.edt_mobile);

        // prefill the dialog fields
        edt_fname.setText(firstName);
        edt_lname.setText(lastName);
        edt_mobile.setText(mobile);
        Button btn_save = (Button) dialog.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Call edit client API
                callEditClientAPI(edit_position, edt_fname.getText().toString(), edt_lname.getText().toString(), edt_mobile.getText().toString(), mClientList.get(edit_position).id + "", dialog);
            }
        });
        dialog.show();
    }

    /**
     * Sends first_name, last_name and mobile_no as a JSON body for the given client id. Any
     * response, whatever its status code, shows the updated message, notifies listener and closes
     * the edit dialog. A failure only logs and dismisses the progress dialog.
     */
    private void callEditClientAPI(final int position, final String fname, final String lname, final String mobile, final String client_id, final Dialog dialog) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                final RetroHelper retroHelper = new RetroHelper((Activity) mContext);
                retroHelper.showDialog();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("first_name", fname);
                jsonObject.addProperty("last_name", lname);
                jsonObject.addProperty("mobile_no", mobile);

                Call<JsonObject> call = retroHelper.getServiceHelper((Activity) mContext, "").editClient(client_id, jsonObject);

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> res) {
                        try {
                            Constants.showSnackBar(mCoordinatorLayout, mContext, Constants.getStringFromResources(mContext, R.string.updated_successfully));
                            listener.onEvent();
                            dialog.dismiss();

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
     * Implemented by the host to hear that an edit request got a response.
     */
    public interface EventListener {
        void onEvent();
    }
}
