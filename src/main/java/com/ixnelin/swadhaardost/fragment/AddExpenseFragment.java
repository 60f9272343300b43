/*
 * Lets the user record one expense against the client id stored in the "pref" preferences. When
 * the view is created it wires the amount, date and other-expense fields and starts an
 * asynchronous fetch that fills a five-column grid with expense types. Tapping a grid item records
 * a single selection in selectedType and the two selection lists, and updates the preview image
 * and name. The add button checks the amount, then the date, then the type (plus the other-expense
 * name for type "OT") and posts a JSON expense only if all pass. A response with a non-null body
 * counts as success and clears the entered fields and the selection state.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.AddExpenseCatagoryAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.GetFullName;
import com.ixnelin.swadhaardost.helper.GetImageName;
import com.ixnelin.swadhaardost.model.TypeGetSet;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddExpenseFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    RecyclerView recyclerView;
    AddExpenseCatagoryAdapter adapter;
    EditText amountEt, dateEt, otherExpenseEt;
    TextView selected_expense_name;
    ImageView selected_image;
    DatePickerDialog datePickerDialog;
    /**
     * Backing list shared by reference with the adapter; getTypes appends to it and the click
     * listener indexes it by grid position.
     */
    ArrayList<TypeGetSet> data = new ArrayList<>();
    /**
     * Together with selectedDataPosition this holds at most one entry, because the click listener
     * clears both before adding and a successful submit clears them again.
     */
    ArrayList<TypeGetSet> selectedData = new ArrayList<>();
    ArrayList<Integer> selectedDataPosition = new ArrayList<>();
    /**
     * An empty string means no type is chosen, which validateType rejects; the value "OT" also
     * switches on the other-expense field and its request property.
     */
    String selectedType = "";
    LinearLayout mainLayout;
    ProgressBar progressBar;
    private static MyApplication mMyApplication;
    private SharedPreferences mSharedPreferences;
    /**
     * Read once per view creation; it is sent both as the first argument of addExpense and as the
     * "customer" property of the body.
     */
    private String mClientID;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expense, container, false);
        mMyApplication = (MyApplication) getActivity().getApplication();
        mSharedPreferences = getActivity().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Falls back to an empty string when no client id has been stored.
        mClientID = mSharedPreferences.getString("client_id", "");
        selected_image = (ImageView) view.findViewById(R.id.selected_image);
        selected_expense_name = (TextView) view.findViewById(R.id.selected_expense_name);
        amountEt = (EditText) view.findViewById(R.id.frg_expense_amount_et);
        dateEt = (EditText) view.findViewById(R.id.frg_expense_date_et);
        otherExpenseEt = (EditText) view.findViewById(R.id.frg_expense_other_expense_et);
        recyclerView = (RecyclerView) view.findViewById(R.id.frg_expense_recycler);
        mainLayout = (LinearLayout) view.findViewById(R.id.expense_main_layout);
        progressBar = (ProgressBar) view.findViewById(R.id.expense_progressbar);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        Button addExpense = (Button) view.findViewById(R.id.frg_expense_add_expense_btn);
        addExpense.setOnClickListener(this);
        dateEt.setOnClickListener(this);
        // The adapter must exist before getTypes runs, because the fetch callback calls
        // adapter.notifyDataSetChanged in its finally block.
        setAdapter();
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date; Calendar months are zero-based, which is the form
        // DatePickerDialog expects.
        datePickerDialog = new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Hides the soft keyboard when the amount field loses focus; the click handlers call
        // amountEt.clearFocus() to trigger this.
        amountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                switch (view.getId()) {
                    case R.id.frg_expense_amount_et:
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
        // Asynchronous; the progress bar stays visible until one of the callbacks hides it.
        getTypes();
        return view;
    }

    public void setAdapter() {
        adapter = new AddExpenseCatagoryAdapter(getActivity(), data);
        adapter.SetOnItemClickListner(new AddExpenseCatagoryAdapter.OnItemClickListner() {
            @Override
            public void OnItemClicked(View view, int position) {
                // Dropping focus from the amount field also hides the keyboard through the focus
                // listener.
                amountEt.clearFocus();
                    selectedType = data.get(position).getType();
                    // Clearing before adding keeps the selection to exactly one item.
                    selectedDataPosition.clear();
                    selectedData.clear();
                    selectedDataPosition.add(position);
                    selectedData.add(data.get(position));
                    // Type "OT" is drawn with the "OE" image key; every other type uses its own
                    // code as the key.
                    if (selectedType.equalsIgnoreCase("OT")) {
                        selected_image.setImageResource(new GetImageName().image("OE"));
                    } else {
                        selected_image.setImageResource(new GetImageName().image(selectedType));
                    }
                    // If the full-name lookup returns an empty string, the name that came with the
                    // fetched type is shown instead.
                    String selectedName = new GetFullName().name(getActivity(), selectedType);
                    if (!selectedName.equalsIgnoreCase("")) {
                        selected_expense_name.setText(selectedName);
                    } else {
                        selected_expense_name.setText(data.get(position).getName());
                    }
                // The other-expense field is shown only for "OT"; choosing any other type empties
                // it, so reselecting "OT" starts blank.
                if (data.get(position).getType().equalsIgnoreCase("OT")) {
                    otherExpenseEt.setVisibility(View.VISIBLE);
                } else {
                    otherExpenseEt.setText("");
                    otherExpenseEt.setVisibility(View.GONE);
                }
                    CommonUtils.printLine("ADD ITEM POSITION >>> " + position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        amountEt.clearFocus();
        switch (view.getId()) {
            case R.id.frg_expense_add_expense_btn:
                // The checks run in order amount, date, type, and each failure shows its own toast
                // and stops the chain, so only the first problem is reported.
                if (validation(amountEt)) {
                    if (validation(dateEt)) {
                        if (validateType(selectedType)) {
                            addExpenseMethod();
                        }
                    }
                }
                break;
            case R.id.frg_expense_date_et:
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so month 0 with day 5 builds "Y-1-5" before
        // Constants.getToDate reformats it for display; if that throws, the field keeps its old
        // text.
        int selectedMonth = month + 1;
        try {
            String date = year + "-" + selectedMonth + "-" + day;
            dateEt.setText(Constants.getToDate(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an empty string fails, so whitespace passes; the field's hint is appended to the toast
     * to name the missing field.
     */
    private boolean validation(EditText et) {
        if (et.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), getString(R.string.please_enter) + " " + et.getHint(), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Called with selectedType, so the parameter check and the "OT" check inside read the same
     * value.
     */
    private boolean validateType(String type) {
        if (type.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), getString(R.string.please_select_type), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // For "OT" the free-text expense name is also required.
            if (selectedType.equalsIgnoreCase("OT")) {
                if (validation(otherExpenseEt)) {
                    return true;
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    private void addExpenseMethod() {
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.showDialog();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customer", mClientID);
        jsonObject.addProperty("expense_amount", amountEt.getText().toString());
        // The displayed date is converted back by Constants.getFromDate into the form sent to the
        // server.
        jsonObject.addProperty("expense_date", Constants.getFromDate(dateEt.getText().toString()));
        jsonObject.addProperty("expense_type", selectedType);
        // other_expense_name is added only for "OT", so the field's text is ignored for every
        // other type.
        if (selectedType.equalsIgnoreCase("OT")) {
            jsonObject.addProperty("other_expense_name", otherExpenseEt.getText().toString());
            System.err.println("OTHER EXPENSE NAME >>> "+otherExpenseEt.getText().toString());
        }
        // A dialog was shown just before; both callbacks dismiss it.
        retroHelper.getServiceHelper(getActivity().getApplicationContext(), "").addExpense(mClientID, jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    CommonUtils.printLine("RESULT  >>> " + response.body());
                    // Retrofit leaves body() null for unsuccessful responses, so a non-null body
                    // is taken as success.
                    if (response.body() != null) {
                        AppHelper.displayDialog(getActivity(), getString(R.string.success), getString(R.string.add_successfully));
                        // The preview image and name are not cleared here; only the inputs and the
                        // selection state are reset.
                        amountEt.setText("");
                        dateEt.setText("");
                        otherExpenseEt.setText("");
                        otherExpenseEt.setVisibility(View.GONE);
                        selectedType = "";
                        selectedData.clear();
                        selectedDataPosition.clear();

                    } else {
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), response.message());
                        // errorBody().string() can throw; the catch absorbs that and the finally
                        // still dismisses the dialog.
                        CommonUtils.printLine("ERROR BODY >>> " + response.errorBody().string());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    retroHelper.dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A transport failure is only logged, so the user sees the dialog close with no
                // message.
                CommonUtils.printLine("RESULT FAIL >>> " + t.toString());
                retroHelper.dismissDialog();
            }
        });
    }

    private void getTypes() {
        final RetroHelper retroHelper = new RetroHelper(getActivity());
        retroHelper.getServiceHelper(getActivity(), "").getExpenseTypes().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                CommonUtils.printLine("result >>> " + response.body());
                try {
                    // Success is judged by the HTTP status code.
                    if (response.isSuccessful()) {
                        // Each element is expected to be a two-element array of type code then
                        // display name, for example [code, name] becomes type=code, name=name and
                        // id=i.
                        JsonArray jsonArray = response.body().getAsJsonArray();
                        // mainLayout is made visible only when at least one type arrives.
                        if (jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JsonArray data = jsonArray.get(i).getAsJsonArray();
                                TypeGetSet typeGetSet = new TypeGetSet();
                                typeGetSet.setId(i);
                                typeGetSet.setType(data.get(0).getAsString());
                                typeGetSet.setName(data.get(1).getAsString());
                                // Qualified because the local JsonArray named data shadows the
                                // field.
                                AddExpenseFragment.this.data.add(typeGetSet);
                            }
                            mainLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AppHelper.displayDialog(getActivity(), getString(R.string.error), response.message());
                        CommonUtils.printLine("RESULT BODY >>> " + response.errorBody().string());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success, error and exception alike, so the grid is refreshed and the
                    // progress bar hidden on every response path.
                    adapter.notifyDataSetChanged();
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
