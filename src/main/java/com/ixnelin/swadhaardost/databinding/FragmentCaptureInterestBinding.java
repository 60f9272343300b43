/*
 * Gives typed access to the views listed in the static id table of the fragment_capture_interest
 * layout: a client text field, nine numbered groups that each hold two switches and two edit
 * fields, a free-text field and a submit button. Every inflate and bind factory ends in the
 * constructor. The constructor has mapBindings fill an array in one pass over the view tree, then
 * casts each field from the slot the table gives its id. The layout has no bound variables or
 * observed fields, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings has no view updates to apply.
 */
package com.ixnelin.swadhaardost.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;

public class FragmentCaptureInterestBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is not listed
     * because the root view takes it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each numbered group takes four slots in a fixed order: already-have switch,
        // interested-in switch, count field, date field. Group n for n up to 8 therefore spans
        // 4n-1 to 4n+2; for example, group 8 runs 31 to 34. edt_other takes 35, which moves group
        // 9 to 36–39 instead of 35–38, and the submit button ends the table at 40.
        sViewsWithIds.put(R.id.client_actv, 1);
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
        sViewsWithIds.put(R.id.edt_other, 35);
        sViewsWithIds.put(R.id.switch_already_have_p9, 36);
        sViewsWithIds.put(R.id.switch_interested_in_p9, 37);
        sViewsWithIds.put(R.id.edt_no_of_product_p9, 38);
        sViewsWithIds.put(R.id.edt_date_p9, 39);
        sViewsWithIds.put(R.id.btn_submit, 40);
    }
    // views
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.AutoCompleteTextView clientActv;
    /**
     * The layout root. It has no entry in the id table and fills slot 0 instead.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText edtDateP1;
    @NonNull
    public final android.widget.EditText edtDateP2;
    @NonNull
    public final android.widget.EditText edtDateP3;
    @NonNull
    public final android.widget.EditText edtDateP4;
    @NonNull
    public final android.widget.EditText edtDateP5;
    @NonNull
    public final android.widget.EditText edtDateP6;
    @NonNull
    public final android.widget.EditText edtDateP7;
    @NonNull
    public final android.widget.EditText edtDateP8;
    @NonNull
    public final android.widget.EditText edtDateP9;
    @NonNull
    public final android.widget.EditText edtNoOfProductP1;
    @NonNull
    public final android.widget.EditText edtNoOfProductP2;
    @NonNull
    public final android.widget.EditText edtNoOfProductP3;
    @NonNull
    public final android.widget.EditText edtNoOfProductP4;
    @NonNull
    public final android.widget.EditText edtNoOfProductP5;
    @NonNull
    public final android.widget.EditText edtNoOfProductP6;
    @NonNull
    public final android.widget.EditText edtNoOfProductP7;
    @NonNull
    public final android.widget.EditText edtNoOfProductP8;
    @NonNull
    public final android.widget.EditText edtNoOfProductP9;
    @NonNull
    public final android.widget.EditText edtOther;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP1;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP2;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP3;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP4;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP5;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP6;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP7;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP8;
    @NonNull
    public final android.widget.Switch switchAlreadyHaveP9;
    @NonNull
    public final android.widget.Switch switchInterestedInP1;
    @NonNull
    public final android.widget.Switch switchInterestedInP2;
    @NonNull
    public final android.widget.Switch switchInterestedInP3;
    @NonNull
    public final android.widget.Switch switchInterestedInP4;
    @NonNull
    public final android.widget.Switch switchInterestedInP5;
    @NonNull
    public final android.widget.Switch switchInterestedInP6;
    @NonNull
    public final android.widget.Switch switchInterestedInP7;
    @NonNull
    public final android.widget.Switch switchInterestedInP8;
    @NonNull
    public final android.widget.Switch switchInterestedInP9;
    @NonNull
    public final android.widget.TableLayout tableLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 as the observed-field count to the superclass, which matches onFieldChange never
     * requesting a rebind.
     */
    public FragmentCaptureInterestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 41 is the array size: slot 0 for the root plus the 40 table entries. Adding a view id
        // means adding a table entry, raising this count and casting a new field from the new
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.Button) bindings[40];
        this.clientActv = (android.widget.AutoCompleteTextView) bindings[1];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once the tree has been mapped. After this, getTag() on the
        // root no longer returns the marker string, so a second bind call on the same view fails
        // its tag check.
        this.coordinator.setTag(null);
        this.edtDateP1 = (android.widget.EditText) bindings[6];
        this.edtDateP2 = (android.widget.EditText) bindings[10];
        this.edtDateP3 = (android.widget.EditText) bindings[14];
        this.edtDateP4 = (android.widget.EditText) bindings[18];
        this.edtDateP5 = (android.widget.EditText) bindings[22];
        this.edtDateP6 = (android.widget.EditText) bindings[26];
        this.edtDateP7 = (android.widget.EditText) bindings[30];
        this.edtDateP8 = (android.widget.EditText) bindings[34];
        this.edtDateP9 = (android.widget.EditText) bindings[39];
        this.edtNoOfProductP1 = (android.widget.EditText) bindings[5];
        this.edtNoOfProductP2 = (android.widget.EditText) bindings[9];
        this.edtNoOfProductP3 = (android.widget.EditText) bindings[13];
        this.edtNoOfProductP4 = (android.widget.EditText) bindings[17];
        this.edtNoOfProductP5 = (android.widget.EditText) bindings[21];
        this.edtNoOfProductP6 = (android.widget.EditText) bindings[25];
        this.edtNoOfProductP7 = (android.widget.EditText) bindings[29];
        this.edtNoOfProductP8 = (android.widget.EditText) bindings[33];
        this.edtNoOfProductP9 = (android.widget.EditText) bindings[38];
        this.edtOther = (android.widget.EditText) bindings[35];
        this.switchAlreadyHaveP1 = (android.widget.Switch) bindings[3];
        this.switchAlreadyHaveP2 = (android.widget.Switch) bindings[7];
        this.switchAlreadyHaveP3 = (android.widget.Switch) bindings[11];
        this.switchAlreadyHaveP4 = (android.widget.Switch) bindings[15];
        this.switchAlreadyHaveP5 = (android.widget.Switch) bindings[19];
        this.switchAlreadyHaveP6 = (android.widget.Switch) bindings[23];
        this.switchAlreadyHaveP7 = (android.widget.Switch) bindings[27];
        this.switchAlreadyHaveP8 = (android.widget.Switch) bindings[31];
        this.switchAlreadyHaveP9 = (android.widget.Switch) bindings[36];
        this.switchInterestedInP1 = (android.widget.Switch) bindings[4];
        this.switchInterestedInP2 = (android.widget.Switch) bindings[8];
        this.switchInterestedInP3 = (android.widget.Switch) bindings[12];
        this.switchInterestedInP4 = (android.widget.Switch) bindings[16];
        this.switchInterestedInP5 = (android.widget.Switch) bindings[20];
        this.switchInterestedInP6 = (android.widget.Switch) bindings[24];
        this.switchInterestedInP7 = (android.widget.Switch) bindings[28];
        this.switchInterestedInP8 = (android.widget.Switch) bindings[32];
        this.switchInterestedInP9 = (android.widget.Switch) bindings[37];
        this.tableLayout = (android.widget.TableLayout) bindings[2];
        // Stores this binding on the root view so that the existing binding can be looked up from
        // the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the initial -1L rather than adding a bit. The lock pairs
            // with the one in executeBindings, which reads and clears the flags in a single locked
            // step, so an invalidation cannot slip in between that read and the clear.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class holds no variables, so nothing is stored, and true is returned for every
        // variableId and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings returns false
        // afterwards. With no binding expressions, there is nothing to write to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCaptureInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil in place of an explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaptureInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent, attaches it when
        // attachToRoot is true, and returns the binding built for this layout.
        return android.databinding.DataBindingUtil.<FragmentCaptureInterestBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.fragment_capture_interest, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCaptureInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaptureInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container. The result then goes through bind and its tag check.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.fragment_capture_interest, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCaptureInterestBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaptureInterestBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A child view, a view from another layout,
        // or a root that was already bound (its tag was cleared in the constructor) fails here,
        // and the message shows the tag actually found.
        if (!"layout/fragment_capture_interest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaptureInterestBinding(bindingComponent, view);
    }
}
