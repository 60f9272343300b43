/*
 * Shows the loan list of the client whose id is stored in the "pref" shared preferences. View
 * creation only reads that id and prepares an empty list; loads start when the page becomes
 * visible or when the adapter fires onEvent, and only if MyApplication reports internet access.
 * Each load builds and enqueues the request on a new thread. The response then clears and refills
 * the shared mLoanList, reverses it, and attaches a new adapter with an empty-state view. Errors
 * and failures are shown in dialogs.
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
import com.ixnelin.swadhaardost.adapter.LoanListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentLoanSummaryBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.model.Loan;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanSummaryFragment extends Fragment implements View.OnClickListener, LoanListAdapter.EventListener {
	/**
	 * Static, so it is overwritten by each instance's initialiseComponents and read through
	 * getmMyApplication without needing a fragment instance.
	 */
	private static MyApplication mMyApplication;
	FragmentLoanSummaryBinding mBinding;
	/**
	 * One list is shared by all loads of this fragment, which is why a successful response clears
	 * it before refilling.
	 */
	private ArrayList<Loan> mLoanList;
	private LoanListAdapter mAdapter;
	private SharedPreferences mSharedPreferences;
	private String mClientID;
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_loan_summary, container, false);
		final View rootView = mBinding.getRoot();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		initialiseComponents();
		return rootView;
	}
	
	private void initialiseComponents() {
		mMyApplication = (MyApplication) getActivity().getApplication();
		mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
		// An empty string is used when no client id is stored, and it is still sent with the loan
		// request.
		mClientID = mSharedPreferences.getString("client_id", "");
		mLoanList = new ArrayList<>();
	}
	
	@Override public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			if (MyApplication.isInternetAvailable(getActivity())) {
				getLoanList();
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
	
	//CallBack For GetLoanList
	private void getLoanList() {
		// The helper, its progress dialog and the request are created on this worker thread; the
		// thread ends once the call is enqueued.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				final RetroHelper helper = new RetroHelper(getActivity());
				helper.showDialog();
				final Call<JsonArray> apiResponse = helper.getServiceHelper(getActivity(), "")
						.getLoanList(mClientID);
				apiResponse.enqueue(new Callback<JsonArray>() {
					@Override
					public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
						CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
						try {
							if (response.isSuccessful()) {
								// Clearing first makes a refresh replace the records instead of
								// appending duplicates of earlier loads.
								if (mLoanList.size() != 0) {
									//if refresh then remove all records first
									mLoanList.clear();
								}
								JsonArray loanArray = response.body();
								if (loanArray.size() > 0) {
									for (int i = 0; i < loanArray.size(); i++) {
										JsonObject object = loanArray.get(i).getAsJsonObject();
										Loan loan = new Loan(object);
										mLoanList.add(loan);
									}
								}
								// Reversal flips the server order: for example, loans A, B, C
								// arrive and are shown as C, B, A.
								Collections.reverse(mLoanList);
								// The adapter receives the coordinator view and this fragment,
								// whose onEvent triggers a reload.
								mAdapter = new LoanListAdapter(getActivity(), mLoanList, mBinding.coordinator, LoanSummaryFragment.this);
								mBinding.loanSummaryLv.setAdapter(mAdapter);
								// With an empty array, the list has no rows and the empty text
								// view is shown in its place.
								mBinding.loanSummaryLv.setEmptyView(mBinding.emptyTv);
							} else {
								String errorText = response.errorBody().string();
								AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
								CommonUtils.printLine("RESULT BODY >>> " + errorText);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							// The dialog is dismissed whether parsing succeeded or threw.
							helper.dismissDialog();
						}
					}
					
					@Override
					public void onFailure(Call<JsonArray> call, Throwable t) {
						try {
							helper.dismissDialog();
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
	
	/**
	 * Called by LoanListAdapter; reloads the list when internet is available.
	 */
	@Override public void onEvent() {
		if (MyApplication.isInternetAvailable(getActivity())) {
			getLoanList();
		}
	}
}
