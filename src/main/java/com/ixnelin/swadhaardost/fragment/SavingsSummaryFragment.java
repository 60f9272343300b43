/*
 * Shows a client's savings records in a list. It fetches them each time the page becomes visible,
 * and again whenever the adapter reports an event. The request uses the client id stored in
 * preferences; each returned JSON object becomes a Savings, the list is reversed, and a new
 * SavingsSummaryAdapter with an empty view is set on the list view of the loan-summary layout. The
 * fetch runs from a new thread behind a progress dialog that is dismissed on both success and
 * failure.
 */
package com.ixnelin.swadhaardost.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.SavingsSummaryAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentLoanSummaryBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.Savings;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SavingsSummaryFragment extends Fragment implements View.OnClickListener, SavingsSummaryAdapter.EventListener {

    FragmentLoanSummaryBinding mBinding;
    /**
     * Static, so getmMyApplication returns the application object from the last instance that ran
     * initialiseComponents.
     */
    private static MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Reused across loads; onResponse clears it and fills it again.
     */
    private ArrayList<Savings> mSavingList;
    /**
     * Empty string when no client id is stored; it is still sent as is.
     */
    private String mClientID;
    private SavingsSummaryAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_summary, container, false);
        View mView = mBinding.getRoot();
        // Installs a VM policy with no checks for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initialiseComponents();
        return mView;
    }

    /**
     * No request is made here; loading waits for setUserVisibleHint or onEvent.
     */
    private void initialiseComponents() {
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");
        // getSavingsList's callback clears and fills this list, so it must exist before any load
        // completes.
        mSavingList = new ArrayList<>();


    }

    /**
     * Called by the hosting pager when this page's visibility changes. Every change to visible
     * reloads the list when internet is available, so switching back to the page fetches the list
     * again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (MyApplication.isInternetAvailable(getActivity())) {
                getSavingsList();
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Reads the id but takes no action for any view.
        v.getId();
    }

    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

    private void getSavingsList() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(getActivity());
                helper.showDialog();
                helper.getServiceHelper(getActivity(), "")
                        .getSavingsList(mClientID)
                        .enqueue(new Callback<JsonArray>() {
                            @Override
                            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                                CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                                try {
                                    if (response.isSuccessful()) {
                                        // Cleared so that a reload replaces the entries rather
                                        // than appending to them.
                                        if (mSavingList.size()!=0){
                                            mSavingList.clear();
                                        }
                                        JsonArray savingsArray = response.body();
                                        // An empty array leaves the list empty, so the empty view
                                        // set below shows emptyTv.
                                        if (savingsArray.size() > 0) {
                                            for (int i = 0; i < savingsArray.size(); i++) {
                                                JsonObject jsonObject = savingsArray.get(i).getAsJsonObject();
                                                Savings savings = new Savings(jsonObject);
                                                mSavingList.add(savings);
                                            }
                                        }
                                        // Reverses the server order; for example, records arriving
                                        // as A, B, C are listed as C, B, A.
                                        Collections.reverse(mSavingList);
                                        // A new adapter is built on each load. Passing this
                                        // fragment as the listener is what routes adapter events
                                        // to onEvent.
                                        mAdapter = new SavingsSummaryAdapter(getActivity(), mSavingList, mBinding.coordinator, SavingsSummaryFragment.this);
                                        mBinding.loanSummaryLv.setAdapter(mAdapter);
                                        mBinding.loanSummaryLv.setEmptyView(mBinding.emptyTv);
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
                            public void onFailure(Call<JsonArray> call, Throwable t) {
                                try {
                                    helper.dismissDialog();
                                    CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                                    // No automatic retry; the list loads again when the page is
                                    // shown or the adapter raises an event.
                                    AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


            }
        }).start();


    }

    @Override
    public void onEvent() {
        if (MyApplication.isInternetAvailable(getActivity())) {
            getSavingsList();
        }
    }
}
