/*
 * Holds typed references to the views of a form that captures a client name and nine numbered
 * product rows, plus an extra text field and a submit button. Each row has four controls: an
 * already-have switch, an interested-in switch, a count field and a date field. Callers get an
 * instance from inflate or bind, and bind checks the root tag before the constructor runs. The
 * constructor pulls all 41 views out of the hierarchy in one mapBindings pass and assigns them to
 * final fields. Since the class binds no variables, its rebind cycle only resets the dirty flags,
 * which share the instance lock with invalidateAll and hasPendingBindings.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class FragmentCflCaptureInterestBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so the instance reports pending bindings from the moment
     * it is built until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtDateP1;
    @NonNull
    public final EditText edtDateP2;
    @NonNull
    public final EditText edtDateP3;
    @NonNull
    public final EditText edtDateP4;
    @NonNull
    public final EditText edtDateP5;
    @NonNull
    public final EditText edtDateP6;
    @NonNull
    public final EditText edtDateP7;
    @NonNull
    public final EditText edtDateP8;
    @NonNull
    public final EditText edtDateP9;
    @NonNull
    public final EditText edtNoOfProductP1;
    @NonNull
    public final EditText edtNoOfProductP2;
    @NonNull
    public final EditText edtNoOfProductP3;
    @NonNull
    public final EditText edtNoOfProductP4;
    @NonNull
    public final EditText edtNoOfProductP5;
    @NonNull
    public final EditText edtNoOfProductP6;
    @NonNull
    public final EditText edtNoOfProductP7;
    @NonNull
    public final EditText edtNoOfProductP8;
    @NonNull
    public final EditText edtNoOfProductP9;
    @NonNull
    public final EditText edtOther;
    @NonNull
    public final Switch switchAlreadyHaveP1;
    @NonNull
    public final Switch switchAlreadyHaveP2;
    @NonNull
    public final Switch switchAlreadyHaveP3;
    @NonNull
    public final Switch switchAlreadyHaveP4;
    @NonNull
    public final Switch switchAlreadyHaveP5;
    @NonNull
    public final Switch switchAlreadyHaveP6;
    @NonNull
    public final Switch switchAlreadyHaveP7;
    @NonNull
    public final Switch switchAlreadyHaveP8;
    @NonNull
    public final Switch switchAlreadyHaveP9;
    @NonNull
    public final Switch switchInterestedInP1;
    @NonNull
    public final Switch switchInterestedInP2;
    @NonNull
    public final Switch switchInterestedInP3;
    @NonNull
    public final Switch switchInterestedInP4;
    @NonNull
    public final Switch switchInterestedInP5;
    @NonNull
    public final Switch switchInterestedInP6;
    @NonNull
    public final Switch switchInterestedInP7;
    @NonNull
    public final Switch switchInterestedInP8;
    @NonNull
    public final Switch switchInterestedInP9;
    @NonNull
    public final TableLayout tableLayout;
    @NonNull
    public final TextView txtClientName;

    /**
     * Marks the binding dirty under the lock and then requests a rebind outside the lock; the
     * constructor makes this its final step.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so the answer
     * turns false only after a full rebind pass.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Reports every variable id as set and keeps nothing, since no expression in this class reads
     * a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case is listed, so every observable-field change is reported as not affecting the
        // views; the super constructor is given zero local fields to match.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Swaps the flags to zero inside the lock; there are no bound expressions, so the local copy
     * drives no view updates.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentCflCaptureInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCflCaptureInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the form into root, attaching it when attachToRoot is true,
        // and casts the result to this type.
        return (FragmentCflCaptureInterestBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_cfl_capture_interest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCflCaptureInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCflCaptureInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then hands the detached view to bind, so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_cfl_capture_interest, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCflCaptureInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCflCaptureInterestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this form must carry exactly this layout tag; any other value, including
        // null, throws a RuntimeException that includes the tag found.
        if (!"layout/fragment_cfl_capture_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCflCaptureInterestBinding(bindingComponent, view);
        }
    }

    public FragmentCflCaptureInterestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 41 slots, one for the root at index 0 and one for each of the 40 entries in
        // sViewsWithIds; a slot number at or above 41 would not fit.
        Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button)bindings[40];
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Clears the root's layout tag once mapping is done, leaving the coordinator untagged.
        this.coordinator.setTag((Object)null);
        // For rows 1 to 8, row n uses slots 4n-1 to 4n+2 in the order already-have, interested,
        // count, date; for example, row 2 takes 7, 8, 9 and 10, so its date field is slot 10.
        this.edtDateP1 = (EditText)bindings[6];
        this.edtDateP2 = (EditText)bindings[10];
        this.edtDateP3 = (EditText)bindings[14];
        this.edtDateP4 = (EditText)bindings[18];
        this.edtDateP5 = (EditText)bindings[22];
        this.edtDateP6 = (EditText)bindings[26];
        this.edtDateP7 = (EditText)bindings[30];
        this.edtDateP8 = (EditText)bindings[34];
        // Row 9 is offset by one slot, because slot 35 holds edtOther; its four controls therefore
        // sit at 36 to 39 rather than 35 to 38.
        this.edtDateP9 = (EditText)bindings[39];
        this.edtNoOfProductP1 = (EditText)bindings[5];
        this.edtNoOfProductP2 = (EditText)bindings[9];
        this.edtNoOfProductP3 = (EditText)bindings[13];
        this.edtNoOfProductP4 = (EditText)bindings[17];
        this.edtNoOfProductP5 = (EditText)bindings[21];
        this.edtNoOfProductP6 = (EditText)bindings[25];
        this.edtNoOfProductP7 = (EditText)bindings[29];
        this.edtNoOfProductP8 = (EditText)bindings[33];
        this.edtNoOfProductP9 = (EditText)bindings[38];
        this.edtOther = (EditText)bindings[35];
        this.switchAlreadyHaveP1 = (Switch)bindings[3];
        this.switchAlreadyHaveP2 = (Switch)bindings[7];
        this.switchAlreadyHaveP3 = (Switch)bindings[11];
        this.switchAlreadyHaveP4 = (Switch)bindings[15];
        this.switchAlreadyHaveP5 = (Switch)bindings[19];
        this.switchAlreadyHaveP6 = (Switch)bindings[23];
        this.switchAlreadyHaveP7 = (Switch)bindings[27];
        this.switchAlreadyHaveP8 = (Switch)bindings[31];
        this.switchAlreadyHaveP9 = (Switch)bindings[36];
        this.switchInterestedInP1 = (Switch)bindings[4];
        this.switchInterestedInP2 = (Switch)bindings[8];
        this.switchInterestedInP3 = (Switch)bindings[12];
        this.switchInterestedInP4 = (Switch)bindings[16];
        this.switchInterestedInP5 = (Switch)bindings[20];
        this.switchInterestedInP6 = (Switch)bindings[24];
        this.switchInterestedInP7 = (Switch)bindings[28];
        this.switchInterestedInP8 = (Switch)bindings[32];
        this.switchInterestedInP9 = (Switch)bindings[37];
        // Slots 1 and 2 hold the client name text and the table, and they are mapped before any
        // row control.
        this.tableLayout = (TableLayout)bindings[2];
        this.txtClientName = (TextView)bindings[1];
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Filled once when the class loads, so the table is complete before the first constructor
        // passes it to mapBindings; each resource id appears once and its slot matches the cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_client_name, 1);
        sViewsWithIds.put(R.id.table_layout, 2);
        sViewsWithIds.put(R.id.switch_already_have_p1, 3);
        sViewsWithIds.put(R.id.switch_interested_in_p1, 4);
        sViewsWithIds.put(R.id.edt_no_of_product_p1, 5);
        sViewsWithIds.put(R.id.edt_date_p1, 6);
        sViewsWithIds.put(R.id.switch_already_have_p2, 7);
        sViewsWithIds.put(R.id.switch_interested_in_p2, 8);
        sViewsWithIds.put(R.id.edt_no_of_product_p2, 9);
        sViewsWithIds.put(R.id.edt_date_p2, 10);
        sViewsWithIds.put(R.id.switch_already_have_p3, 11);
        sViewsWithIds.put(R.id.switch_interested_in_p3, 12);
        sViewsWithIds.put(R.id.edt_no_of_product_p3, 13);
        sViewsWithIds.put(R.id.edt_date_p3, 14);
        sViewsWithIds.put(R.id.switch_already_have_p4, 15);
        sViewsWithIds.put(R.id.switch_interested_in_p4, 16);
        sViewsWithIds.put(R.id.edt_no_of_product_p4, 17);
        sViewsWithIds.put(R.id.edt_date_p4, 18);
        sViewsWithIds.put(R.id.switch_already_have_p5, 19);
        sViewsWithIds.put(R.id.switch_interested_in_p5, 20);
        sViewsWithIds.put(R.id.edt_no_of_product_p5, 21);
        sViewsWithIds.put(R.id.edt_date_p5, 22);
        sViewsWithIds.put(R.id.switch_already_have_p6, 23);
        sViewsWithIds.put(R.id.switch_interested_in_p6, 24);
        sViewsWithIds.put(R.id.edt_no_of_product_p6, 25);
        sViewsWithIds.put(R.id.edt_date_p6, 26);
        sViewsWithIds.put(R.id.switch_already_have_p7, 27);
        sViewsWithIds.put(R.id.switch_interested_in_p7, 28);
        sViewsWithIds.put(R.id.edt_no_of_product_p7, 29);
        sViewsWithIds.put(R.id.edt_date_p7, 30);
        sViewsWithIds.put(R.id.switch_already_have_p8, 31);
        sViewsWithIds.put(R.id.switch_interested_in_p8, 32);
        sViewsWithIds.put(R.id.edt_no_of_product_p8, 33);
        sViewsWithIds.put(R.id.edt_date_p8, 34);
        // Puts edtOther at slot 35, between the row 8 date field and the row 9 controls.
        sViewsWithIds.put(R.id.edt_other, 35);
        sViewsWithIds.put(R.id.switch_already_have_p9, 36);
        sViewsWithIds.put(R.id.switch_interested_in_p9, 37);
        sViewsWithIds.put(R.id.edt_no_of_product_p9, 38);
        sViewsWithIds.put(R.id.edt_date_p9, 39);
        // The submit button takes the last slot, 40, which is one less than the 41 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_submit, 40);
    }
}
