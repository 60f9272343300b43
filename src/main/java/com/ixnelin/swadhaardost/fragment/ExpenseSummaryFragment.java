/*
 * Fetches the client's expense summary each time the page becomes visible while the device is
 * online, and shows the total plus one row per expense. The client id is read from the "pref"
 * shared preferences when the view is created and is sent with each request, so onCreateView must
 * run before a load. The reply must be an object with a "data" array. Its rows become Expense
 * objects, are reversed, and are handed to a freshly built ExpenseSummaryAdapter. The adapter can
 * ask for a reload through onEvent, which repeats the same online check. The view is built from
 * the fragment_income_summary layout.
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
import com.ixnelin.swadhaardost.adapter.ExpenseSummaryAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.FragmentIncomeSummaryBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.Expense;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpenseSummaryFragment extends Fragment implements View.OnClickListener, ExpenseSummaryAdapter.EventListener {
    /*EXPENSE SUMMARY*/
    FragmentIncomeSummaryBinding mBinding;
    /**
     * Replaced by a new adapter on every successful reply, including an empty one.
     */
    private ExpenseSummaryAdapter mAdapter;
    /**
     * One list kept for the fragment's life: each successful reply clears and refills it in place,
     * then the same object goes to the new adapter.
     */
    private ArrayList<Expense> mExpenseList;
    private SharedPreferences mSharedPreferences;
    /**
     * Read once in initialiseComponents; it defaults to "" when the key is absent and is sent
     * unchanged in that case.
     */
    private String mClientID;
    /**
     * Static and set from the activity's application in initialiseComponents; getmMyApplication
     * returns null until an instance of this class has created its view.
     */
    private static MyApplication mMyApplication;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_summary, container, false);

        View view = mBinding.getRoot();

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        initialiseComponents();


        return view;
    }

    private void initialiseComponents() {

        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

        mClientID = mSharedPreferences.getString("client_id", "");

        mExpenseList = new ArrayList<>();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser) {
            // Every transition to visible starts a fresh load; no request is made when offline.
            if(MyApplication.isInternetAvailable(getActivity())) {
                getExpenseList();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

    private void getExpenseList() {
        // The request is created and enqueued from a new thread. The thread ends once enqueue
        // returns, and the reply arrives later through the callbacks.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper retroHelper = new RetroHelper(getActivity());
                retroHelper.showDialog();
                Call<JsonObject> call = retroHelper.getServiceHelper(getActivity(), "").getExpenseSummary(mClientID);

                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> callback, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                // Cleared only on a successful reply, so after an error or failure
                                // the previous rows remain in the list.
                                if (mExpenseList.size() != 0) {
                                    mExpenseList.clear();
                                }

                                JsonObject mainJSONObject = response.body();
                                // If "data" is absent, getAsJsonArray returns null and the size
                                // check throws; the catch logs it and finally still dismisses the
                                // dialog.
                                JsonArray summaryArray = mainJSONObject.getAsJsonArray("data");

                                if (summaryArray.size() > 0) {

                                    // Set from the response when data has rows and cleared when it
                                    // is empty. The key must match the server's field name letter
                                    // for letter.
                                    String total = mainJSONObject.get("total expanse").getAsString();
                                    // The server value is formatted by
                                    // Constants.getAmoutWithFormat and prefixed with the
                                    // rupee_symbol resource; the label shows only this amount.
                                    total = getResources().getString(R.string.rupee_symbol) + Constants.getAmoutWithFormat(total);
                                    mBinding.txtTotal.setText(total);

                                    for (int i = 0; i < summaryArray.size(); i++) {
                                        JsonObject jsonObject = summaryArray.get(i).getAsJsonObject();
                                        Expense expense = new Expense(jsonObject);
                                        mExpenseList.add(expense);
                                    }
                                } else {
                                    mBinding.txtTotal.setText("");
                                }

                                // Rows are shown in reverse of server order: a reply listing A, B,
                                // C displays C, B, A. For an empty reply this does nothing.
                                Collections.reverse(mExpenseList);

                                // The adapter gets the coordinator view and this fragment as its
                                // EventListener, which is how it reaches onEvent.
                                mAdapter = new ExpenseSummaryAdapter(getActivity(), mExpenseList, mBinding.coordinator, ExpenseSummaryFragment.this);
                                mBinding.summaryLv.setAdapter(mAdapter);
                                // The AdapterView shows emptyTv in place of the list while the
                                // adapter has no items, which covers an empty "data" array.
                                mBinding.summaryLv.setEmptyView(mBinding.emptyTv);


                            } else {
                                // The error body is read once and the same text goes to both the
                                // dialog and the log.
                                String errorBody = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorBody);
                                CommonUtils.printLine("RESULT BODY >>> " + errorBody);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> callback, Throwable t) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failure is reported; a new load starts when the page becomes
                            // visible again or the adapter raises an event.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        thread.start();
    }

    @Override
    public void onEvent() {
        if(MyApplication.isInternetAvailable(getActivity())) {
            getExpenseList();
        }
    }
}
