/*
 * Lets a user pick a client from a list fetched from the server and record, for nine product rows,
 * whether the client already has each product, whether they are interested, how many and on what
 * date, then posts every row in one request. onResume loads the client suggestions; picking one
 * sets mClientID and shows the table. Each interested switch turns its date field's picker on or
 * off. Submit builds one JSON entry per row, stops at the first interested row without a date, and
 * otherwise posts the batch; success resets the whole form.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.FragmentCaptureInterestBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.Client;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own click listener, for the submit button and the date fields, and its own
 * focus listener, for the date fields. Both dispatch on the view id, so any view wired to this
 * must have one of the ids handled in onClick or onFocusChange.
 */
public class CaptureInterestFragment extends Fragment implements View.OnClickListener,View.OnFocusChangeListener,ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Every view is reached through this generated binding, so it must be set in onCreateView
     * before initialiseComponents or any callback runs.
     */
    FragmentCaptureInterestBinding mBinding;
    private SharedPreferences mSharedPreferences;
    /**
     * Id of the chosen client as a string, written only when a suggestion is picked, and sent as
     * client_id in every submitted entry. It stays null until the first pick.
     */
    private String mClientID;
    /**
     * Backing list for the client suggestions; each successful load clears and refills it.
     */
    private List<Client> mClientList;
    /**
     * Static, so each newly initialised fragment overwrites it and all instances share the latest
     * value.
     */
    private static MyApplication mMyApplication;
    /**
     * mYear, mMonth and mDay hold today's date, refreshed each time a picker opens, and serve only
     * as the picker's starting date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_capture_interest,container,false);

        final View rootView = mBinding.getRoot();

        initialiseComponents();

        return rootView;
    }

    /**
     * Wires every listener on the form: the clear icon and text watcher on the client field, the
     * nine interested switches that enable their date pickers, and the submit button. It runs once
     * per view creation, so listeners attach to fresh views.
     */
    private void initialiseComponents() {

        mMyApplication = (MyApplication) getActivity().getApplication();

        mClientList = new ArrayList<>();

        // The picked client id is saved under "client_id" in this private "pref" file.
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);

        // The product table stays hidden until a client is chosen from the suggestions.
        mBinding.tableLayout.setVisibility(View.GONE);

        // Treats a tap on the client field's right-hand compound drawable as a clear button that
        // empties the field and the whole form.
        mBinding.clientActv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Index into getCompoundDrawables(), whose array is ordered left, top, right,
                // bottom, so 2 is the right drawable.
                final int DRAWABLE_RIGHT = 2;

                // Only the finger lift is tested, so down and move events always fall through to
                // the field's normal handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Hit test on the x position from the view's left edge: for a view 400 px wide
                    // with a 48 px icon, taps at x 352 or more count as a clear.
                    if (event.getX() >= (mBinding.clientActv.getWidth() - mBinding.clientActv.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        mBinding.clientActv.setText("");

                        // Resetting the form unchecks every interested switch, and their listeners
                        // then detach the pickers and empty the dates.
                        clearForm(mBinding.coordinator);

                        mBinding.tableLayout.setVisibility(View.GONE);

                        // Returning true consumes the lift so the field does not also treat the
                        // tap as a cursor placement.
                        return true;
                    }
                }

                // Any other touch is left to the field, so typing and suggestion handling work as
                // usual.
                return false;
            }
        });

        mBinding.clientActv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's own length rather than s; once the text is emptied, by
                // backspacing for example, the table hides and reappears only when a suggestion is
                // picked again.
                if(mBinding.clientActv.length() == 0){
                    mBinding.tableLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first date field starts inert: TYPE_NULL keeps the soft keyboard from typing into
        // it, and with no listeners no picker opens until its interested switch is turned on.
        mBinding.edtDateP1.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP1.setOnFocusChangeListener(null);
        mBinding.edtDateP1.setOnClickListener(null);


        // Turning interest on attaches the picker to the matching date field; turning it off
        // detaches it and empties the date.
        mBinding.switchInterestedInP1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP1.setInputType(InputType.TYPE_NULL);
                    // Passing the fragment routes focus and click events to onFocusChange and
                    // onClick, which map the view id back to this field and open the picker.
                    mBinding.edtDateP1.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP1.setOnClickListener(CaptureInterestFragment.this);


                }
                else        {
                    // The off branch empties the date as well, so a non-interested row never keeps
                    // a date, and an empty field means no "date" key is sent for it.
                    mBinding.edtDateP1.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP1.setOnFocusChangeListener(null);
                    mBinding.edtDateP1.setOnClickListener(null);
                    mBinding.edtDateP1.setText("");
                }
            }
        });

        // Rows 2 to 9 repeat the same pattern as row 1, each pairing its own interested switch
        // with its own date field.
        mBinding.edtDateP2.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP2.setOnFocusChangeListener(null);
        mBinding.edtDateP2.setOnClickListener(null);


        mBinding.switchInterestedInP2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP2.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP2.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP2.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP2.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP2.setOnFocusChangeListener(null);
                    mBinding.edtDateP2.setOnClickListener(null);
                    mBinding.edtDateP2.setText("");
                }
            }
        });

        mBinding.edtDateP3.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP3.setOnFocusChangeListener(null);
        mBinding.edtDateP3.setOnClickListener(null);


        mBinding.switchInterestedInP3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP3.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP3.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP3.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP3.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP3.setOnFocusChangeListener(null);
                    mBinding.edtDateP3.setOnClickListener(null);
                    mBinding.edtDateP3.setText("");
                }
            }
        });

        mBinding.edtDateP4.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP4.setOnFocusChangeListener(null);
        mBinding.edtDateP4.setOnClickListener(null);


        mBinding.switchInterestedInP4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP4.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP4.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP4.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP4.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP4.setOnFocusChangeListener(null);
                    mBinding.edtDateP4.setOnClickListener(null);
                    mBinding.edtDateP4.setText("");
                }
            }
        });

        mBinding.edtDateP5.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP5.setOnFocusChangeListener(null);
        mBinding.edtDateP5.setOnClickListener(null);


        mBinding.switchInterestedInP5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP5.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP5.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP5.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP5.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP5.setOnFocusChangeListener(null);
                    mBinding.edtDateP5.setOnClickListener(null);
                    mBinding.edtDateP5.setText("");
                }
            }
        });

        mBinding.edtDateP6.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP6.setOnFocusChangeListener(null);
        mBinding.edtDateP6.setOnClickListener(null);


        mBinding.switchInterestedInP6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP6.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP6.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP6.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP6.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP6.setOnFocusChangeListener(null);
                    mBinding.edtDateP6.setOnClickListener(null);
                    mBinding.edtDateP6.setText("");
                }
            }
        });

        mBinding.edtDateP7.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP7.setOnFocusChangeListener(null);
        mBinding.edtDateP7.setOnClickListener(null);


        mBinding.switchInterestedInP7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP7.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP7.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP7.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP7.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP7.setOnFocusChangeListener(null);
                    mBinding.edtDateP7.setOnClickListener(null);
                    mBinding.edtDateP7.setText("");
                }
            }
        });

        mBinding.edtDateP8.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP8.setOnFocusChangeListener(null);
        mBinding.edtDateP8.setOnClickListener(null);


        mBinding.switchInterestedInP8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP8.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP8.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP8.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP8.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP8.setOnFocusChangeListener(null);
                    mBinding.edtDateP8.setOnClickListener(null);
                    mBinding.edtDateP8.setText("");
                }
            }
        });

        // Row 9 is the free-text product row; its name comes from edtOther at submit time.
        mBinding.edtDateP9.setInputType(InputType.TYPE_NULL);
        mBinding.edtDateP9.setOnFocusChangeListener(null);
        mBinding.edtDateP9.setOnClickListener(null);


        mBinding.switchInterestedInP9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    mBinding.edtDateP9.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP9.setOnFocusChangeListener(CaptureInterestFragment.this);
                    mBinding.edtDateP9.setOnClickListener(CaptureInterestFragment.this);
                }
                else        {
                    mBinding.edtDateP9.setInputType(InputType.TYPE_NULL);
                    mBinding.edtDateP9.setOnFocusChangeListener(null);
                    mBinding.edtDateP9.setOnClickListener(null);
                    mBinding.edtDateP9.setText("");
                }
            }
        });

        // Submit clicks reach onClick under btn_submit; the date fields reach the same method only
        // while their switches are on.
        mBinding.btnSubmit.setOnClickListener(this);

    }

    /**
     * Returns the application stored by the most recently initialised instance, or null before any
     * instance has run initialiseComponents.
     */
    public static MyApplication getmMyApplication() {
        return mMyApplication;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The client list is reloaded on every resume while a connection exists, so returning to
        // the screen refreshes the suggestions. When offline nothing is loaded and no message is
        // shown.
        if (ConnectivityReceiver.isConnected()){
            getListOfAllClients();
        }

    }


    /**
     * Opens the picker when a date field gains focus; losing focus does nothing. Only date fields
     * whose switch is on have this listener.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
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

    /**
     * A first tap on a focusable field in touch mode gives it focus without a click, and later
     * taps on the focused field click without changing focus. This method and onFocusChange
     * therefore both open the picker, so it appears on every tap.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.btn_submit:
                captureInterestOfAllProducts();
                break;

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


        }
    }

    /**
     * Builds one JSON entry per product row in order 1 to 9, validating as it goes, and returns
     * without sending on the first interested row that has no date. Otherwise it collects 8
     * entries, or 9 when the free-text name is filled, and posts them from a new thread.
     */
    private void captureInterestOfAllProducts() {


        // Each entry carries client_id, product_name, already_taken, interested, no_of_product
        // and, when a date was picked, date.
        JSONObject saving = new JSONObject();
        try {

            saving.put("client_id",mClientID);
            saving.put("product_name",getActivity().getString(R.string.saving_account));
            saving.put("already_taken",mBinding.switchAlreadyHaveP1.isChecked());
            saving.put("interested",mBinding.switchInterestedInP1.isChecked());
            // Count rule: interested with an empty count sends "1"; not interested with an empty
            // count sends ""; a typed "3" is sent as "3" whichever way the switch is set.
            if (mBinding.switchInterestedInP1.isChecked() && mBinding.edtNoOfProductP1.getText().toString().length()==0)
                saving.put("no_of_product","1");
            else
                saving.put("no_of_product",mBinding.edtNoOfProductP1.getText().toString());
            // The picker's d/M/yyyy text is converted to yyyy-MM-dd; an empty field adds no date
            // key.
            if (mBinding.edtDateP1.getText().toString().length()!=0)
                saving.put("date",parseDateToyyyyMMdd(mBinding.edtDateP1.getText().toString()));
            // An interested row without a date shows a snackbar naming the product and ends the
            // submit, so nothing is posted. The rows are checked in order, so only the first such
            // row is reported.
            if (mBinding.edtDateP1.getText().toString().length() == 0 && mBinding.switchInterestedInP1.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.saving_account));
                return;
            }

        }catch (JSONException e){
            // A JSONException is printed and the partly filled entry is kept; building carries on
            // with the next row.
            e.printStackTrace();
        }

        // The recurring entry follows the same rules; each later block differs only in its product
        // name resource and its row's views.
        JSONObject recurring = new JSONObject();
        try {

            recurring.put("client_id",mClientID);
            recurring.put("product_name",getActivity().getString(R.string.recurring_deposit));
            recurring.put("already_taken",mBinding.switchAlreadyHaveP2.isChecked());
            recurring.put("interested",mBinding.switchInterestedInP2.isChecked());
            if (mBinding.switchInterestedInP2.isChecked() && mBinding.edtNoOfProductP2.getText().toString().length()==0)
                recurring.put("no_of_product","1");
            else
                recurring.put("no_of_product",mBinding.edtNoOfProductP2.getText().toString());
            if (mBinding.edtDateP2.getText().toString().length()!=0)
                recurring.put("date",parseDateToyyyyMMdd(mBinding.edtDateP2.getText().toString()));
            if (mBinding.edtDateP2.getText().toString().length() == 0 && mBinding.switchInterestedInP2.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.recurring_deposit));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject fixDeposit = new JSONObject();
        try {

            fixDeposit.put("client_id",mClientID);
            fixDeposit.put("product_name",getActivity().getString(R.string.fix_deposit));
            fixDeposit.put("already_taken",mBinding.switchAlreadyHaveP3.isChecked());
            fixDeposit.put("interested",mBinding.switchInterestedInP3.isChecked());
            if (mBinding.switchInterestedInP3.isChecked() && mBinding.edtNoOfProductP3.getText().toString().length()==0)
                fixDeposit.put("no_of_product","1");
            else
                fixDeposit.put("no_of_product",mBinding.edtNoOfProductP3.getText().toString());
            if (mBinding.edtDateP3.getText().toString().length()!=0)
                fixDeposit.put("date",parseDateToyyyyMMdd(mBinding.edtDateP3.getText().toString()));
            if (mBinding.edtDateP3.getText().toString().length() == 0 && mBinding.switchInterestedInP3.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.fix_deposit));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject ssy = new JSONObject();
        try {

            ssy.put("client_id",mClientID);
            ssy.put("product_name",getActivity().getString(R.string.ssy));
            ssy.put("already_taken",mBinding.switchAlreadyHaveP4.isChecked());
            ssy.put("interested",mBinding.switchInterestedInP4.isChecked());
            if (mBinding.switchInterestedInP4.isChecked() && mBinding.edtNoOfProductP4.getText().toString().length()==0)
                ssy.put("no_of_product","1");
            else
                ssy.put("no_of_product",mBinding.edtNoOfProductP4.getText().toString());
            if (mBinding.edtDateP4.getText().toString().length()!=0)
                ssy.put("date",parseDateToyyyyMMdd(mBinding.edtDateP4.getText().toString()));
            if (mBinding.edtDateP4.getText().toString().length() == 0 && mBinding.switchInterestedInP4.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.ssy));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject pmjjby = new JSONObject();
        try {

            pmjjby.put("client_id",mClientID);
            pmjjby.put("product_name",getActivity().getString(R.string.pmjjby_330));
            pmjjby.put("already_taken",mBinding.switchAlreadyHaveP5.isChecked());
            pmjjby.put("interested",mBinding.switchInterestedInP5.isChecked());
            if (mBinding.switchInterestedInP5.isChecked() && mBinding.edtNoOfProductP5.getText().toString().length()==0)
                pmjjby.put("no_of_product","1");
            else
                pmjjby.put("no_of_product",mBinding.edtNoOfProductP5.getText().toString());
            if (mBinding.edtDateP5.getText().toString().length()!=0)
                pmjjby.put("date",parseDateToyyyyMMdd(mBinding.edtDateP5.getText().toString()));
            if (mBinding.edtDateP5.getText().toString().length() == 0 && mBinding.switchInterestedInP5.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.pmjjby_330));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject pmsby = new JSONObject();
        try {

            pmsby.put("client_id",mClientID);
            pmsby.put("product_name",getActivity().getString(R.string.pmsby_12));
            pmsby.put("already_taken",mBinding.switchAlreadyHaveP6.isChecked());
            pmsby.put("interested",mBinding.switchInterestedInP6.isChecked());
            if (mBinding.switchInterestedInP6.isChecked() && mBinding.edtNoOfProductP6.getText().toString().length()==0)
                pmsby.put("no_of_product","1");
            else
                pmsby.put("no_of_product",mBinding.edtNoOfProductP6.getText().toString());
            if (mBinding.edtDateP6.getText().toString().length()!=0)
                pmsby.put("date",parseDateToyyyyMMdd(mBinding.edtDateP6.getText().toString()));
            if (mBinding.edtDateP6.getText().toString().length() == 0 && mBinding.switchInterestedInP6.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.pmsby_12));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject apy = new JSONObject();
        try {

            apy.put("client_id",mClientID);
            apy.put("product_name",getActivity().getString(R.string.apy));
            apy.put("already_taken",mBinding.switchAlreadyHaveP7.isChecked());
            apy.put("interested",mBinding.switchInterestedInP7.isChecked());
            if (mBinding.switchInterestedInP7.isChecked() && mBinding.edtNoOfProductP7.getText().toString().length()==0)
                apy.put("no_of_product","1");
            else
                apy.put("no_of_product",mBinding.edtNoOfProductP7.getText().toString());
            if (mBinding.edtDateP7.getText().toString().length()!=0)
                apy.put("date",parseDateToyyyyMMdd(mBinding.edtDateP7.getText().toString()));
            if (mBinding.edtDateP7.getText().toString().length() == 0 && mBinding.switchInterestedInP7.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.apy));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject accidental = new JSONObject();
        try {

            accidental.put("client_id",mClientID);
            accidental.put("product_name",getActivity().getString(R.string.accidental_insurance));
            accidental.put("already_taken",mBinding.switchAlreadyHaveP8.isChecked());
            accidental.put("interested",mBinding.switchInterestedInP8.isChecked());
            if (mBinding.switchInterestedInP8.isChecked() && mBinding.edtNoOfProductP8.getText().toString().length()==0)
                accidental.put("no_of_product","1");
            else
                accidental.put("no_of_product",mBinding.edtNoOfProductP8.getText().toString());
            if (mBinding.edtDateP8.getText().toString().length()!=0)
                accidental.put("date",parseDateToyyyyMMdd(mBinding.edtDateP8.getText().toString()));
            if (mBinding.edtDateP8.getText().toString().length() == 0 && mBinding.switchInterestedInP8.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+getString(R.string.accidental_insurance));
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        JSONObject other = new JSONObject();
        try {

            other.put("client_id",mClientID);
            // The name comes from the free-text field instead of a string resource.
            other.put("product_name",mBinding.edtOther.getText());
            other.put("already_taken",mBinding.switchAlreadyHaveP9.isChecked());
            other.put("interested",mBinding.switchInterestedInP9.isChecked());
            if (mBinding.switchInterestedInP9.isChecked() && mBinding.edtNoOfProductP9.getText().toString().length()==0)
                other.put("no_of_product","1");
            else
                other.put("no_of_product",mBinding.edtNoOfProductP9.getText().toString());
            if (mBinding.edtDateP9.getText().toString().length()!=0)
                other.put("date",parseDateToyyyyMMdd(mBinding.edtDateP9.getText().toString()));
            // This check runs whether or not a name was typed, so interest on row 9 without a date
            // blocks the submit even when the name is blank.
            if (mBinding.edtDateP9.getText().toString().length() == 0 && mBinding.switchInterestedInP9.isChecked()){

                Constants.showSnackBar(mBinding.coordinator,getActivity(),
                        getString(R.string.please_enter_date_for)+" "+mBinding.edtOther.getText());
                return;
            }

        }catch (JSONException e){
            e.printStackTrace();
        }


        // The array order matches rows 1 to 8 as laid out, so the server receives the fixed
        // products in that order.
        final JSONArray jsonArray = new JSONArray();

        jsonArray.put(saving);
        jsonArray.put(recurring);
        jsonArray.put(fixDeposit);
        jsonArray.put(ssy);
        jsonArray.put(pmjjby);
        jsonArray.put(pmsby);
        jsonArray.put(apy);
        jsonArray.put(accidental);

        // The ninth entry is added only when the trimmed name is non-empty, so a name made only of
        // spaces drops the row.
        if(mBinding.edtOther.getText().toString().trim().length()!=0)
            jsonArray.put(other);

        new Thread(new Runnable() {
            public void run(){


        // The org.json array is serialised and re-parsed into a Gson tree because the service call
        // takes a Gson JsonObject; the body becomes {"data": [entries]}.
        JsonElement jsonElement = new Gson().fromJson(jsonArray.toString(), JsonElement.class);
        JsonObject postParam = new JsonObject();
        postParam.add("data", jsonElement);

        // A new RetroHelper is made for each request. Its dialog is shown before enqueueing and
        // dismissed in the finally block or in onFailure, so it closes on every outcome.
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();

        // enqueue returns at once; the result arrives later in onResponse or onFailure.
        retroHelper.getServiceHelper(getActivity(), "")
                .captureInterestOfAllProducts(postParam)
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call,
                                           @NonNull Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {

                            // Success is judged by the HTTP status code 201 (Created). After that,
                            // the body's "success" flag decides between clearing the form and
                            // showing the server's message.
                            if (response.code() == 201) {


                                // The body is expected to hold data, message and success; a
                                // missing key throws, which is caught below while the finally
                                // block still closes the dialog.
                                JsonObject results = response.body();
                                JsonArray jArray = results.get("data").getAsJsonArray();
                                String message = results.get("message").getAsString();
                                boolean success = results.get("success").getAsBoolean();
                                if (success) {

                                    // Clearing the form also empties the client field, whose text
                                    // watcher then hides the table.
                                    clearForm(mBinding.coordinator);

                                }

                                else {
                                    AppHelper.displayDialog(getActivity(),getString(R.string.error),message);
                                }

                            } else {
                                // Any status other than 201 shows the raw error body text in a
                                // dialog.
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(getActivity(),getString(R.string.error),errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);

                            }
                        } catch (Exception e) {
                            // Exceptions from parsing the body are printed only; no dialog reports
                            // them.
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            retroHelper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                            // A failed request is reported and not resent, so the entered values
                            // stay in the form for the user to submit again.
                            AppHelper.displayDialog(getActivity(),getString(R.string.error),
                                    t.getMessage()!=null?t.getMessage():getString(R.string.error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();

    }


    /**
     * Walks the view tree depth-first, emptying text fields and unchecking switches. Unchecking an
     * interested switch fires its listener, which detaches the picker and empties that date, and
     * emptying the client field fires its watcher, which hides the table.
     */
    private void clearForm(ViewGroup group)
    {
        // The child count is read once before the loop; the loop only changes values and never
        // adds or removes children.
        for (int i = 0, count = group.getChildCount(); i < count; i++)
        {
            View view = group.getChildAt(i);

            // AutoCompleteTextView extends EditText, so the client field is also emptied by this
            // check.
            if (view instanceof EditText)
            {
                ((EditText)view).setText("");
            }

            if (view instanceof AutoCompleteTextView)
            {
                ((AutoCompleteTextView)view).setText("");
            }

            if (view instanceof Switch)
            {
                ((Switch)view).setChecked(false);
            }

            // Only non-empty ViewGroups are descended into; an empty one has nothing to reset.
            if (view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0))
                clearForm((ViewGroup)view);
        }
    }

    /**
     * Hides the keyboard, opens a date picker set to today, and writes the chosen date into the
     * given field as day/month/year.
     */
    private void showDateDialog(final EditText editText) {

        mMyApplication.hideKeyboard(editText);

        // The picker always starts at the current date, not at a date already in the field.
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based, hence the +1, and nothing is zero-padded: day 5
                // with month index 2 gives "5/3/" plus the year, which parseDateToyyyyMMdd turns
                // into year-03-05.
                editText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/"
                        + year);

            }
        }, mYear, mMonth, mDay);

        datePicker.show();
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {

    }


    /**
     * Fetches every client, fills the suggestion adapter on the client field, and sets the pick
     * handler that records mClientID and shows the table. The loading dialog closes in every
     * branch.
     */
    private void getListOfAllClients() {

        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();
        retroHelper.getServiceHelper(getActivity(), "")
                .getListOfAllClients()
                .enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonArray> call,
                                           @NonNull Response<JsonArray> response) {
                        try {

                            CommonUtils.printLine("debug alex product linkage result >>> " + response.message());
                            // Success here is judged by the status code.
                            if (response.isSuccessful()) {


                                JsonArray jArray = response.body();
                                // An empty array empties the list and the suggestions.
                                if (jArray.size() > 0) {

                                    // Clearing before the refill keeps repeated resumes from
                                    // duplicating clients.
                                    if(mClientList.size()!=0){
                                        mClientList.clear();
                                    }
                                    for (int i = 0; i < jArray.size(); i++) {


                                        // Each array element must be a JSON object;
                                        // getAsJsonObject throws otherwise, and the handler below
                                        // catches it and leaves the list partly filled.
                                        JsonObject jO = jArray.get(i).getAsJsonObject();
                                        Client client = new Client(jO);
                                        mClientList.add(client);

                                    }
                                    // Reversed, so the server's last client is the first
                                    // suggestion.
                                    Collections.reverse(mClientList);

                                    // ArrayAdapter shows and filters each Client by its toString()
                                    // text.
                                    ArrayAdapter<Client> arrayAdapter = new ArrayAdapter<>(getActivity(),R.layout.search_client_list_item,mClientList);
                                    // A threshold of 1 makes suggestions appear after the first
                                    // typed character.
                                    mBinding.clientActv.setThreshold(1);
                                    mBinding.clientActv.setAdapter(arrayAdapter);
                                    mBinding.clientActv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                            // The client is read from the adapter rather than
                                            // mClientList, because positions refer to the filtered
                                            // suggestions the user sees.
                                            Client client = (Client) parent.getAdapter().getItem(position);
                                            // The numeric id becomes a string, so id 42 is stored
                                            // and sent as "42".
                                            mClientID = ""+client.id;
                                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                                            editor.putString("client_id",mClientID);
                                            // commit writes synchronously before returning; its
                                            // boolean result is ignored.
                                            editor.commit();
                                            // This is the only place that shows the product table.
                                            mBinding.tableLayout.setVisibility(View.VISIBLE);



                                        }
                                    });

                                } else {
                                    // An empty server list swaps in an empty adapter so stale
                                    // suggestions vanish; the item click listener from an earlier
                                    // load stays set.
                                    mClientList.clear();
                                    mBinding.clientActv.setAdapter(new ArrayAdapter<>(getActivity(),R.layout.search_client_list_item,mClientList));
                                }



                            } else {

                                // When no error body exists, the HTTP status message is shown
                                // instead.
                                String errorText = response.errorBody()!=null?response.errorBody().string():response.message();
                                AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);

                            }
                        } catch (Exception e) {
                            // Exceptions are only logged, so a failed parse shows no dialog to the
                            // user.
                            CommonUtils.printLine("Exception e >>> "+e.getMessage());
                            e.printStackTrace();
                        } finally {
                            retroHelper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        try {

                            retroHelper.dismissDialog();
                            CommonUtils.printLine("result fail >>> " + t.getCause());
                            // A failed client-list request is reported and not re-issued; the
                            // list is fetched again on the next resume while connected.
                            AppHelper.displayDialog(getActivity(), getString(R.string.error),
                                    t.getMessage()!=null?t.getMessage():getString(R.string.error));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Converts a d/M/yyyy or dd/MM/yyyy string into yyyy-MM-dd. Blank input returns "", and text
     * that cannot be parsed returns null after the trace is printed.
     */
    public String parseDateToyyyyMMdd(String time) {
        String inputPattern = "dd/MM/yyyy";
        String outputPattern = "yyyy-MM-dd";

        // Blank input returns early, before any formatter is built or parse is tried.
        if (time.trim().length()==0){
            return  "";
        }

        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into the
        // next month instead of failing.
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

        // A null result passed to org.json's put removes the key, so that entry is sent without a
        // date.
        return str;
    }

}
