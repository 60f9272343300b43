/*
 * Shows four client counts for product linkage, lets the user open one group's client list, and in
 * a dialog edits and sends the status rows for each product of a chosen client.
 * getProductLinkageCount fills the four count labels and keeps the four client arrays from one
 * response. A count click turns one kept array into Client rows, and the adapter's onEvent
 * callback stores the client id and opens showProductListDialog. That dialog loads the client's
 * products, and the button label set from the reply's method field later picks the save or the
 * edit call. Both calls read mClientID and refresh the counts on success, so onEvent must run
 * before either.
 */
package com.ixnelin.swadhaardost.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.ixnelin.swadhaardost.adapter.ClientListProdLinkageAdapter;
import com.ixnelin.swadhaardost.adapter.ProductListAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.databinding.FragmentProductLinkageBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.ListViewForEmbeddingInScrollView;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Client;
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
 * Listens for clicks on its own views and takes the client-row events raised by
 * ClientListProdLinkageAdapter, which is given this fragment as its listener.
 */
public class ProductLinkageFragment extends Fragment implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener,
		ClientListProdLinkageAdapter.EventListener{

	/**
	 * Opened on the "pref" file in private mode during initialiseComponents.
	 */
	private SharedPreferences mSharedPreferences;

	/**
	 * Client id kept as a string by onEvent and sent with every status row and with the save and
	 * edit calls.
	 */
	private String mClientID;
	/**
	 * Replaced with a new list each time the product dialog opens and filled from the product
	 * reply. A row at list position i maps to index i-1 here, because the header view takes
	 * position 0.
	 */
	private ArrayList<Product> mProductList;
	/**
	 * Reused for every count group: each click clears it and refills it from one cached array.
	 */
	private ArrayList<Client> mClientList;

	//PRODUCT LIST DIALOG
	private Dialog mDialog;
	/**
	 * Status section of the current dialog; it stays hidden until the product reply brings at
	 * least one product.
	 */
	private LinearLayout ll_product_status;


	/**
	 * Raw client arrays from the last count reply; each one is null until that reply arrives, and
	 * the click loops check for null before use.
	 */
	private JsonArray ja_pending_client_list;
	private JsonArray ja_visit_overdue_client_list;
	private JsonArray ja_product_linkage_overdue_client_list;
	private JsonArray ja_complete_client_list;


	/**
	 * Static, so the getter below can return the last value set by any instance of this fragment.
	 */
	private static MyApplication mMyApplication;
	/**
	 * Holds the inflated layout; it stays null until onCreateView runs, and setUserVisibleHint
	 * uses that to skip fetching before the views exist.
	 */
	FragmentProductLinkageBinding mBinding;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The last argument is false because the fragment manager attaches the returned root view
		// itself.
		mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_product_linkage, container, false);
		View view = mBinding.getRoot();
		// Runs after the binding is set, because it reaches every view through mBinding.
		initialiseComponents();
		return  view;
	}

	/**
	 * Wires the views, hides both the client list and the status section, and loads the counts
	 * only when the fragment is already visible and online.
	 */
	private void initialiseComponents(){
		mMyApplication = (MyApplication) getActivity().getApplication();
		mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

		mBinding.tvCompleted.setOnClickListener(this);
		mBinding.tvPending.setOnClickListener(this);
		mBinding.tvVisitOverdue.setOnClickListener(this);
		mBinding.tvProductLinkageOverdue.setOnClickListener(this);

		mClientList = new ArrayList<Client>();
		// The client list stays hidden until a count is clicked.
		mBinding.llClients.setVisibility(View.GONE);

		mBinding.tvCompleted.setOnClickListener(this);
		mBinding.tvPending.setOnClickListener(this);
		mBinding.tvVisitOverdue.setOnClickListener(this);
		mBinding.tvProductLinkageOverdue.setOnClickListener(this);

		mBinding.llProductStatus.setVisibility(View.GONE);

		mBinding.btnSubmit.setOnClickListener(this);
		// Under a pager, setUserVisibleHint can run before the view exists, so this covers the
		// case where the fragment is already visible when its view is created.
		if (getUserVisibleHint() && mMyApplication.isInternetAvailable(getActivity())) {
			getProductLinkageCount();
		}
	}


	/**
	 * Fetches the counts again each time the fragment becomes visible, but only once onCreateView
	 * has set mBinding, so no view is touched before it exists.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser && mBinding != null) {
			if(mMyApplication.isInternetAvailable(getActivity())) {
				getProductLinkageCount();
			}

		}
	}

	public static MyApplication getmMyApplication() {
		return mMyApplication;
	}

	@Override
	public void onClick(View view) {

		// The four count cases share one pattern: hide the status section, rebuild mClientList
		// from the matching array, reverse its order, set the title and attach a new adapter.
		switch (view.getId()) {
			case R.id.tv_completed:
				mBinding.llProductStatus.setVisibility(View.GONE);
				// Clearing first stops rows from the last chosen group from staying in the shared
				// list.
				if(mClientList.size()!=0){
					mClientList.clear();
				}

				// When the counts have not arrived yet the array is null, so the list stays empty
				// and the empty view shows.
				for (int i = 0; ja_complete_client_list != null && i < ja_complete_client_list.size(); i++) {
					JsonObject jgson = ja_complete_client_list.get(i).getAsJsonObject();
					Client c = new Client(jgson);
					mClientList.add(c);
				}

				// Reversal shows the rows in the opposite order to the server's array, e.g. an
				// array of A, B, C lists as C, B, A.
				Collections.reverse(mClientList);

				mBinding.tvTitle.setText(getString(R.string.clients)+" - "+getString(R.string.completed));
				mBinding.llClients.setVisibility(View.VISIBLE);

				// A new adapter is made on each click, and this fragment is passed as its listener
				// so a row tap comes back through onEvent.
				ClientListProdLinkageAdapter mAdapter = new ClientListProdLinkageAdapter(getActivity(), mClientList, mBinding.coordinator, this);
				mBinding.lvClients.setAdapter(mAdapter);
				mBinding.lvClients.setEmptyView(mBinding.emptyTv);

				break;

			case R.id.tv_pending:
				mBinding.llProductStatus.setVisibility(View.GONE);
				if(mClientList.size()!=0){
					mClientList.clear();
				}

				for (int i = 0; ja_pending_client_list != null && i < ja_pending_client_list.size(); i++) {
					JsonObject jgson = ja_pending_client_list.get(i).getAsJsonObject();
					Client c = new Client(jgson);
					mClientList.add(c);
				}

				Collections.reverse(mClientList);

				mBinding.tvTitle.setText(getString(R.string.clients)+" - "+getString(R.string.pending));
				mBinding.llClients.setVisibility(View.VISIBLE);

				ClientListProdLinkageAdapter mAdapter1 = new ClientListProdLinkageAdapter(getActivity(), mClientList, mBinding.coordinator, this);
				mBinding.lvClients.setAdapter(mAdapter1);
				mBinding.lvClients.setEmptyView(mBinding.emptyTv);

				break;


			case R.id.tv_visit_overdue:
				mBinding.llProductStatus.setVisibility(View.GONE);
				if(mClientList.size()!=0){
					mClientList.clear();
				}

				for (int i = 0; ja_visit_overdue_client_list != null && i < ja_visit_overdue_client_list.size(); i++) {
					JsonObject jgson = ja_visit_overdue_client_list.get(i).getAsJsonObject();
					Client c = new Client(jgson);
					mClientList.add(c);
				}

				Collections.reverse(mClientList);

				mBinding.tvTitle.setText(getString(R.string.clients)+" - "+getString(R.string.visit_overdue));
				mBinding.llClients.setVisibility(View.VISIBLE);

				ClientListProdLinkageAdapter mAdapter2 = new ClientListProdLinkageAdapter(getActivity(), mClientList, mBinding.coordinator, this);
				mBinding.lvClients.setAdapter(mAdapter2);
				mBinding.lvClients.setEmptyView(mBinding.emptyTv);

				break;


			case R.id.tv_product_linkage_overdue:
				mBinding.llProductStatus.setVisibility(View.GONE);
				if(mClientList.size()!=0){
					mClientList.clear();
				}

				for (int i = 0; ja_product_linkage_overdue_client_list != null && i < ja_product_linkage_overdue_client_list.size(); i++) {
					JsonObject jgson = ja_product_linkage_overdue_client_list.get(i).getAsJsonObject();
					Client c = new Client(jgson);
					mClientList.add(c);
				}

				Collections.reverse(mClientList);

				mBinding.tvTitle.setText(getString(R.string.clients)+" - "+getString(R.string.product_linkage_overdue));
				mBinding.llClients.setVisibility(View.VISIBLE);

				ClientListProdLinkageAdapter mAdapter3 = new ClientListProdLinkageAdapter(getActivity(), mClientList, mBinding.coordinator, this);
				mBinding.lvClients.setAdapter(mAdapter3);
				mBinding.lvClients.setEmptyView(mBinding.emptyTv);

				break;


			// Reads the rows shown in the fragment's own product list and maps the status position
			// straight to a code, 0 to CM, 1 to NI and any other to VD; the dialog's submit below
			// maps these from 1 up instead.
			case R.id.btn_submit:
				JSONArray jArrayProdStatus = new JSONArray();

				// The loop bound is the adapter count, and each row is read from the child views
				// of the list.
				for (int i = 0; i < mBinding.lvProducts.getAdapter().getCount(); i++){

					// getChildAt indexes the visible child views, so a row is read only while it
					// is on screen.
					View rowView = mBinding.lvProducts.getChildAt(i);
					TextView tv_product_name = (TextView) rowView.findViewById(R.id.tv_product_name);
					Spinner spr_product_given_to = (Spinner) rowView.findViewById(R.id.spr_product_given_to);
					EditText edt_visit_date = (EditText) rowView.findViewById(R.id.edt_visit_date);
					EditText edt_given_date = (EditText) rowView.findViewById(R.id.edt_given_date);
					Spinner spr_remark = (Spinner) rowView.findViewById(R.id.spr_remark);
					Spinner spr_status = (Spinner) rowView.findViewById(R.id.spr_status);

					// A row without a product name view, such as the header, is skipped.
					if(tv_product_name!=null){
						String mProdName = tv_product_name.getText().toString();
						String mProdGivenTo = spr_product_given_to.getSelectedItem().toString();
						String mVisitDate = edt_visit_date.getText().toString();
						String mGivenDate = edt_given_date.getText().toString();
						// Remark position 0 is sent as an empty string; any other choice sends its
						// text.
						String mRemark = spr_remark.getSelectedItemPosition() == 0 ? "" : spr_remark.getSelectedItem().toString();
						// Dates are typed as dd/MM/yyyy and sent as yyyy-MM-dd; an empty field
						// stays empty.
						mVisitDate = mVisitDate.length() == 0 ? "" : parseDateToyyyyMMdd(mVisitDate);
						mGivenDate = mGivenDate.length() == 0 ? "" : parseDateToyyyyMMdd(mGivenDate);

						String mStatus = "";
						if(spr_status.getSelectedItemPosition() == 0){
							mStatus = "CM";
						} else if(spr_status.getSelectedItemPosition() == 1){
							mStatus = "NI";
						} else{
							mStatus = "VD";
						}
						JSONObject prodObject = new JSONObject();
						try {

							try {
								Log.e("ds","childIndex:"+i);
								// Position i in the list matches product i-1 because the header
								// sits at position 0, so the second child holds the first product.
								int _id = mProductList.get(i-1).id;
								Log.e("ds","_id:"+_id);

								// An id of 0 adds no id key. The empty catch also covers i-1 out
								// of range, and any such row is still sent without an id.
								if(_id!=0){
									prodObject.put("id", _id);
								}
							}catch (Exception e){

							}

							prodObject.put("client_id", mClientID);
							prodObject.put("product_name", mProdName);
							prodObject.put("visit_date", mVisitDate);
							prodObject.put("given_date", mGivenDate);
							prodObject.put("product_given_to", mProdGivenTo);
							prodObject.put("status", mStatus);
							prodObject.put("remark", mRemark);
							jArrayProdStatus.put(prodObject);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}

				// The button label chooses the call: the submit label means a new save, any other
				// label means an edit.
				String btnText = mBinding.btnSubmit.getText().toString();
				if(btnText.equalsIgnoreCase(getString(R.string.submit))){
					saveStatusOfProductListInProductLinkage(jArrayProdStatus);
				} else{
					editStatusOfProductListInProductLinkage(jArrayProdStatus);
				}
				break;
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

	@Override
	public void onInternetConnectionChanged(boolean isConnected) {

	}

	/**
	 * Stores the tapped client's id as a string for the later save or edit, then opens that
	 * client's product dialog.
	 */
	@Override
	public void onEvent(final int client_id) {
		mClientID = client_id + "";
		showProductListDialog(client_id);
	}
	/**
	 * Loads the counts and the four client lists. The call is enqueued from a new thread, and
	 * Retrofit on Android delivers its callbacks on the main thread, where the views are set.
	 */
	private void getProductLinkageCount(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				final RetroHelper helper = new RetroHelper(getActivity());
				helper.showDialog();
				Call<JsonObject> callResultCall = helper.getServiceHelper(getActivity(),"").getProductLinkageCount();
				// enqueue returns at once and the reply arrives in the callback, so the progress
				// dialog is dismissed in the callback and not after this line.
				callResultCall.enqueue(new Callback<JsonObject>() {
					@Override
					public void onResponse(@NonNull Call<JsonObject> call,@NonNull  Response<JsonObject> response) {
						CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
						try {
							// Success is judged by the HTTP status code.
							if (response.isSuccessful()) {

								JsonObject result = response.body();
								String mCompleteCount = result.get("complete").getAsString();
								String mPendingCount = result.get("pending").getAsString();
								String mVisitOverdueCount = result.get("visit_overdue").getAsString();
								String mProdLinkageOverdueCount = result.get("product_linkage_overdue").getAsString();
								// Each getAsJsonArray gives null when its key is missing, and the
								// click loops then show an empty list.
								ja_pending_client_list = result.getAsJsonArray("pending_client_list");

								ja_visit_overdue_client_list = result.getAsJsonArray("visit_overdue_client_list");
								ja_product_linkage_overdue_client_list = result.getAsJsonArray("product_linkage_overdue_client_list");
								ja_complete_client_list = result.getAsJsonArray("complete_client_list");


								// Each count label doubles as the click target that opens its
								// client group.
								mBinding.tvCompleted.setText(mCompleteCount);
								mBinding.tvPending.setText(mPendingCount);
								mBinding.tvVisitOverdue.setText(mVisitOverdueCount);
								mBinding.tvProductLinkageOverdue.setText(mProdLinkageOverdueCount);

							} else {
								// An error reply shows its body in a dialog; the finally block
								// still dismisses the progress dialog on this path and when
								// parsing throws.
								String errorText = response.errorBody().string();
								AppHelper.displayDialog(getActivity(),getString(R.string.error),errorText);
								CommonUtils.printLine("RESULT BODY >>> " + errorText);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							helper.dismissDialog();
						}
					}

					@Override
					public void onFailure(@NonNull Call<JsonObject> call,@NonNull Throwable t) {
						try {
							helper.dismissDialog();
							CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
							AppHelper.displayDialog(getActivity(),getString(R.string.error),t.getMessage() != null ? t.getMessage() : t.toString());
						}catch (Exception e){
							e.printStackTrace();
						}

					}
				});

			}
		}).start();
	}


	/**
	 * Loads one client's products into the dialog's list. The views are passed in because they
	 * belong to the dialog, not to the fragment binding.
	 */
	private void getProductListInProductLinkage(final int client_id, final ListView lv_products, final Button btn_submit,
												final TextView empty_tv1) {
		final RetroHelper helper = new RetroHelper(getActivity());
		helper.showDialog();
		Call<JsonObject> callResultCall = helper.getServiceHelper(getActivity(), "").getProductListInProductLinkage(client_id + "");

		callResultCall.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

				try {
					CommonUtils.printLine("result >>> " + response.message());
					if (response.isSuccessful()) {

						JsonObject jobj = response.body();
						JsonArray jarr_data = jobj.get("data").getAsJsonArray();
						// A method of POST labels the button to submit, which later picks the save
						// call; any other value gives the update label, which picks the edit call.
						String mMethod = jobj.get("method").getAsString();

						if (mMethod.equalsIgnoreCase("POST")) {
							btn_submit.setText(getString(R.string.submit));
						} else {
							btn_submit.setText(getString(R.string.update));
						}

						// The list is cleared before refilling so a reply always replaces the
						// earlier products instead of adding to them.
						if (mProductList.size() != 0) {
							mProductList.clear();
						}

						// With no products, no adapter is set and the status section stays hidden,
						// so only the header and button show.
						if (jarr_data.size() > 0) {

							for (int i = 0; i < jarr_data.size(); i++) {
								JsonObject jgson = jarr_data.get(i).getAsJsonObject();
								Product prod = new Product(jgson);
								mProductList.add(prod);
							}

							ProductListAdapter mAdapter = new ProductListAdapter(getActivity(), mProductList, mBinding.coordinator);
							lv_products.setAdapter(mAdapter);
							lv_products.setEmptyView(empty_tv1);
							// The status section is shown only after a non-empty product list is
							// attached.
							ll_product_status.setVisibility(View.VISIBLE);

						}
					} else {
						// When there is no error body, the HTTP reason text is shown instead.
						String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
						AppHelper.displayDialog(getActivity(),getString(R.string.error),errorText);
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
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				try {
					helper.dismissDialog();
					CommonUtils.printLine("result fail >>> " + t.getCause());
					// A failure is reported, not requested again.
					AppHelper.displayDialog(getActivity(),getString(R.string.error),t.getMessage() != null ? t.getMessage() : t.toString());
				}catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Shows a short snackbar with the given message on the given layout.
	 */
	public static void showSnackBar(CoordinatorLayout coordinatorLayout, Context context, String mMessage) {
		Snackbar snackbar = Snackbar
				.make(coordinatorLayout, mMessage, Snackbar.LENGTH_SHORT);
		snackbar.show();

	}


	/**
	 * Turns dd/MM/yyyy into yyyy-MM-dd by parsing with one pattern and formatting with the other.
	 * A blank input gives an empty string, and input that will not parse gives null.
	 */
	public String parseDateToyyyyMMdd(String time) {

		if(time.trim().length()==0){
			return "";
		}

		String inputPattern = "dd/MM/yyyy";
		String outputPattern = "yyyy-MM-dd";
		// New formatters are made on each call, so no SimpleDateFormat instance is shared between
		// threads.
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
		// Stays null when parse throws, because str is set only after a successful parse.
		return str;
	}

	/**
	 * Sends the rows as {"data": [...]} for mClientID. Only a 201 (Created) status counts as a
	 * reply to check.
	 */
	private void saveStatusOfProductListInProductLinkage(final JSONArray jArrayProdStatus) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The org.json array is turned into a Gson tree through its string form, because
				// the Retrofit call takes a Gson JsonObject.
				JsonElement jsonElement = new Gson().fromJson(jArrayProdStatus.toString(), JsonElement.class);

				final JsonObject jsonObject = new JsonObject();
				jsonObject.add("data", jsonElement);

				final RetroHelper helper = new RetroHelper(getActivity());
				helper.showDialog();
				Call<JsonObject> callResultCall = helper.getServiceHelper(getActivity(), "").saveStatusOfProductListInProductLinkage(mClientID, jsonObject);
				callResultCall.enqueue(new Callback<JsonObject>() {
					@Override
					public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
						CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
						try {
							// Only a 201 status is read as a reply here; any other status,
							// including another 2xx, goes to the error branch.
							if (response.code() == 201) {
								JsonObject jobj = response.body();
								JsonArray jsonArray = jobj.get("data").getAsJsonArray();
								String mMessage = jobj.get("message").getAsString();
								boolean status = jobj.get("success").getAsBoolean();
								// A 201 with success false shows the server's message instead of
								// the snackbar.
								if (status) {

									showSnackBar(mBinding.coordinator,getActivity(), getString(R.string.saved_successfully));
									// After a save the fragment's own button reads update, so its
									// next click picks the edit call.
									mBinding.btnSubmit.setText(getString(R.string.update));
									if(mMyApplication.isInternetAvailable(getActivity())) {
										getProductLinkageCount();
									}
								} else{
									AppHelper.displayDialog(getActivity(),getString(R.string.error),mMessage);
								}
							} else {
								// Throws when errorBody is null; the catch logs it and the finally
								// still dismisses the progress dialog.
								String errorText = response.errorBody().string();
								AppHelper.displayDialog(getActivity(),getString(R.string.error),errorText);
								CommonUtils.printLine("RESULT BODY >>> " + errorText);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							helper.dismissDialog();
						}
					}

					@Override
					public void onFailure(@NonNull Call<JsonObject> call,@NonNull  Throwable t) {
						try {
							helper.dismissDialog();
							CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
							// A failed save is reported, not sent again.
							AppHelper.displayDialog(getActivity(),getString(R.string.error),t.getMessage() != null ? t.getMessage() : t.toString());
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});

			}
		}).start();
	}


	/**
	 * Same body shape as the save, but sent through the edit call, and success is judged by the
	 * HTTP status code.
	 */
	private void editStatusOfProductListInProductLinkage(final JSONArray jArrayProdStatus) {
		// Works like the save call, but keeps the button label unchanged.
		new Thread(new Runnable() {
			@Override
			public void run() {
				JsonElement jsonElement = new Gson().fromJson(jArrayProdStatus.toString(), JsonElement.class);

				JsonObject jsonObject = new JsonObject();
				jsonObject.add("data", jsonElement);

				final RetroHelper helper = new RetroHelper(getActivity());
				helper.showDialog();
				Call<JsonObject> callResultCall = helper.getServiceHelper(getActivity(), "")
						.editStatusOfProductListInProductLinkage(mClientID, jsonObject);
				callResultCall.enqueue(new Callback<JsonObject>() {
					@Override
					public void onResponse(@NonNull Call<JsonObject> call,@NonNull  Response<JsonObject> response) {
						CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
						try {
							// Any 2xx status counts here, so both 200 and 201 go on to read the
							// success flag.
							if (response.isSuccessful()) {
								JsonObject jobj = response.body();
								JsonArray jsonArray = jobj.get("data").getAsJsonArray();
								String mMessage = jobj.get("message").getAsString();
								boolean status = jobj.get("success").getAsBoolean();
								if (status) {

									showSnackBar(mBinding.coordinator,getActivity(), getString(R.string.saved_successfully));
									if(mMyApplication.isInternetAvailable(getActivity())) {
										getProductLinkageCount();
									}
								} else{
									AppHelper.displayDialog(getActivity(),getString(R.string.error),mMessage);
								}
							} else {
								String errorText = response.errorBody().string();
								AppHelper.displayDialog(getActivity(),getString(R.string.error),errorText);
								CommonUtils.printLine("RESULT BODY >>> " + errorText);
							}
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							helper.dismissDialog();
						}
					}

					@Override
					public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
						try {
							helper.dismissDialog();
							CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
							// A failed edit is reported, not sent again.
							AppHelper.displayDialog(getActivity(),getString(R.string.error),t.getMessage() != null ? t.getMessage() : t.toString());
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});

			}
		}).start();
	}

	/**
	 * Builds the dialog, starts the product load, and wires its submit button. The header is added
	 * before any adapter is set, so the header and product positions stay fixed.
	 */
	private void showProductListDialog(final int client_id) {

		mDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialog.setContentView(R.layout.dialog_product_linkage_product_lv);

		final ListViewForEmbeddingInScrollView lv_products = (ListViewForEmbeddingInScrollView) mDialog.findViewById(R.id.lv_products);
		final Button btn_submit = (Button) mDialog.findViewById(R.id.btn_submit);
		final TextView empty_tv1 = (TextView) mDialog.findViewById(R.id.empty_tv1);

		// Kept in the field so the product reply can show it; each new dialog replaces the last
		// one.
		ll_product_status = (LinearLayout) mDialog.findViewById(R.id.ll_product_status);
		ll_product_status.setVisibility(View.GONE);

		// A fresh list per dialog; the product reply fills this same instance.
		mProductList = new ArrayList<Product>();

		// The header is not selectable and takes position 0, which is why product indexes
		// elsewhere are i-1.
		@SuppressLint("InflateParams") ViewGroup header = (ViewGroup) getLayoutInflater().inflate(R.layout.product_linkage_prod_lv_header, lv_products, false);
		lv_products.addHeaderView(header, null, false);

		// When offline, nothing is loaded and the dialog shows only the header and button.
		if (ConnectivityReceiver.isConnected()) {
			getProductListInProductLinkage(client_id, lv_products, btn_submit, empty_tv1);
		}



		//SUBMIT BUTTON
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Becomes false on the first row whose status is still at position 0, which counts
				// as no status chosen.
				boolean mAllStatusSelected = true;

				JSONArray jArrayProdStatus = new JSONArray();

				// Reads the visible child rows; the header has no product name view and is
				// skipped.
				for (int i = 0; i < lv_products.getAdapter().getCount(); i++){
					View rowView = lv_products.getChildAt(i);
					TextView tv_product_name = (TextView) rowView.findViewById(R.id.tv_product_name);
					Spinner spr_product_given_to = (Spinner) rowView.findViewById(R.id.spr_product_given_to);
					EditText edt_visit_date = (EditText) rowView.findViewById(R.id.edt_visit_date);
					EditText edt_given_date = (EditText) rowView.findViewById(R.id.edt_given_date);
					Spinner spr_remark = (Spinner) rowView.findViewById(R.id.spr_remark);
					Spinner spr_status = (Spinner) rowView.findViewById(R.id.spr_status);

					if(tv_product_name!=null){
						String mProdName = tv_product_name.getText().toString();
						String mProdGivenTo = spr_product_given_to.getSelectedItem().toString();
						String mVisitDate = edt_visit_date.getText().toString();
						String mGivenDate = edt_given_date.getText().toString();
						String mRemark = spr_remark.getSelectedItemPosition() == 0 ? "" : spr_remark.getSelectedItem().toString();
						mVisitDate = mVisitDate.length() == 0 ? "" : parseDateToyyyyMMdd(mVisitDate);
						mGivenDate = mGivenDate.length() == 0 ? "" : parseDateToyyyyMMdd(mGivenDate);

						// Position 0 stops the loop at once, so no request is sent and a toast
						// asks for a status.
						if(spr_status.getSelectedItemPosition() == 0){
							mAllStatusSelected = false;
							break;
						} else{
							String mStatus = "";
							// Positions here start one higher than in the fragment's own submit: 1
							// is CM, 2 is NI and any later one is VD.
							if(spr_status.getSelectedItemPosition() == 1){
								mStatus = "CM";
							} else if(spr_status.getSelectedItemPosition() == 2){
								mStatus = "NI";
							} else{
								mStatus = "VD";
							}
							JSONObject prodObject = new JSONObject();
							try {

								try {
									// The header sits at position 0, so product i-1 supplies the
									// id; the empty catch lets a row out of range go without one.
									int _id = mProductList.get(i-1).id;

									if(_id!=0){
										prodObject.put("id", _id);
									}
								}catch (Exception e){

								}

								prodObject.put("client_id", mClientID);
								prodObject.put("product_name", mProdName);
								prodObject.put("visit_date", mVisitDate);
								prodObject.put("given_date", mGivenDate);
								prodObject.put("product_given_to", mProdGivenTo);
								prodObject.put("status", mStatus);
								prodObject.put("remark", mRemark);
								jArrayProdStatus.put(prodObject);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}

				// The save or edit call runs only when every read row has a status chosen.
				if(mAllStatusSelected){
					String btnText = btn_submit.getText().toString();
					if(btnText.equalsIgnoreCase(getString(R.string.submit))){
						saveStatusOfProductListInProductLinkage(jArrayProdStatus);
					} else{
						editStatusOfProductListInProductLinkage(jArrayProdStatus);
					}
					// The dialog closes as soon as the call starts; the result shows later as a
					// snackbar or an error dialog.
					mDialog.cancel();
				} else{
					Toast.makeText(getActivity(), "Select valid status", Toast.LENGTH_SHORT).show();
				}
			}
		});
		mDialog.show();
	}
}
