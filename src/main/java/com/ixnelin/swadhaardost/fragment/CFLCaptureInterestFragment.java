/*
 * Records, for one client, whether they already hold and whether they want each of nine products,
 * then sends all the answers to the server in one request. onAttach keeps the host activity, and
 * initialiseComponents copies the client id and name from it, saves the id to shared preferences
 * and links each "interested" switch to its date field, so the field opens a date picker only
 * while the switch is on. The picker writes d/M/yyyy text into the field. On submit, one JSON
 * object is built per product with its date changed to yyyy-MM-dd; the first interested product
 * without a date stops the submit, otherwise the array is posted under "data" and the form is
 * cleared on success. onAttach must run before onCreateView, because initialiseComponents reads
 * fields of the activity kept there.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.CFLProductLinkageActivity;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.FragmentCflCaptureInterestBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Client;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the nine date fields and the submit button, and as the focus
 * listener for the date fields, so every tap ends in the single onClick or onFocusChange switch
 * keyed by view id.
 */
public class CFLCaptureInterestFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener, ConnectivityReceiver.ConnectivityReceiverListener {

	// Initialization
	FragmentCflCaptureInterestBinding mBinding;
	private List<Client> mClientList;

	/**
	 * Set only in onAttach and read in initialiseComponents for the client id and name.
	 */
	private CFLProductLinkageActivity activity;
	/**
	 * Copied from the host activity when the view is created and put in every product object sent
	 * on submit.
	 */
	private String mClientID;
	private SharedPreferences mSharedPreferences;

	/**
	 * Overwritten with today's date each time a picker opens; used only to preset the picker,
	 * never read back.
	 */
	private int mYear, mMonth, mDay;
	/**
	 * Static, so getmMyApplication can return it without an instance; it holds whatever the latest
	 * initialiseComponents stored and stays null until a view has been created once.
	 */
	private static MyApplication mMyApplication;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast throws ClassCastException if the fragment is hosted by any other activity, so
		// this screen only works inside CFLProductLinkageActivity.
		activity = (CFLProductLinkageActivity) context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned root view to the
		// container itself.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cfl_capture_interest, container, false);
		View rootView = mBinding.getRoot();

		initialiseComponents();

