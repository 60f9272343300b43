/*
 * Shows the user's leave balances and list of leaves, with a button that opens AddLeaveActivity.
 * The list is loaded in onResume, which also shows an offline dialog, and again whenever the page
 * becomes visible while connected; returning from the add screen therefore triggers a reload. The
 * response is a JSON object whose "leave_summary" holds four numeric balances and whose
 * "leave_list" holds leave records. The fragment passes itself to the list adapter as its
 * LeaveAction listener, but its approve and reject handlers do nothing.
 */
package com.ixnelin.swadhaardost.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.AddLeaveActivity;
import com.ixnelin.swadhaardost.adapter.LeavesListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentMyLeavesBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Leaves;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLeavesFragment extends Fragment implements View.OnClickListener, LeavesListAdapter.LeaveAction {
	
	private static MyApplication mMyApplication;
	FragmentMyLeavesBinding mBinding;
	/**
	 * Set in onResume and handed to each new adapter; it stays null until onResume has run.
	 */
	private LeavesListAdapter.LeaveAction leaveAction;
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_leaves, container, false);
		final View rootView = mBinding.getRoot();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		initialiseComponents();
		CommonUtils.printLine("debug sam on createView");
		return rootView;
	}
	
	private void initialiseComponents() {
		mMyApplication = (MyApplication) getActivity().getApplication();
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.btnAddLeave.setOnClickListener(this);
	}
	
	@Override public void onClick(View v) {
		switch (v.getId()) {
			
			case R.id.btnAddLeave:
				// When this activity finishes, onResume runs again and the leave list is reloaded.
				getActivity().startActivity(new Intent(getActivity(), AddLeaveActivity.class));
				break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Assigned before the load starts so that the adapter built in the callback receives this
		// fragment as its listener.
		leaveAction = this;
		if (ConnectivityReceiver.isConnected()) {
			getLeavesList();
		} else {
			AppHelper.showErrorDialog(getActivity(), getResources().getString(R.string.connection_error),getResources().getString(R.string.check_internet_connectivity));
		}
	}
	
	private void getLeavesList() {
		// A fresh list per request keeps overlapping loads from mixing their entries.
		final ArrayList<Leaves> leavesList = new ArrayList<>();
		try {
			final RetroHelper helper = new RetroHelper(getActivity());
			Call<JsonObject> result = helper.getServiceHelper(getActivity(), "").getMyLeaves();
			// The dialog is dismissed in the finally block of onResponse or at the start of
			// onFailure.
			helper.showDialog();
			result.enqueue(new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					try {
						// Success is decided by the HTTP status code.
						if (response.isSuccessful()) {
							JsonObject jObject = response.body();
							JsonObject leaveSummary = jObject.getAsJsonObject("leave_summary");
							//set leaves summary
							mBinding.txtCasualLeaves.setText("" + leaveSummary.get("casual_leave").getAsDouble());
							mBinding.txtEarnedLeaves.setText("" + leaveSummary.get("earned_leave").getAsDouble());
							mBinding.txtSickLeaves.setText("" + leaveSummary.get("sick_leave").getAsDouble());
							mBinding.txtMaternityLeaves.setText("" + leaveSummary.get("maternity_leave").getAsDouble());
							//get the leaves list
							JsonArray leaveList = jObject.getAsJsonArray("leave_list");
							CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
							if (leaveList.size() > 0) {
								for (int i = 0; i < leaveList.size(); i++) {
									JsonObject jsonObject = leaveList.get(i).getAsJsonObject();
									Leaves leaves = new Leaves(jsonObject);
									leavesList.add(leaves);
								}
								if (leavesList.size() != 0) {
									mBinding.recyclerView.setVisibility(View.VISIBLE);
									// The adapter gets this fragment's leaveAction so that row
									// actions call back into onLeaveApproved and onLeaveRejected.
									LeavesListAdapter adapter = new LeavesListAdapter(0, getActivity(), leaveAction, leavesList);
									mBinding.recyclerView.setAdapter(adapter);
								}
							} else {
								// With no leaves, only the list is hidden; the summary texts
								// already show the new balances.
								mBinding.recyclerView.setVisibility(View.GONE);
							}
						} else {
							// Falls back to the HTTP status message when there is no error body.
							String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
							AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
							CommonUtils.printLine("RESULT BODY >>> " + errorText);
						}
					} catch (Exception e) {
						// Exceptions from missing JSON members or type mismatches end here; the
						// dialog is still dismissed.
						e.printStackTrace();
					} finally {
						helper.dismissDialog();
					}
				}
				
				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					helper.dismissDialog();
					try {
						CommonUtils.printLine("result fail >>> " + t.toString());
						AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(R.string.server_Error),
								getActivity().getResources().getString(R.string.server_error_message), null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Reloads on visibility when connected; combined with onResume, one appearance can start two
	 * requests.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			if(ConnectivityReceiver.isConnected()){
				getLeavesList();
			}
		}
	}
	
	/**
	 * Required by LeavesListAdapter.LeaveAction; this screen takes no action on approval or
	 * rejection.
	 */
	@Override
	public void onLeaveApproved(Leaves selectedLeave) {
	
	}
	
	@Override
	public void onLeaveRejected(Leaves selectedLeave) {
	
	}
}
