/*
 * Binds each Product to a row with three spinners and two date fields, and writes every change
 * straight back into that Product. getView reuses a row's binding through the view tag. It fills
 * the spinners through setSpinner and the date fields through setDateField, then attaches
 * listeners that close over the row's Product. The date fields show dd/MM/yyyy, while the Product
 * holds yyyy-MM-dd. parseDateToddMMyyyy converts on bind, and showDateDialog converts when a date
 * is picked.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ProductLinkageProdLvRowBinding;
import com.ixnelin.swadhaardost.model.Product;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Editable rows of a client's products in the product linkage dialog. The hosting fragment reads
 * the row views back on submit: the given-to spinner's text, the two dates as dd/MM/yyyy, the
 * status position (0 = not chosen, 1 = CM, 2 = NI, 3 = VD) and the remark position (0 = none).
 * Changes are also kept in the Product, so a row that is bound again shows what was chosen.
 */
public class ProductListAdapter extends ArrayAdapter<Product> {

    /**
     * The fixed given-to choices; a row may append one extra value after them.
     */
    private static final String[] GIVEN_TO = {"Self", "Family Member"};
    private static final String[] STATUS = {"Select Status", "Completed", "Not Interested", "Visit Due"};
    /**
     * Index-aligned with STATUS. For example, position 2 shows Not Interested and stores NI, and
     * position 0 stores an empty code.
     */
    private static final String[] STATUS_CODES = {"", "CM", "NI", "VD"};
    private static final String[] REMARKS = {"Select Remark", "Already Taken", "Documents Pending", "Not Eligible", "Other"};

    /**
     * The same list handed to the ArrayAdapter, so rows and Products match by position.
     */
    List<Product> mProductList;
    Context mContext;
    CoordinatorLayout mCoordinatorLayout;

    public ProductListAdapter(Context context, List<Product> productList, CoordinatorLayout coordinatorLayout) {
        super(context, 0, productList);
        this.mProductList = productList;
        this.mContext = context;
        this.mCoordinatorLayout = coordinatorLayout;
    }

    @Override
    public @NonNull
    View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ProductLinkageProdLvRowBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.product_linkage_prod_lv_row, parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled row carries its binding as the tag set just below.
            binding = (ProductLinkageProdLvRowBinding) convertView.getTag();
        }

        // Set on every call so that a freshly inflated row can later be recycled through the else
        // branch.
        convertView.setTag(binding);

        final Product product = mProductList.get(position);

        binding.tvProductName.setText(product.product_name);

        // Given to: an unknown value from the server is added so it is sent back unchanged.
        List<String> givenTo = new ArrayList<>(Arrays.asList(GIVEN_TO));
        // An empty value appends nothing. indexOf then returns -1, and Math.max turns that into
        // position 0, so the row shows Self.
        if (product.product_given_to.length() != 0 && !givenTo.contains(product.product_given_to)) {
            givenTo.add(product.product_given_to);
        }
        setSpinner(binding.sprProductGivenTo, givenTo, Math.max(0, givenTo.indexOf(product.product_given_to)));
        binding.sprProductGivenTo.setOnItemSelectedListener(new SimpleItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                product.product_given_to = parent.getItemAtPosition(pos).toString();
            }
        });

        // Finds the stored code's position. NI gives 2 and an empty code gives 0. An unknown code
        // gives -1, which Math.max raises to 0, the Select Status prompt.
        setSpinner(binding.sprStatus, Arrays.asList(STATUS), Math.max(0, Arrays.asList(STATUS_CODES).indexOf(product.status)));
        binding.sprStatus.setOnItemSelectedListener(new SimpleItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                product.status = STATUS_CODES[pos];
            }
        });

        // Same rule as given-to: a non-empty remark that is not in the list is appended so it can
        // still be shown and selected.
        List<String> remarks = new ArrayList<>(Arrays.asList(REMARKS));
        if (product.remark.length() != 0 && !remarks.contains(product.remark)) {
            remarks.add(product.remark);
        }
        setSpinner(binding.sprRemark, remarks, Math.max(0, remarks.indexOf(product.remark)));
        binding.sprRemark.setOnItemSelectedListener(new SimpleItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 is the Select Remark prompt, so it is stored as empty rather than as
                // its label.
                product.remark = pos == 0 ? "" : parent.getItemAtPosition(pos).toString();
            }
        });

        // A blank or unparsable stored date shows an empty field.
        binding.edtVisitDate.setText(parseDateToddMMyyyy(product.visit_date));
        setDateField(binding.edtVisitDate, new DateListener() {
            @Override
            public void onDate(String date) {
                product.visit_date = date;
            }
        });

        binding.edtGivenDate.setText(parseDateToddMMyyyy(product.given_date));
        setDateField(binding.edtGivenDate, new DateListener() {
            @Override
            public void onDate(String date) {
                product.given_date = date;
            }
        });

        return convertView;
    }

    private void setSpinner(Spinner spinner, List<String> items, int selection) {
        // A new adapter is built on each bind, because a row's item list can differ once a value
        // has been appended.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.spinner_item_textview, items);
        adapter.setDropDownViewResource(R.layout.spinner_item_textview);
        spinner.setAdapter(adapter);
        spinner.setSelection(selection);
    }

    /**
     * Date fields take no typed input and no focus, so a single tap opens the picker.
     */
    private void setDateField(final EditText editText, final DateListener listener) {
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(editText, listener);
            }
        });
    }

    private void showDateDialog(final EditText editText, final DateListener listener) {
        // The dialog opens at today's date, not at the field's current value.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // Calendar.set takes the picker's zero-based month unchanged.
                picked.set(year, monthOfYear, dayOfMonth);
                // The field shows dd/MM/yyyy, while the Product receives yyyy-MM-dd through the
                // listener, which is the format parseDateToddMMyyyy reads on the next bind.
                editText.setText(new SimpleDateFormat("dd/MM/yyyy").format(picked.getTime()));
                listener.onDate(new SimpleDateFormat("yyyy-MM-dd").format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Converts the server's yyyy-MM-dd to the dd/MM/yyyy the fragments parse on submit. A blank
     * or unparsable value gives "".
     */
    private String parseDateToddMMyyyy(String time) {
        if (time == null || time.trim().length() == 0) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            return new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Carries the picked date, as yyyy-MM-dd, from the dialog to one field of the row's Product.
     */
    private interface DateListener {
        void onDate(String date);
    }

    /**
     * Supplies an empty onNothingSelected so that each row listener needs to implement only
     * onItemSelected.
     */
    private abstract static class SimpleItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
