/*
 * Shows product-linkage counts for CFL clients, lists the clients behind each count, and records a
 * linkage status for each product of a chosen client. When the page becomes visible and internet
 * is available, getProductLinkageCount fills the four count views and stores four JSON client
 * arrays. Tapping a count view turns the matching array into CFLClient rows in lvClients. The
 * client adapter calls onEvent with a client id, which stores mClientID and opens a dialog whose
 * product list is loaded from the server. The server's method field sets the button label, and
 * that label later decides whether the gathered rows go to the save endpoint or the edit endpoint;
 * a successful save or edit reloads the counts.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.CFLProductLinkageActivity;
import com.ixnelin.swadhaardost.adapter.CFLClientListProdLinkageAdapter;
import com.ixnelin.swadhaardost.adapter.ProductListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentProductLinkageBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.ListViewForEmbeddingInScrollView;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.CFLClient;
import com.ixnelin.swadhaardost.model.Product;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the four count views and the submit button, and as the client
 * adapter's EventListener so that a client pick reaches onEvent; the connectivity callback is
 * implemented with an empty body.
 */
public class CFLProductLinkageFragment extends Fragment implements View.OnClickListener,
        ConnectivityReceiver.ConnectivityReceiverListener, CFLClientListProdLinkageAdapter.EventListener {

    /**
     * Status panel inside the product dialog; it is hidden when the dialog opens and shown only
     * after a non-empty product list arrives.
     */
    private LinearLayout ll_product_status;
    /**
     * Rows of the client group shown now; each count tap empties and refills this same list before
     * building a new adapter on it.
     */
    private ArrayList<CFLClient> mClientList;
    /**
     * Products of the client whose dialog is open, in server order; dialog row i maps to entry i -
     * 1 because a header row takes position 0.
     */
    private ArrayList<Product> mProductList;
    /**
     * Latest product dialog; its submit handler cancels it once a save or edit has been
     * dispatched.
     */
    private Dialog mDialog;
    private SharedPreferences mSharedPreferences;
    /**
     * Set in onAttach; the cast throws ClassCastException if the host is any other activity.
     */
    private CFLProductLinkageActivity activity;
    /**
     * Static, so every instance shares it, and it stays null until some instance has run
     * initialiseComponents.
     */
    private static MyApplication mMyApplication;
    FragmentProductLinkageBinding mBinding;
    /**
     * Client id as text, set by onEvent and sent both inside every row and as the client argument
     * of the save and edit calls.
     */
    private String mClientID;
    /**
     * The four client groups from the last successful count reply; they start as empty arrays, so
     * a tap before any reply shows an empty list.
     */
    private JsonArray ja_visit_overdue_client_list = new JsonArray(), ja_product_linkage_overdue_client_list = new JsonArray(),
            ja_pending_client_list = new JsonArray(), ja_complete_client_list = new JsonArray();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (CFLProductLinkageActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_linkage, container, false);
        View view = mBinding.getRoot();
        // Must run after mBinding is assigned, since it wires listeners on the bound views.
        initialiseComponents();
        return view;
    }

    private void initialiseComponents() {
        // Reads getActivity directly, so the fragment must be attached when this runs.
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        mBinding.tvCompleted.setOnClickListener(this);
        mBinding.tvPending.setOnClickListener(this);
        mBinding.tvVisitOverdue.setOnClickListener(this);
        mBinding.tvProductLinkageOverdue.setOnClickListener(this);
        // A fresh list for each view creation; count taps then refill it in place.
        mClientList = new ArrayList<>();
        // The client panel stays hidden until one of the count views is tapped.
        mBinding.llClients.setVisibility(View.GONE);
        // Setting the same listener again replaces the earlier one, so each view still fires
        // onClick once per tap.
        mBinding.tvCompleted.setOnClickListener(this);
        mBinding.tvPending.setOnClickListener(this);
        mBinding.tvVisitOverdue.setOnClickListener(this);
        mBinding.tvProductLinkageOverdue.setOnClickListener(this);
        // Every count tap hides this panel again as well.
        mBinding.llProductStatus.setVisibility(View.GONE);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Only a change to visible with internet access starts a count reload, so each return to this
     * page refreshes the counts; hiding the page does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (MyApplication.isInternetAvailable(getActivity())) {
                getProductLinkageCount();
            }
        }
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }

    /**
     * Returns the shared application reference, which is null until initialiseComponents has run
     * in some instance.
     */
    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

    /**
     * The four count cases share one pattern: hide the status panel, rebuild mClientList from the
     * matching JSON array, reverse it, set the title, and attach a new adapter with this fragment
     * as the event listener. The submit case reads the rows of the fragment's own product list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_completed: {
                mBinding.llProductStatus.setVisibility(View.GONE);
                // Skipping clear on an empty list gives the same result as clearing it.
                if (mClientList.size() != 0) {
                    mClientList.clear();
                }
                // Each element must be a JSON object, because getAsJsonObject throws on any other
                // element type.
                for (int i = 0; i < ja_complete_client_list.size(); i++) {
                    JsonObject jsonObject = ja_complete_client_list.get(i).getAsJsonObject();
                    CFLClient cflClient = new CFLClient(jsonObject);
                    mClientList.add(cflClient);
                }
                // Shows the server's last entry first; for example a reply ordered A, B, C is
                // listed as C, B, A.
                Collections.reverse(mClientList);
                mBinding.tvTitle.setText(getString(R.string.clients) + " - " + getString(R.string.completed));
                mBinding.llClients.setVisibility(View.VISIBLE);
                CFLClientListProdLinkageAdapter cflClientListProdLinkageAdapter = new CFLClientListProdLinkageAdapter(getActivity(),
                        mClientList, mBinding.coordinator, this);
                mBinding.lvClients.setAdapter(cflClientListProdLinkageAdapter);
                // The empty view appears when the chosen group has no clients.
                mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                break;
            }

            // Same steps as the completed case, using the pending array and the pending title.
            case R.id.tv_pending: {
                mBinding.llProductStatus.setVisibility(View.GONE);
                if (mClientList.size() != 0) {
                    mClientList.clear();
                }
                for (int i = 0; i < ja_pending_client_list.size(); i++) {
                    JsonObject jsonObject = ja_pending_client_list.get(i).getAsJsonObject();
                    CFLClient cflClient = new CFLClient(jsonObject);
                    mClientList.add(cflClient);
                }
                Collections.reverse(mClientList);
                mBinding.tvTitle.setText(getString(R.string.clients) + " - " + getString(R.string.pending));
                mBinding.llClients.setVisibility(View.VISIBLE);
                CFLClientListProdLinkageAdapter cflClientListProdLinkageAdapter = new CFLClientListProdLinkageAdapter(getActivity(),
                        mClientList, mBinding.coordinator, this);
                mBinding.lvClients.setAdapter(cflClientListProdLinkageAdapter);
                mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                break;
            }
            // Same steps as the completed case, using the visit-overdue array and title.
            case R.id.tv_visit_overdue: {
                mBinding.llProductStatus.setVisibility(View.GONE);
                if (mClientList.size() != 0) {
                    mClientList.clear();
                }
                for (int i = 0; i < ja_visit_overdue_client_list.size(); i++) {
                    JsonObject jsonObject = ja_visit_overdue_client_list.get(i).getAsJsonObject();
                    CFLClient cflClient = new CFLClient(jsonObject);
                    mClientList.add(cflClient);
                }
                Collections.reverse(mClientList);
                mBinding.tvTitle.setText(getString(R.string.clients) + " - " + getString(R.string.visit_overdue));
                mBinding.llClients.setVisibility(View.VISIBLE);
                CFLClientListProdLinkageAdapter cflClientListProdLinkageAdapter = new CFLClientListProdLinkageAdapter(getActivity(),
                        mClientList, mBinding.coordinator, this);
                mBinding.lvClients.setAdapter(cflClientListProdLinkageAdapter);
                mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                break;
            }
            // Same steps as the completed case, using the product-linkage-overdue array and title.
            case R.id.tv_product_linkage_overdue: {
                mBinding.llProductStatus.setVisibility(View.GONE);
                if (mClientList.size() != 0) {
                    mClientList.clear();
                }
                for (int i = 0; i < ja_product_linkage_overdue_client_list.size(); i++) {
                    JsonObject jsonObject = ja_product_linkage_overdue_client_list.get(i).getAsJsonObject();
                    CFLClient cflClient = new CFLClient(jsonObject);
                    mClientList.add(cflClient);
                }
                Collections.reverse(mClientList);
                mBinding.tvTitle.setText(getString(R.string.clients) + " - " + getString(R.string.product_linkage_overdue));
                mBinding.llClients.setVisibility(View.VISIBLE);
                CFLClientListProdLinkageAdapter cflClientListProdLinkageAdapter = new CFLClientListProdLinkageAdapter(getActivity(),
                        mClientList, mBinding.coordinator, this);
                mBinding.lvClients.setAdapter(cflClientListProdLinkageAdapter);
                mBinding.lvClients.setEmptyView(mBinding.emptyTv);
                break;
            }
            // Walks the child views of the fragment's product list and turns each row's controls
            // into one JSON object. getChildAt indexes the views that are laid out at that moment,
            // and a row whose layout has no tv_product_name view is skipped.
            case R.id.btn_submit: {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < mBinding.lvProducts.getAdapter().getCount(); i++) {
                    View view = mBinding.lvProducts.getChildAt(i);
                    TextView tv_product_name = view.findViewById(R.id.tv_product_name);
                    Spinner spr_product_given_to = view.findViewById(R.id.spr_product_given_to);
                    EditText edt_visit_date = view.findViewById(R.id.edt_visit_date);
                    EditText edt_given_date = view.findViewById(R.id.edt_given_date);
                    Spinner spr_remark = view.findViewById(R.id.spr_remark);
                    Spinner spr_status = view.findViewById(R.id.spr_status);
                    if (tv_product_name != null) {
                        String productName = tv_product_name.getText().toString();
                        String productGivenTo = spr_product_given_to.getSelectedItem().toString();
                        String visitDate = edt_visit_date.getText().toString();
                        String givenDate = edt_given_date.getText().toString();
                        // Remark position 0 sends an empty string; any other position sends the
                        // item's text.
                        String remark = spr_remark.getSelectedItemPosition() == 0 ? "" : spr_remark.getSelectedItem().toString();
                        // Empty date fields stay empty; other text goes from dd/MM/yyyy to
                        // yyyy-MM-dd, or becomes null if it does not parse.
                        visitDate = visitDate.length() == 0 ? "" : parseDateToyyyyMMdd(visitDate);
                        givenDate = givenDate.length() == 0 ? "" : parseDateToyyyyMMdd(givenDate);
                        // In this path position 0 maps to CM, 1 to NI, and any higher position to
                        // VD; for example position 3 sends VD.
                        String status = spr_status.getSelectedItemPosition() == 0 ? "CM" : spr_status.getSelectedItemPosition() == 1 ?
                                "NI" : "VD";
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Row i is paired with product i - 1, assuming a header at child 0. An
                            // index out of range or any other failure is swallowed, and the row is
                            // then sent without an id, as it is when the id is 0.
                            try {
                                Log.e("ds", "childIndex:" + i);
                                int _id = mProductList.get(i - 1).id;
                                Log.e("ds", "_id:" + _id);
                                if (_id != 0) {
                                    jsonObject.put("id", _id);
                                }
                            } catch (Exception e) {
                            }
                            // org.json removes the key when the value put is null, so a date that
                            // failed to parse is sent without that field.
                            jsonObject.put("client_id", mClientID);
                            jsonObject.put("product_name", productName);
                            jsonObject.put("visit_date", visitDate);
                            jsonObject.put("given_date", givenDate);
                            jsonObject.put("product_given_to", productGivenTo);
                            jsonObject.put("status", status);
                            jsonObject.put("remark", remark);
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The submit label leads to save, and any other label leads to edit; a successful
                // save switches this button to the update label.
                if (mBinding.btnSubmit.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                    saveStatusOfProductListInProductLinkage(jsonArray);
                } else {
                    editStatusOfProductListInProductLinkage(jsonArray);
                }
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by the client adapter when a client is picked; the id is stored as text first because
     * the dialog's submit path and the save and edit calls read mClientID.
     */
    @Override
    public void onEvent(int clientId) {
        mClientID = clientId + "";
        showProductListDialog(clientId);
    }

    /**
     * Builds a new dialog and product list on each call and loads products only when connected;
     * with no connection the dialog opens holding just the header and the hidden status panel.
     */
    private void showProductListDialog(int clientId) {
        mDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_product_linkage_product_lv);
        final ListViewForEmbeddingInScrollView lv_products = mDialog.findViewById(R.id.lv_products);
        final Button btn_submit = mDialog.findViewById(R.id.btn_submit);
        TextView empty_tv1 = mDialog.findViewById(R.id.empty_tv1);
        // Kept in a field so that the load callback can show the panel once products arrive.
        ll_product_status = mDialog.findViewById(R.id.ll_product_status);
        ll_product_status.setVisibility(View.GONE);
        // Replaced before the load starts, so the callback and the submit handler work on this
        // client's products.
        mProductList = new ArrayList<>();
        View mInflatedDetailsView = getLayoutInflater().inflate(R.layout.product_linkage_prod_lv_header, lv_products, false);
        // The header is not selectable and takes position 0, which is why product rows are later
        // read at index i - 1.
        lv_products.addHeaderView(mInflatedDetailsView, null, false);
        if (ConnectivityReceiver.isConnected()) {
            getProductListInProductLinkage(clientId, lv_products, btn_submit, empty_tv1);
        }

        // Checks rows in order; the first row whose status is still at position 0 stops the loop,
        // and then nothing is sent.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray jsonArray = new JSONArray();
                // Stays true unless a product row has no status selected
                boolean isApplicable = true;
                for (int i = 0; i < lv_products.getAdapter().getCount(); i++) {
                    View view = lv_products.getChildAt(i);
                    TextView tv_product_name = view.findViewById(R.id.tv_product_name);
                    Spinner spr_product_given_to = view.findViewById(R.id.spr_product_given_to);
                    EditText edt_visit_date = view.findViewById(R.id.edt_visit_date);
                    EditText edt_given_date = view.findViewById(R.id.edt_given_date);
                    Spinner spr_remark = view.findViewById(R.id.spr_remark);
                    Spinner spr_status = view.findViewById(R.id.spr_status);
                    if (tv_product_name != null) {
                        String productName = tv_product_name.getText().toString();
                        String productGivenTo = spr_product_given_to.getSelectedItem().toString();
                        String visitDate = edt_visit_date.getText().toString();
                        String givenDate = edt_given_date.getText().toString();
                        String remark = spr_remark.getSelectedItemPosition() == 0 ? "" : spr_remark.getSelectedItem().toString();
                        visitDate = visitDate.length() == 0 ? "" : parseDateToyyyyMMdd(visitDate);
                        givenDate = givenDate.length() == 0 ? "" : parseDateToyyyyMMdd(givenDate);
                        if (spr_status.getSelectedItemPosition() == 0) {
                            isApplicable = false;
                            break;
                        } else {
                            // Position 0 is the unselected entry here, so 1 maps to CM, 2 to NI,
                            // and 3 or more to VD; for example position 2 sends NI.
                            String status = spr_status.getSelectedItemPosition() == 1 ?
                                    "CM" : spr_status.getSelectedItemPosition() == 2 ?
                                    "NI" : "VD";
                            JSONObject jsonObject = new JSONObject();
                            try {
                                try {
                                    // Same index offset and silent fallback as the fragment's own
                                    // submit path: a failed lookup or an id of 0 sends the row
                                    // without an id.
                                    int _id = mProductList.get(i - 1).id;
                                    if (_id != 0) {
                                        jsonObject.put("id", _id);
                                    }
                                } catch (Exception e) {
                                }
                                jsonObject.put("client_id", mClientID);
                                jsonObject.put("product_name", productName);
                                jsonObject.put("visit_date", visitDate);
                                jsonObject.put("given_date", givenDate);
                                jsonObject.put("product_given_to", productGivenTo);
                                jsonObject.put("status", status);
                                jsonObject.put("remark", remark);
                                jsonArray.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // The dialog closes only when every row had a status chosen; otherwise it stays
                // open and a toast asks for a valid status.
                if (isApplicable) {
                    // The label comes from the server's method field: POST gives the submit label
                    // and a save, and any other value gives update and an edit.
                    if (btn_submit.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                        saveStatusOfProductListInProductLinkage(jsonArray);
                    } else {
                        editStatusOfProductListInProductLinkage(jsonArray);
                    }
                    mDialog.cancel();
                } else {
                    Toast.makeText(getActivity(), "Select valid status", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mDialog.show();
    }

    /**
     * Converts day/month/year text into year-month-day text. Blank or whitespace-only input
     * returns an empty string, and text that cannot be parsed returns null after its stack trace
     * is printed. Both formats use the default locale, and SimpleDateFormat's default lenient
     * parsing rolls fields that are out of range into the next unit rather than failing, so a day
     * of 32 moves into the following month.
     */
    public String parseDateToyyyyMMdd(String time) {
        String inputPattern = "dd/MM/yyyy";
        String outputPattern = "yyyy-MM-dd";
        if (time.trim().length() == 0) {
            return "";
        }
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
     * Shows a short snackbar anchored to the given coordinator layout.
     */
    public static void showSnackBar(CoordinatorLayout mainLayout, Context context, String message) {
        Snackbar snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    /**
     * Queues the count request from a new thread; enqueue is asynchronous, so the thread ends once
     * the call is queued. The progress dialog shown here is dismissed in every outcome: in finally
     * after a reply, and first thing on failure.
     */
    private void getProductLinkageCount() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(),
                        "").getCFLProductLinkageCount().enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Only a successful status fills the four client arrays. On any other
                            // reply the arrays keep their earlier values.
                            if (response.isSuccessful()) {
                                JsonObject jsonObject = response.body();
                                // The counts are read before the arrays are replaced, so a missing
                                // count key throws into the catch and leaves all four arrays and
                                // count views as they were.
                                String complete = jsonObject.get("complete").getAsString();
                                String pending = jsonObject.get("pending").getAsString();
                                String visit_overdue = jsonObject.get("visit_overdue").getAsString();
                                String product_linkage_overdue = jsonObject.get("product_linkage_overdue").getAsString();

                                ja_pending_client_list = jsonObject.getAsJsonArray("pending_client_list");
                                ja_visit_overdue_client_list = jsonObject.getAsJsonArray("visit_overdue_client_list");
                                ja_product_linkage_overdue_client_list = jsonObject.getAsJsonArray("product_linkage_overdue_client_list");
                                ja_complete_client_list = jsonObject.getAsJsonArray("complete_client_list");

                                // The count views show the server's strings exactly as received.
                                mBinding.tvCompleted.setText(complete);
                                mBinding.tvPending.setText(pending);
                                mBinding.tvVisitOverdue.setText(visit_overdue);
                                mBinding.tvProductLinkageOverdue.setText(product_linkage_overdue);
                            } else {
                                // A non-success reply's error body is shown in a dialog and also
                                // logged.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            // Dismisses the progress dialog before building the error dialog, so
                            // an exception there cannot leave the progress dialog showing.
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string
                                    .server_Error), getActivity().getResources().getString(R.string
                                    .server_error_message), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Loads the client's products and prepares the dialog: the reply's method field picks the
     * button label, and a non-empty data array becomes the list adapter and reveals the status
     * panel. With an empty array no adapter is set, no empty view is attached, and the panel stays
     * hidden.
     */
    private void getProductListInProductLinkage(int clientId, final ListView lv_products,
                                                final Button btn_submit, TextView empty_tv1) {
        final RetroHelper helper = new RetroHelper(getActivity());
        helper.showDialog();
        helper.getServiceHelper(getActivity(), "")
                .getCFLProductListInProductLinkage(clientId + "").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    CommonUtils.printLine("result >>> " + response.message());
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        JsonArray data = jsonObject.get("data").getAsJsonArray();
                        String method = jsonObject.get("method").getAsString();
                        // POST leads to the submit label and a later save; any other value leads
                        // to update and a later edit.
                        if (method.equalsIgnoreCase("POST")) {
                            btn_submit.setText(getString(R.string.submit));
                        } else {
                            btn_submit.setText(getString(R.string.update));

                        }
                        // Clears before refilling so that rows from an earlier reply cannot remain
                        // behind the new ones.
                        if (mProductList.size() != 0) {
                            mProductList.clear();
                        }
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                JsonObject jsonObject1 = data.get(i).getAsJsonObject();
                                Product product = new Product(jsonObject1);
                                mProductList.add(product);
                            }
                            ProductListAdapter productListAdapter = new ProductListAdapter(getActivity(),
                                    mProductList, mBinding.coordinator);
                            lv_products.setAdapter(productListAdapter);
                            lv_products.setEmptyView(empty_tv1);
                            ll_product_status.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Falls back to the status message when the reply has no error body.
                        String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                        CommonUtils.printLine("RESULT BODY >>> " + errorText);
                    }
                } catch (Exception e) {
                    CommonUtils.printLine("Exception e >>> " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    helper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                try {
                    helper.dismissDialog();
                    CommonUtils.printLine("result fail >>> " + t.getCause());
                    AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string
                            .server_Error), getActivity().getResources().getString(R.string
                            .server_error_message), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Wraps the rows under a data key and sends them for mClientID on a new thread. On success it
     * confirms with a snackbar, switches the fragment's button to update, and reloads the counts;
     * a false success flag shows the server's message instead.
     */
    private void saveStatusOfProductListInProductLinkage(final JSONArray jsonArray) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Round-trips the array through its text because the rows were built with org.json
                // while the call takes a Gson JsonObject.
                JsonElement jsonElement = new Gson().fromJson(jsonArray.toString(), JsonElement.class);
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("data", jsonElement);

                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "")
                        .saveStatusOfCFLProductListInProductLinkage(mClientID, jsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Save treats only the HTTP status 201 (Created) as success. Edit
                            // accepts any 2xx. A 200 reply to a save is shown as an error.
                            if (response.code() == 201) {
                                JsonObject jsonObject = response.body();
                                // data and message are read even on success; if either key is
                                // missing, get returns null, the call on it throws into the catch,
                                // and no snackbar or dialog appears.
                                JsonArray data = jsonObject.get("data").getAsJsonArray();
                                String message = jsonObject.get("message").getAsString();
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (success) {
                                    showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.saved_successfully));
                                    // From now on a press on the fragment's own submit button goes
                                    // to the edit endpoint.
                                    mBinding.btnSubmit.setText(getString(R.string.update));
                                    // Reloads the counts so the four client groups reflect the new
                                    // statuses.
                                    if (MyApplication.isInternetAvailable(getActivity())) {
                                        getProductLinkageCount();
                                    }
                                } else {
                                    AppHelper.displayDialog(getActivity(), getString(R.string.error), message);
                                }
                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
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
                            AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string
                                    .server_Error), getActivity().getResources().getString(R.string
                                    .server_error_message), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Builds the same request body as save but sends it to the edit endpoint; unlike save, a
     * success here leaves the button label unchanged.
     */
    private void editStatusOfProductListInProductLinkage(final JSONArray jsonArray) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonElement jsonElement = new Gson().fromJson(jsonArray.toString(),
                        JsonElement.class);
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("data", jsonElement);

                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "")
                        .editStatusOfCFLProductListInProductLinkage(mClientID, jsonObject).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            // Any 2xx status counts as success here, so both 200 and 201 replies
                            // are read as a body.
                            if (response.isSuccessful()) {
                                JsonObject jsonObject = response.body();
                                JsonArray data = jsonObject.get("data").getAsJsonArray();
                                String message = jsonObject.get("message").getAsString();
                                boolean success = jsonObject.get("success").getAsBoolean();
                                if (success) {
                                    showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.saved_successfully));
                                    if (MyApplication.isInternetAvailable(getActivity())) {
                                        getProductLinkageCount();
                                    }
                                } else {
                                    AppHelper.displayDialog(getActivity(), getString(R.string.error), message);
                                }
                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs whether the body was read or parsing threw, so the progress
                            // dialog never outlives the reply.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string
                                    .server_Error), getActivity().getResources().getString(R.string
                                    .server_error_message), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

}