		return rootView;
	}

	private void initialiseComponents() {

		// Kept so showDateDialog can call hideKeyboard on it.
		mMyApplication = (MyApplication) getActivity().getApplication();
		mClientList = new ArrayList<Client>();
		// Opens the private "pref" preferences file, where the client id is stored just below.
		mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
		mBinding.tableLayout.setVisibility(View.GONE);
		mClientID = activity.clientID;
		mBinding.txtClientName.setText(activity.clientName);

		// commit writes synchronously, so "client_id" is on disk before the method goes on, unlike
		// apply.
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putString("client_id", mClientID);
		editor.commit();
		mBinding.tableLayout.setVisibility(View.VISIBLE);

		// Initial state of each date field: TYPE_NULL stops the soft keyboard from opening, and
		// with no listeners a tap does nothing until the matching interested switch is turned on.
		mBinding.edtDateP1.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP1.setOnFocusChangeListener(null);
		mBinding.edtDateP1.setOnClickListener(null);
		// Checking the switch makes this fragment the field's click and focus listener so taps
		// open the picker; unchecking removes both and empties the text, so an uninterested
		// product sends no "date" key on submit.
		mBinding.switchInterestedInP1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP1.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP1.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP1.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP1.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP1.setOnFocusChangeListener(null);
					mBinding.edtDateP1.setOnClickListener(null);
					mBinding.edtDateP1.setText("");
				}
			}
		});

		// Same wiring as product 1, for the second switch and date field.
		mBinding.edtDateP2.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP2.setOnFocusChangeListener(null);
		mBinding.edtDateP2.setOnClickListener(null);
		mBinding.switchInterestedInP2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP2.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP2.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP2.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP2.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP2.setOnFocusChangeListener(null);
					mBinding.edtDateP2.setOnClickListener(null);
					mBinding.edtDateP2.setText("");
				}
			}
		});

		// Same wiring as product 1, for the third switch and date field.
		mBinding.edtDateP3.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP3.setOnFocusChangeListener(null);
		mBinding.edtDateP3.setOnClickListener(null);
		mBinding.switchInterestedInP3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP3.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP3.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP3.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP3.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP3.setOnFocusChangeListener(null);
					mBinding.edtDateP3.setOnClickListener(null);
					mBinding.edtDateP3.setText("");
				}
			}
		});

		// Same wiring as product 1, for the fourth switch and date field.
		mBinding.edtDateP4.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP4.setOnFocusChangeListener(null);
		mBinding.edtDateP4.setOnClickListener(null);
		mBinding.switchInterestedInP4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP4.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP4.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP4.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP4.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP4.setOnFocusChangeListener(null);
					mBinding.edtDateP4.setOnClickListener(null);
					mBinding.edtDateP4.setText("");
				}
			}
		});

		// Same wiring as product 1, for the fifth switch and date field.
		mBinding.edtDateP5.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP5.setOnFocusChangeListener(null);
		mBinding.edtDateP5.setOnClickListener(null);
		mBinding.switchInterestedInP5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP5.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP5.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP5.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP5.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP5.setOnFocusChangeListener(null);
					mBinding.edtDateP5.setOnClickListener(null);
					mBinding.edtDateP5.setText("");
				}
			}
		});

		// Same wiring as product 1, for the sixth switch and date field.
		mBinding.edtDateP6.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP6.setOnFocusChangeListener(null);
		mBinding.edtDateP6.setOnClickListener(null);
		mBinding.switchInterestedInP6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP6.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP6.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP6.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP6.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP6.setOnFocusChangeListener(null);
					mBinding.edtDateP6.setOnClickListener(null);
					mBinding.edtDateP6.setText("");
				}
			}
		});

		// Same wiring as product 1, for the seventh switch and date field.
		mBinding.edtDateP7.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP7.setOnFocusChangeListener(null);
		mBinding.edtDateP7.setOnClickListener(null);
		mBinding.switchInterestedInP7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP7.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP7.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP7.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP7.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP7.setOnFocusChangeListener(null);
					mBinding.edtDateP7.setOnClickListener(null);
					mBinding.edtDateP7.setText("");
				}
			}
		});

		// Same wiring as product 1, for the eighth switch and date field.
		mBinding.edtDateP8.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP8.setOnFocusChangeListener(null);
		mBinding.edtDateP8.setOnClickListener(null);
		mBinding.switchInterestedInP8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP8.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP8.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP8.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP8.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP8.setOnFocusChangeListener(null);
					mBinding.edtDateP8.setOnClickListener(null);
					mBinding.edtDateP8.setText("");
				}
			}
		});

		// Same wiring as product 1, for the ninth, free-named product whose name comes from
		// edtOther.
		mBinding.edtDateP9.setInputType(InputType.TYPE_NULL);
		mBinding.edtDateP9.setOnFocusChangeListener(null);
		mBinding.edtDateP9.setOnClickListener(null);
		mBinding.switchInterestedInP9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mBinding.edtDateP9.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP9.setOnFocusChangeListener(CFLCaptureInterestFragment.this);
					mBinding.edtDateP9.setOnClickListener(CFLCaptureInterestFragment.this);
				} else {
					mBinding.edtDateP9.setInputType(InputType.TYPE_NULL);
					mBinding.edtDateP9.setOnFocusChangeListener(null);
					mBinding.edtDateP9.setOnClickListener(null);
					mBinding.edtDateP9.setText("");
				}
			}
		});

		// Submit goes through onClick, which calls captureInterestOfAllProducts for the btn_submit
		// id.
		mBinding.btnSubmit.setOnClickListener(this);
	}

	/**
	 * Returns the application stored by the latest initialiseComponents, or null if none has run.
	 */
	public static MyApplication getmMyApplication() {
		return mMyApplication;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Losing focus does nothing, and ids with no case here are ignored.
		switch (v.getId()) {

			case R.id.edt_date_p1:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP1);
				}
				break;
			case R.id.edt_date_p2:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP2);
				}
				break;
			case R.id.edt_date_p3:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP3);
				}
				break;
			case R.id.edt_date_p4:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP4);
				}
				break;
			case R.id.edt_date_p5:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP5);
				}
				break;
			case R.id.edt_date_p6:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP6);
				}
				break;
			case R.id.edt_date_p7:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP7);
				}
				break;
			case R.id.edt_date_p8:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP8);
				}
				break;
			case R.id.edt_date_p9:
				if (hasFocus) {
					showDateDialog(mBinding.edtDateP9);
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.edt_date_p1:
				showDateDialog(mBinding.edtDateP1);
				break;
			case R.id.edt_date_p2:
				showDateDialog(mBinding.edtDateP2);
				break;
			case R.id.edt_date_p3:
				showDateDialog(mBinding.edtDateP3);
				break;
			case R.id.edt_date_p4:
				showDateDialog(mBinding.edtDateP4);
				break;
			case R.id.edt_date_p5:
				showDateDialog(mBinding.edtDateP5);
				break;
			case R.id.edt_date_p6:
				showDateDialog(mBinding.edtDateP6);
				break;
			case R.id.edt_date_p7:
				showDateDialog(mBinding.edtDateP7);
				break;
			case R.id.edt_date_p8:
				showDateDialog(mBinding.edtDateP8);
				break;
			case R.id.edt_date_p9:
				showDateDialog(mBinding.edtDateP9);
				break;
			// Validation, JSON building and the network call all start here.
			case R.id.btn_submit:
				captureInterestOfAllProducts();
				break;
		}
	}

	/**
	 * Builds one object per product in order, with the keys client_id, product_name,
	 * already_taken, interested, no_of_product and an optional date. Any interested product with
	 * an empty date shows a snackbar and returns before anything is sent, so a partly valid form
	 * posts nothing.
	 */
	private void captureInterestOfAllProducts() {

		JSONObject jsonObjectApplied = new JSONObject();
		try {

			// Every product object repeats the same client id, because the server receives a flat
			// array.
			jsonObjectApplied.put("client_id", mClientID);
			// The product name is the localized string resource, so the text sent depends on the
			// device language.
			jsonObjectApplied.put("product_name", getActivity().getString(R.string.saving_account));
			jsonObjectApplied.put("already_taken", mBinding.switchAlreadyHaveP1.isChecked());
			jsonObjectApplied.put("interested", mBinding.switchInterestedInP1.isChecked());
			// A missing count defaults to "1" only for interested products; for a product that is
			// not interested, an empty field is sent as "".
			if (mBinding.switchInterestedInP1.isChecked() && mBinding.edtNoOfProductP1.getText().toString().length() == 0)
				jsonObjectApplied.put("no_of_product", "1");
			else
				jsonObjectApplied.put("no_of_product", mBinding.edtNoOfProductP1.getText().toString());
			// The "date" key is added only when the field has text, reformatted from d/M/yyyy to
			// yyyy-MM-dd by parseDateToyyyyMMdd.
			if (mBinding.edtDateP1.getText().toString().length() != 0)
				jsonObjectApplied.put("date", parseDateToyyyyMMdd(mBinding.edtDateP1.getText().toString()));
			// Checks run in product order, so the snackbar names the first interested product
			// without a date; later products are not checked until it is fixed.
			if (mBinding.edtDateP1.getText().toString().length() == 0 && mBinding.switchInterestedInP1.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.saving_account));
				return;
			}
		} catch (JSONException e) {
			// A JSONException is only logged, and building goes on with whatever keys were already
			// added to this object.
			e.printStackTrace();
		}

		// Same build and check as the first object, for product 2.
		JSONObject jsonObjectApplied1 = new JSONObject();
		try {

			jsonObjectApplied1.put("client_id", mClientID);
			jsonObjectApplied1.put("product_name", getActivity().getString(R.string.recurring_deposit));
			jsonObjectApplied1.put("already_taken", mBinding.switchAlreadyHaveP2.isChecked());
			jsonObjectApplied1.put("interested", mBinding.switchInterestedInP2.isChecked());
			if (mBinding.switchInterestedInP2.isChecked() && mBinding.edtNoOfProductP2.getText().toString().length() == 0)
				jsonObjectApplied1.put("no_of_product", "1");
			else
				jsonObjectApplied1.put("no_of_product", mBinding.edtNoOfProductP2.getText().toString());
			if (mBinding.edtDateP2.getText().toString().length() != 0)
				jsonObjectApplied1.put("date", parseDateToyyyyMMdd(mBinding.edtDateP2.getText().toString()));
			if (mBinding.edtDateP2.getText().toString().length() == 0 && mBinding.switchInterestedInP2.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.recurring_deposit));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check, for product 3.
		JSONObject jsonObjectApplied2 = new JSONObject();
		try {

			jsonObjectApplied2.put("client_id", mClientID);
			jsonObjectApplied2.put("product_name", getActivity().getString(R.string.fix_deposit));
			jsonObjectApplied2.put("already_taken", mBinding.switchAlreadyHaveP3.isChecked());
			jsonObjectApplied2.put("interested", mBinding.switchInterestedInP3.isChecked());
			if (mBinding.switchInterestedInP3.isChecked() && mBinding.edtNoOfProductP3.getText().toString().length() == 0)
				jsonObjectApplied2.put("no_of_product", "1");
			else
				jsonObjectApplied2.put("no_of_product", mBinding.edtNoOfProductP3.getText().toString());
			if (mBinding.edtDateP3.getText().toString().length() != 0)
				jsonObjectApplied2.put("date", parseDateToyyyyMMdd(mBinding.edtDateP3.getText().toString()));
			if (mBinding.edtDateP3.getText().toString().length() == 0 && mBinding.switchInterestedInP3.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.fix_deposit));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check, for product 4.
		JSONObject jsonObjectApplied3 = new JSONObject();
		try {

			jsonObjectApplied3.put("client_id", mClientID);
			jsonObjectApplied3.put("product_name", getActivity().getString(R.string.ssy));
			jsonObjectApplied3.put("already_taken", mBinding.switchAlreadyHaveP4.isChecked());
			jsonObjectApplied3.put("interested", mBinding.switchInterestedInP4.isChecked());
			if (mBinding.switchInterestedInP4.isChecked() && mBinding.edtNoOfProductP4.getText().toString().length() == 0)
				jsonObjectApplied3.put("no_of_product", "1");
			else
				jsonObjectApplied3.put("no_of_product", mBinding.edtNoOfProductP4.getText().toString());
			if (mBinding.edtDateP4.getText().toString().length() != 0)
				jsonObjectApplied3.put("date", parseDateToyyyyMMdd(mBinding.edtDateP4.getText().toString()));
			if (mBinding.edtDateP4.getText().toString().length() == 0 && mBinding.switchInterestedInP4.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.ssy));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check, for product 5.
		JSONObject jsonObjectApplied4 = new JSONObject();
		try {

			jsonObjectApplied4.put("client_id", mClientID);
			jsonObjectApplied4.put("product_name", getActivity().getString(R.string.pmjjby_330));
			jsonObjectApplied4.put("already_taken", mBinding.switchAlreadyHaveP5.isChecked());
			jsonObjectApplied4.put("interested", mBinding.switchInterestedInP5.isChecked());
			if (mBinding.switchInterestedInP5.isChecked() && mBinding.edtNoOfProductP5.getText().toString().length() == 0)
				jsonObjectApplied4.put("no_of_product", "1");
			else
				jsonObjectApplied4.put("no_of_product", mBinding.edtNoOfProductP5.getText().toString());
			if (mBinding.edtDateP5.getText().toString().length() != 0)
				jsonObjectApplied4.put("date", parseDateToyyyyMMdd(mBinding.edtDateP5.getText().toString()));
			if (mBinding.edtDateP5.getText().toString().length() == 0 && mBinding.switchInterestedInP5.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.pmjjby_330));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check, for product 6.
		JSONObject jsonObjectApplied5 = new JSONObject();
		try {

			jsonObjectApplied5.put("client_id", mClientID);
			jsonObjectApplied5.put("product_name", getActivity().getString(R.string.pmsby_12));
			jsonObjectApplied5.put("already_taken", mBinding.switchAlreadyHaveP6.isChecked());
			jsonObjectApplied5.put("interested", mBinding.switchInterestedInP6.isChecked());
			if (mBinding.switchInterestedInP6.isChecked() && mBinding.edtNoOfProductP6.getText().toString().length() == 0)
				jsonObjectApplied5.put("no_of_product", "1");
			else
				jsonObjectApplied5.put("no_of_product", mBinding.edtNoOfProductP6.getText().toString());
			if (mBinding.edtDateP6.getText().toString().length() != 0)
				jsonObjectApplied5.put("date", parseDateToyyyyMMdd(mBinding.edtDateP6.getText().toString()));
			if (mBinding.edtDateP6.getText().toString().length() == 0 && mBinding.switchInterestedInP6.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.pmsby_12));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check, for product 7.
		JSONObject jsonObjectApplied6 = new JSONObject();
		try {

			jsonObjectApplied6.put("client_id", mClientID);
			jsonObjectApplied6.put("product_name", getActivity().getString(R.string.apy));
			jsonObjectApplied6.put("already_taken", mBinding.switchAlreadyHaveP7.isChecked());
			jsonObjectApplied6.put("interested", mBinding.switchInterestedInP7.isChecked());
			if (mBinding.switchInterestedInP7.isChecked() && mBinding.edtNoOfProductP7.getText().toString().length() == 0)
				jsonObjectApplied6.put("no_of_product", "1");
			else
				jsonObjectApplied6.put("no_of_product", mBinding.edtNoOfProductP7.getText().toString());
			if (mBinding.edtDateP7.getText().toString().length() != 0)
				jsonObjectApplied6.put("date", parseDateToyyyyMMdd(mBinding.edtDateP7.getText().toString()));
			if (mBinding.edtDateP7.getText().toString().length() == 0 && mBinding.switchInterestedInP7.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.apy));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check, for product 8.
		JSONObject jsonObjectApplied7 = new JSONObject();
		try {

			jsonObjectApplied7.put("client_id", mClientID);
			jsonObjectApplied7.put("product_name", getActivity().getString(R.string.accidental_insurance));
			jsonObjectApplied7.put("already_taken", mBinding.switchAlreadyHaveP8.isChecked());
			jsonObjectApplied7.put("interested", mBinding.switchInterestedInP8.isChecked());
			if (mBinding.switchInterestedInP8.isChecked() && mBinding.edtNoOfProductP8.getText().toString().length() == 0)
				jsonObjectApplied7.put("no_of_product", "1");
			else
				jsonObjectApplied7.put("no_of_product", mBinding.edtNoOfProductP8.getText().toString());
			if (mBinding.edtDateP8.getText().toString().length() != 0)
				jsonObjectApplied7.put("date", parseDateToyyyyMMdd(mBinding.edtDateP8.getText().toString()));
			if (mBinding.edtDateP8.getText().toString().length() == 0 && mBinding.switchInterestedInP8.isChecked()) {
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + getString(R.string.accidental_insurance));
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same build and check for the free-named product; its date check runs even if its name is
		// blank, although the object is sent only when the name is not blank.
		JSONObject jsonObjectApplied8 = new JSONObject();
		try {

			jsonObjectApplied8.put("client_id", mClientID);
			// Stores the field's Editable as it is, not a String; it becomes its text when the
			// array is turned into a string for Gson below.
			jsonObjectApplied8.put("product_name", mBinding.edtOther.getText());
			jsonObjectApplied8.put("already_taken", mBinding.switchAlreadyHaveP9.isChecked());
			jsonObjectApplied8.put("interested", mBinding.switchInterestedInP9.isChecked());
			if (mBinding.switchInterestedInP9.isChecked() && mBinding.edtNoOfProductP9.getText().toString().length() == 0)
				jsonObjectApplied8.put("no_of_product", "1");
			else
				jsonObjectApplied8.put("no_of_product", mBinding.edtNoOfProductP9.getText().toString());
			if (mBinding.edtDateP9.getText().toString().length() != 0)
				jsonObjectApplied8.put("date", parseDateToyyyyMMdd(mBinding.edtDateP9.getText().toString()));
			if (mBinding.edtDateP9.getText().toString().length() == 0 && mBinding.switchInterestedInP9.isChecked()) {
				// The message uses whatever name the user typed, which may be empty.
				Constants.showSnackBar(mBinding.coordinator, getActivity(), getString(R.string.please_enter_date_for) + " " + mBinding.edtOther.getText());
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The array order is fixed: products 1 to 8 always, then the ninth only when the branch
		// below adds it.
		JSONArray jsonArray = new JSONArray();
		jsonArray.put(jsonObjectApplied);
		jsonArray.put(jsonObjectApplied1);
		jsonArray.put(jsonObjectApplied2);
		jsonArray.put(jsonObjectApplied3);
		jsonArray.put(jsonObjectApplied4);
		jsonArray.put(jsonObjectApplied5);
		jsonArray.put(jsonObjectApplied6);
		jsonArray.put(jsonObjectApplied7);
		// Whitespace-only names count as blank after trim, so such an entry is left out of the
		// request.
		if (mBinding.edtOther.getText().toString().trim().length() != 0)
			jsonArray.put(jsonObjectApplied8);

		// add json array to json element
		JsonElement elements = new Gson().fromJson(jsonArray.toString(), JsonElement.class);

		// add json element to json object
		JsonObject jsonObjectElements = new JsonObject();
		// The service method takes a Gson JsonObject, so the org.json array is turned into a
		// string and parsed back into a Gson tree, giving a body of the form {"data":[...]}.
		jsonObjectElements.add("data", elements);

		// Show progress dialog
		final RetroHelper retroHelper = new RetroHelper(getActivity());
		// The progress dialog is shown before enqueue and is dismissed in the finally of
		// onResponse or at the start of onFailure, so it closes on every outcome.
		retroHelper.showDialog();

		// enqueue runs the request in the background, and Retrofit on Android delivers the
		// callbacks on the main thread, so they can touch views directly.
		retroHelper.getServiceHelper(getActivity(), "").captureInterestOfAllProductsCFL(jsonObjectElements).enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

				// Print Response
				CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());

				try {

					// The request counts as accepted only when the HTTP status code is 201
					// (Created). Any other status shows the error body, or the reason phrase if
					// there is no error body.
					if (response.code() == 201) {

						// Reading data, message or success from a body that lacks them throws; the
						// catch below logs it and no dialog is shown.
						JsonObject resultObject = response.body();

						// Get Array Data
						resultObject.get("data").getAsJsonArray();
						String message = resultObject.get("message").getAsString();
						boolean success = resultObject.get("success").getAsBoolean();

						// Only the server's success flag decides the outcome. A false flag shows
						// the server's message as an error, even though the status was 201.
						if (success) {
							// Clearing from the root unchecks every switch, and each interested
							// switch that changes state runs its listener, which empties its date
							// field and detaches the picker.
							clearForm(mBinding.coordinator);
							AppHelper.displayDialog(1, getActivity(), "Client Interest", "Interest captured successfully", null);
						} else {
							AppHelper.displayDialog(getActivity(), getString(com.ixnelin.swadhaardost.R.string.error), message);
						}

					} else {

						// string() reads the error body stream once and can throw IOException; the
						// catch below handles that, and the finally still dismisses the dialog.
						String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
						AppHelper.displayDialog(getActivity(), getString(com.ixnelin.swadhaardost.R.string.error), errorText);
						CommonUtils.printLine("RESULT BODY >>> " + errorText);
					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Running this in finally keeps the dialog from staying open when parsing or
					// displaying throws.
					retroHelper.dismissDialog();
				}
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				// onFailure covers requests that produced no response, such as network errors. Any
				// exception raised while showing the dialog is logged and dropped.
				try {
					retroHelper.dismissDialog();
					AppHelper.displayDialog(0, getActivity(), getActivity().getResources().getString(com.ixnelin.swadhaardost.R.string.server_Error), getActivity().getResources().getString(com.ixnelin.swadhaardost.R.string.server_error_message), null);
					CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Walks the view tree depth first from the given group and resets every EditText,
	 * AutoCompleteTextView and Switch it meets. For example, a switch three layouts deep is
	 * reached through three nested calls.
	 */
	private void clearForm(ViewGroup group) {
		for (int i = 0, count = group.getChildCount(); i < count; ++i) {
			View view = group.getChildAt(i);
			if (view instanceof EditText) {
				((EditText) view).setText("");
			}
			if (view instanceof AutoCompleteTextView) {
				((AutoCompleteTextView) view).setText("");
			}
			// setChecked(false) calls the switch's listener only if the switch was on, which is
			// how the date fields get cleared.
			if (view instanceof Switch) {
				((Switch) view).setChecked(false);
			}

			// Descends only into groups that have children, so empty layouts end the recursion at
			// once.
			if (view instanceof ViewGroup && (((ViewGroup) view).getChildCount() > 0)) {

				clearForm((ViewGroup) view);
			}
		}
	}

	/**
	 * Opens a date picker preset to today, not to the date already in the field. The chosen date
	 * replaces the field text in d/M/yyyy form without zero padding.
	 */
	private void showDateDialog(final EditText editText) {

		// Hides the keyboard in case the field's focus had raised it before the dialog opens.
		mMyApplication.hideKeyboard(editText);

		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePicker = new DatePickerDialog(getActivity(),
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

						// monthOfYear is zero-based, hence the +1. For example, day 7 with
						// monthOfYear 0 is written as "7/1/" followed by the year.
						editText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

					}
				}, mYear, mMonth, mDay);
		datePicker.show();

	}

	/**
	 * Turns the picker's d/M/yyyy text into yyyy-MM-dd, using the default locale for both formats.
	 * For example, "7/1/" plus a year becomes that year followed by "-01-07", because the dd and
	 * MM patterns also parse single digits between the slashes.
	 */
	public String parseDateToyyyyMMdd(String time) {

		// Blank input returns "" without parsing; captureInterestOfAllProducts never passes blank
		// text, because it checks the length first.
		if (time.trim().length() == 0) {
			return "";
		} else {

			String inputPattern = "dd/MM/yyyy";
			String outputPattern = "yyyy-MM-dd";
			SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
			SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

			Date date = null;
			String str = null;

			try {
				// Text that cannot be parsed throws ParseException, which is logged, so the method
				// returns null.
				date = inputFormat.parse(time);
				str = outputFormat.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// A null return given to JSONObject.put removes the "date" mapping, so the object is
			// sent without a date.
			return str;
		}
	}

	@Override
	public void onInternetConnectionChanged(boolean isConnected) {

	}
}
