/*
 * Fetches informative videos from the remote service, lists them, and filters them by the text in
 * a search box. Setup attaches a text watcher that forwards each change to the current adapter's
 * filter, then starts the first load if connected. Each load creates its own list, and the
 * callback fills it from the JSON array and installs a new adapter. That adapter is filtered right
 * away by the current search text, so a reload keeps the user's query. Loads repeat when the page
 * becomes visible, and an empty result hides both the search box and the list.
 */
package com.ixnelin.swadhaardost.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.InformativeVideosListAdapter;
import com.ixnelin.swadhaardost.databinding.FragmentInformativeVideosBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.InformativeVideos;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InformativeVideosFragment extends Fragment implements View.OnClickListener {
	FragmentInformativeVideosBinding mBinding;
	/**
	 * Null until the first successful non-empty load; the text watcher checks for null before
	 * filtering.
	 */
	private InformativeVideosListAdapter videosListAdapter;
	/**
	 * Points to the list of the most recent request, not necessarily the one whose response
	 * arrived last.
	 */
	private ArrayList<InformativeVideos> videoList;
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_informative_videos, container, false);
		final View rootView = mBinding.getRoot();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
		initialiseComponents();
		CommonUtils.printLine( "debug sam on createView fragment InformativeVideos");
		return rootView;
	}
	
	private void initialiseComponents() {
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mBinding.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The adapter exists only after a successful load, so text typed before then
				// filters nothing. Each new adapter gets the current search text applied.
				if (videosListAdapter != null) {
					videosListAdapter.getFilter().filter(s);
				}
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			
			}
		});
		if (ConnectivityReceiver.isConnected()) {
			getVideosList();
		} else {
			AppHelper.showErrorDialog(getActivity(), getResources().getString(R.string.connection_error),
					getResources().getString(R.string.check_internet_connectivity));
		}
	}
	
	@Override public void onClick(View v) {
		switch (v.getId()) {
		
		}
	}
	
	
	private void getVideosList() {
		// A new local list per call is captured by that call's callback, so two overlapping
		// requests never append into the same list.
		final ArrayList<InformativeVideos> videoList = new ArrayList<>();
		this.videoList = videoList;
		try {
			final RetroHelper helper = new RetroHelper(getActivity());
			// The empty string argument is passed as is to the service helper.
			Call<JsonArray> result = helper.getServiceHelper(getActivity(), "").getInformativeVideos();
			helper.showDialog();
			result.enqueue(new Callback<JsonArray>() {
				@Override
				public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
					try {
						// Success is judged by the HTTP status code.
						if (response.isSuccessful()) {
							CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
							JsonArray jarray = response.body().getAsJsonArray();
							if (jarray.size() > 0) {
								for (int i = 0; i < jarray.size(); i++) {
									JsonObject jsonObject = jarray.get(i).getAsJsonObject();
									InformativeVideos video = new InformativeVideos(jsonObject);
									videoList.add(video);
								}
								if (videoList.size() != 0) {
									// The search box stays as it was until a non-empty result
									// arrives, then becomes visible together with the list.
									mBinding.etSearch.setVisibility(View.VISIBLE);
									mBinding.recyclerView.setVisibility(View.VISIBLE);
									videosListAdapter = new InformativeVideosListAdapter(getActivity(),videoList);
									mBinding.recyclerView.setAdapter(videosListAdapter);
									// Applying the current text, for example "yoga", means a
									// reload or a late response shows only matching videos rather
									// than the full list.
									videosListAdapter.getFilter().filter(mBinding.etSearch.getText());
								}
							} else {
								// An empty array hides both the search box and the list, so no
								// filtering is possible until a later load returns items.
								mBinding.etSearch.setVisibility(View.GONE);
								mBinding.recyclerView.setVisibility(View.GONE);
							}
						} else {
							// Falls back to the status message when the response has no error
							// body.
							String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
							AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
							CommonUtils.printLine("RESULT BODY >>> " + errorText);
						}
					} catch (Exception e) {
						// Exceptions from parsing or UI updates are printed here; the finally
						// block still dismisses the progress dialog.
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
	 * Reloads on each visibility change to true when connected, without the offline dialog that
	 * initialiseComponents shows.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser){
			if(ConnectivityReceiver.isConnected()){
				getVideosList();
			}
		}
	}
}
