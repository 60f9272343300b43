/*
 * Fetches regularisation records as a JSON array from the service, turns each element into a
 * Regularisation and lists them in a RecyclerView through a RegularisationListAdapter. A load
 * starts from onResume, and also from setUserVisibleHint when the fragment becomes visible while
 * connected, so both paths can trigger requests. Each load rebuilds regularisationList and sets a
 * new adapter. The adapter receives this fragment as its RegularisationAction, so approving a row
 * calls back into onRegularisationApproved, which opens a remark dialog.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.RegularisationListAdapter;
import com.ixnelin.swadhaardost.databinding.FragmentMyRegularisationBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Regularisation;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRegularisationFragment extends Fragment implements View.OnClickListener, RegularisationListAdapter.RegularisationAction {
    private String reg_Date, reg_InTime, reg_OutTime;
    FragmentMyRegularisationBinding mBinding;
    private ArrayList<Regularisation> regularisationList;
    /**
     * Callback handed to each new adapter; it is assigned to this fragment in onResume before any
     * load that onResume starts.
     */
    private RegularisationListAdapter.RegularisationAction regularisationAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_regularisation, container, false);

        View view = mBinding.getRoot();
        // A VmPolicy builder with no detections or penalties configured; installing it replaces
        // the process-wide VM policy with an empty one.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initialiseComponents();
        return view;
    }

    private void initialiseComponents() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mBinding.btnAddRegularisation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddRegularisation:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        regularisationAction = this;
        // Without a connection no request is made and only an error dialog appears, so the list is
        // not fetched until the next resume or visibility change.
        if (ConnectivityReceiver.isConnected()) {
            getRegularisationList();
        } else
            AppHelper.showErrorDialog(getActivity(), getResources().getString(R.string.connection_error),
                    getResources().getString(R.string.check_internet_connectivity));
    }

    private void getRegularisationList() {
        // The list is reset before the request, so it stays empty until a successful response
        // rebuilds it.
        regularisationList = new ArrayList<>();
        try {
            RetroHelper retroHelper = new RetroHelper(getActivity());
            Call<JsonArray> result = retroHelper.getServiceHelper(getActivity(), "").getMyRegularisation();
            // The progress dialog is closed in the finally block of onResponse or at the start of
            // onFailure, so every completed call dismisses it.
            retroHelper.showDialog();
            result.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        // Success is judged by the HTTP status code, not by the reason phrase.
                        if (response.isSuccessful()) {
                            // If the body is null, this throws; the catch below absorbs it and the
                            // finally block still dismisses the dialog.
                            JsonArray jsonArray = response.body().getAsJsonArray();
                            CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            // An empty array hides the list. Three elements, for example, give
                            // three Regularisation objects and an adapter with three rows.
                            if (jsonArray.size() > 0) {
                                regularisationList = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                                    Regularisation regularisation = new Regularisation(jsonObject);
                                    regularisationList.add(regularisation);
                                }
                                if (regularisationList.size() != 0) {
                                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                                    RegularisationListAdapter regularisationListAdapter = new RegularisationListAdapter(0,
                                            getActivity(), regularisationAction, regularisationList);
                                    mBinding.recyclerView.setAdapter(regularisationListAdapter);
                                }
                            } else {
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }

                        } else {
                            // The server's error body text is preferred and the HTTP reason phrase
                            // is the fallback; OkHttp's string() consumes the body, so it is read
                            // only once here.
                            String errorMessage = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), errorMessage);
                            CommonUtils.printLine("RESULT BODY >>> " + errorMessage);
                        }
                    } catch (Exception e) {
                        // Parsing or UI errors are only logged, leaving the view as it was before
                        // the response.
                        e.printStackTrace();
                    } finally {
                        retroHelper.dismissDialog();
                    }
                }


                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    // The dialog is dismissed before anything else, so it closes even if building
                    // the error dialog below throws.
                    retroHelper.dismissDialog();
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                        // getActivity() returns null once the fragment is detached; the resulting
                        // exception is caught and only logged.
                        AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error), getActivity().getResources().getString(R.string.server_error_message), null);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRegularisationApproved(Regularisation regularisation) {
        // Approval from an adapter row opens the remark dialog for that record.
        showApprovalRemarkDialog(regularisation);
    }

    @Override
    public void onRegularisationRejected(Regularisation regularisation) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The ViewPager-style hint triggers a reload only when the fragment becomes visible while
        // connected; unlike onResume, no error dialog is shown when offline.
        if (isVisibleToUser) {
            if (ConnectivityReceiver.isConnected()) {
                getRegularisationList();
            }
        }
    }

    @SuppressWarnings("unused")
    public void showApprovalRemarkDialog(final Regularisation regularisation) {
        try {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_remark_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // Width is 90% of CommonUtils.DISPAY_WIDTH using integer arithmetic: multiplying
            // before dividing keeps precision, e.g. 1080 gives 9 × 1080 / 10 = 972 pixels.
            dialog.getWindow().getAttributes().width = 9 * (CommonUtils.DISPAY_WIDTH) / 10;

            TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialogTitle);
            TextView dialogMessage = (TextView) dialog.findViewById(R.id.dialogMessage);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            ImageView imgError = (ImageView) dialog.findViewById(R.id.imgError);
            ImageView imgSuccess = (ImageView) dialog.findViewById(R.id.imgSuccess);
            // The OK button only closes the dialog; it sends nothing to the server.
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // Cancelling by back press or an outside touch also dismisses the dialog.
            dialog.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            dialog.dismiss();
                        }
                    });

            dialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is printed to standard error, and no dialog is
            // shown.
            System.err.println("DISPLAY DIALOG ERROR >>> ");
            e.printStackTrace();
        }
    }

}
