/*
 * Fetches FAQ entries from the remote service and shows them in a vertical list. When the view is
 * created, it sets up the list and starts an asynchronous request if the device reports a
 * connection; otherwise it shows a connection error dialog. The callback turns each JSON array
 * element into an FAQ and attaches a new adapter, or hides the list when the array is empty. HTTP
 * errors and transport failures are reported in dialogs. The same load runs again whenever the
 * page is reported visible, so one view can issue several requests.
 */
package com.ixnelin.swadhaardost.fragment;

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
import com.ixnelin.swadhaardost.adapter.FAQListAdapter;
import com.ixnelin.swadhaardost.databinding.FragmentInformativeFaqBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.FAQ;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformativeFAQFragment extends Fragment implements View.OnClickListener {
	FragmentInformativeFaqBinding mBinding;
	private ArrayList<FAQ> faqList;
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_informative_faq, container, false);
		final View rootView = mBinding.getRoot();
		// A VM policy built with no options has no checks or penalties, so this replaces any VM
		// policy already set for the process.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		initialiseComponents();
		CommonUtils.printLine( "debug sam on createView fragment FAQFragment");
		return rootView;
	}
	
	private void initialiseComponents() {
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Connectivity is checked only once, at view creation; later reloads come from
		// setUserVisibleHint.
		if (ConnectivityReceiver.isConnected()) {
			getFAQList();
		} else {
			AppHelper.showErrorDialog(getActivity(), getResources().getString(R.string.connection_error),
					getResources().getString(R.string.check_internet_connectivity));
		}
	}
	
	@Override public void onClick(View v) {
		switch (v.getId()) {
		
		}
	}
	
	private void getFAQList() {
		faqList = new ArrayList<>();
		try {
			final RetroHelper helper = new RetroHelper(getActivity());
			Call<JsonArray> result = helper.getServiceHelper(getActivity(), "").getFAQList();
			// The progress dialog is shown before enqueueing and dismissed in the finally block of
			// onResponse or at the start of onFailure.
			helper.showDialog();
			result.enqueue(new Callback<JsonArray>() {
				@Override
				public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
					try {
						// Success is judged by the HTTP status code.
						if (response.isSuccessful()) {
							CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
							JsonArray jarray = response.body().getAsJsonArray();
							// For an empty array the list is hidden, but any adapter from an
							// earlier load stays attached.
							if (jarray.size() > 0) {
								faqList = new ArrayList<>();
								for (int i = 0; i < jarray.size(); i++) {
									JsonObject jsonObject = jarray.get(i).getAsJsonObject();
									FAQ faq = new FAQ(jsonObject);
									faqList.add(faq);
								}
								if (faqList.size() != 0) {
									mBinding.recyclerView.setVisibility(View.VISIBLE);
									FAQListAdapter adapter = new FAQListAdapter(getActivity(), faqList);
									mBinding.recyclerView.setAdapter(adapter);
								}
							} else {
								mBinding.recyclerView.setVisibility(View.GONE);
							}
						} else {
							// When the error body is absent, the HTTP status message is shown
							// instead.
							String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
							AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
							CommonUtils.printLine("RESULT BODY >>> " + errorText);
						}
					} catch (Exception e) {
						// Parsing errors, such as a non-object element, land here and leave the
						// list as it was; the finally block still dismisses the dialog.
						e.printStackTrace();
					} finally {
						helper.dismissDialog();
					}
				}
				
				@Override
				public void onFailure(Call<JsonArray> call, Throwable t) {
					helper.dismissDialog();
					try {
						CommonUtils.printLine("result fail >>> " + t.toString());
						// The cause of the failure is only logged; the user sees a generic server
						// error text.
						AppHelper.displayDialog(0, getActivity(), getResources().getString(R.string.server_Error),
								getResources().getString(R.string.server_error_message), null);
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
	 * Reloads each time the page becomes visible, but only when connected; unlike
	 * initialiseComponents, it shows no dialog when offline.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			if(ConnectivityReceiver.isConnected()){
				getFAQList();
			}
		}
	}
}
