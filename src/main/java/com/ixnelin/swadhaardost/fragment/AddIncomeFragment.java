/*
 * Lets the user record one income against the client id stored in the "pref" preferences. When the
 * view is created it wires the amount and date fields and asynchronously fetches income types into
 * a four-column grid. Tapping a grid item shows the type's full name in a centred toast and stores
 * its code in selectedType. The add button requires a non-empty, non-zero amount, then a date,
 * then a type, and only then posts a JSON income. A response with a non-null body clears the
 * fields and the type and resets the background of the adapter's selected item.
 */
package com.ixnelin.swadhaardost.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.AddIncomeCatagoryAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.GetFullName;
import com.ixnelin.swadhaardost.model.TypeGetSet;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment itself receives the button and date-field clicks, grid item clicks and the date
 * picker's result.
 */
public class AddIncomeFragment extends Fragment implements View.OnClickListener, AddIncomeCatagoryAdapter.OnItemClickListner, DatePickerDialog.OnDateSetListener {

    RecyclerView recyclerView;
    AddIncomeCatagoryAdapter adapter;
    EditText amountEt, dateEt;
    DatePickerDialog datePickerDialog;
    ArrayList<TypeGetSet> data = new ArrayList<>();
    /**
     * An empty string means no type is chosen, which validateType rejects.
     */
    String selectedType = "";
    LinearLayout mainLayout;
    ProgressBar progressBar;
    private static MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Read once per view creation and sent both as the first argument of addIncome and as the
     * "customer" property.
     */
    private String mClientID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income, container, false);
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        mClientID = mSharedPreferences.getString("client_id", "");
        amountEt = (EditText) view.findViewById(R.id.frg_income_amount_et);
        dateEt = (EditText) view.findViewById(R.id.frg_income_date_et);
        mainLayout = (LinearLayout) view.findViewById(R.id.income_main_layout);
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.fragment_income_scrollview);
        progressBar = (ProgressBar) view.findViewById(R.id.income_progressbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.frg_income_recycler);
        // Four columns here, against five in the expense grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        Button addincome = (Button) view.findViewById(R.id.frg_income_add_income_btn);
        addincome.setOnClickListener(this);
        dateEt.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The adapter must exist before getTypes, since the fetch callback calls
        // adapter.notifyDataSetChanged.
        setAdapter();
        getTypes();
        // Hides the soft keyboard when the amount field loses focus; onClick and OnItemClicked
        // trigger this through clearFocus.
        amountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                switch (view.getId()) {
                    case R.id.frg_income_amount_et:
                        if (!b) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        return view;
    }

    public void setAdapter() {
        // The adapter holds the same data list, so items appended in getTypes appear once it is
        // notified.
        adapter = new AddIncomeCatagoryAdapter(getActivity(), data, true);
        adapter.SetOnItemClickListner(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        amountEt.clearFocus();
        switch (view.getId()) {
            case R.id.frg_income_add_income_btn:
                // The empty check must come first so that Integer.parseInt below never sees an
                // empty string. For example, "0" gives 0 - 1 == -1, which fails, while "50" gives
                // 49, which passes.
                if (validation(amountEt, getString(R.string.please_enter) + " " + getString(R.string.valid) + " " + amountEt.getHint())) {
                    // an amount of zero is rejected by passing null
                    if (validation(Integer.parseInt(amountEt.getText().toString()) - 1 == -1 ? null : amountEt, getString(R.string.please_enter) + " " + getString(R.string.valid) + " " + amountEt.getHint())) {
                        // Reached only for a non-zero amount; the date and then the type are
                        // checked next, each failure stopping with a toast.
                        if (validation(dateEt, getString(R.string.please_enter) + " " + dateEt.getHint())) {
                                if (validateType(selectedType)) {
                                    addIncomeMethod();
                                }
                        }
                    }
                }
                break;
            case R.id.frg_income_date_et:
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnItemClicked(View view, int postion) {
        amountEt.clearFocus();
        // The toast shows whatever GetFullName returns for the code, with no fallback to the
        // fetched name.
        Toast toast = Toast.makeText(getActivity(), new GetFullName().name(getActivity(), data.get(postion).getType()), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Only the code is stored; no selection list is kept, unlike the expense screen.
        selectedType = data.get(postion).getType();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so month 0 with day 5 builds "Y-1-5" before
        // Constants.getToDate reformats it; if that throws, the field keeps its old text.
        int selectedMonth = month + 1;
        try {
            String date = year + "-" + selectedMonth + "-" + day;
            dateEt.setText(Constants.getToDate(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts an Object so that a caller can pass null. A null or non-EditText argument leaves
     * value as "", so it fails and shows the message s.
     */
    private boolean validation(Object object, String s) {
        String value = "";
        if (object instanceof EditText) {
            value = ((EditText) object).getText().toString();
        }
        if (!value.equalsIgnoreCase("") && object != null) {
            return true;
        } else {
            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Only checks that some type code has been stored.
     */
    private boolean validateType(String type) {
        if (type.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), getString(R.string.please_select_type), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void addIncomeMethod() {
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customer", mClientID);
        jsonObject.addProperty("income_amount", amountEt.getText().toString());
        // The displayed date is converted back by Constants.getFromDate before sending.
        jsonObject.addProperty("income_date", Constants.getFromDate(dateEt.getText().toString()));
        jsonObject.addProperty("income_type", selectedType);
        retroHelper.getServiceHelper(getActivity().getApplicationContext(), "").addIncome(mClientID, jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    CommonUtils.printLine("RESULT  >>> " + response.message());
                    // Retrofit leaves body() null for unsuccessful responses, so a non-null body
                    // is treated as success.
                    if (response.body() != null) {
                        AppHelper.displayDialog(getActivity(), getString(R.string.success), getString(R.string.add_successfully));
                        amountEt.setText("");
                        dateEt.setText("");
                        selectedType = "";
                        // selectedItem may be null if no item view has been recorded; otherwise
                        // its background is set back to the hint colour.
                        if (adapter.selectedItem != null) {
                            adapter.selectedItem.setBackgroundResource(R.color.edittext_hint_color);
                        }

                    } else {
                        // Read once into a local because a response body stream can be consumed
                        // only once, and the text is needed for both the dialog and the log.
                        String errorText = response.errorBody().string();
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), errorText);
                        CommonUtils.printLine("ERROR BODY >>> " + errorText);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The dialog shown before the request is dismissed on every response path,
                    // including when reading the error body throws.
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure is only logged and the dialog closed, with no message to the
                // user.
                CommonUtils.printLine("RESULT FAIL >>> " + t.getCause());
                retroHelper.dismissDialog();
            }
        });
    }


    private void getTypes() {
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.getServiceHelper(getActivity(), "").getIncomeTypes().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                CommonUtils.printLine("result >>> " + response.message());
                try {
                    if (response.isSuccessful()) {
                        JsonArray jsonArray = response.body().getAsJsonArray();
                        if (jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                // Each element is expected to be a two-element array of type code
                                // then display name; id is the element's index.
                                JsonArray data = jsonArray.get(i).getAsJsonArray();
                                TypeGetSet typeGetSet = new TypeGetSet();
                                typeGetSet.setId(i);
                                typeGetSet.setType(data.get(0).getAsString());
                                typeGetSet.setName(data.get(1).getAsString());
                                AddIncomeFragment.this.data.add(typeGetSet);
                            }
                            // Notified only after at least one type was added, and mainLayout is
                            // shown only in that case.
                            adapter.notifyDataSetChanged();
                            mainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), response.message());
                        CommonUtils.printLine("RESULT BODY >>> " + response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The progress bar is hidden whether the fetch succeeded, failed or threw.
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                try {
                    progressBar.setVisibility(View.GONE);
                    CommonUtils.printLine("result fail >>> " + t.getCause());
                    // A network failure shows an error and is not retried.
                    AppHelper.displayDialog(getActivity(), getString(R.string.error), String.valueOf(t.getMessage()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
