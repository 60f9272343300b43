/*
 * Gives typed access to a KYC requirements form: six check boxes, each paired with a text label,
 * plus a TextInputLayout and an EditText. The constructor takes the fourteen child views and the
 * root LinearLayout from the array that mapBindings fills using the id-to-slot table in the static
 * block. The static inflate and bind methods are the ways to obtain an instance. A single
 * dirty-flag word under the instance lock tracks pending rebinds; invalidateAll sets it and
 * executeBindings clears it.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class KycRequirementsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by the lock on this; starts at -1, becomes 1 through invalidateAll, and drops to 0
     * in executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    public final CheckBox cbAadhaarCard;
    @NonNull
    public final CheckBox cbBirthCertificateOfDaughter;
    @NonNull
    public final CheckBox cbElectricityBill;
    @NonNull
    public final CheckBox cbPanCard;
    @NonNull
    public final CheckBox cbRationCard;
    @NonNull
    public final CheckBox cbVoterIdCard;
    @NonNull
    public final EditText edtOther;
    @NonNull
    public final LinearLayout kycRequirementsLayout;
    @NonNull
    public final TextInputLayout tilOther;
    @NonNull
    public final TextView txtAadhaarCard;
    @NonNull
    public final TextView txtBirthCertificateOfDaughter;
    @NonNull
    public final TextView txtElectricityBill;
    @NonNull
    public final TextView txtPanCard;
    @NonNull
    public final TextView txtRationCard;
    @NonNull
    public final TextView txtVoterIdCard;

    public KycRequirementsBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1;

        // Fifteen slots: the root at 0, label and check box pairs at 1 to 12, then tilOther at 13
        // and edtOther at 14. The count must be one more than the highest slot in sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 15, sIncludes, sViewsWithIds);
        this.cbAadhaarCard = (CheckBox) bindings[2];
        this.cbBirthCertificateOfDaughter = (CheckBox) bindings[12];
        this.cbElectricityBill = (CheckBox) bindings[8];
        this.cbPanCard = (CheckBox) bindings[4];
        this.cbRationCard = (CheckBox) bindings[10];
        this.cbVoterIdCard = (CheckBox) bindings[6];
        this.edtOther = (EditText) bindings[14];
        // Unlike the list-item bindings in this package, the root field is public here, so callers
        // can reach the container directly. Its layout tag is cleared next.
        this.kycRequirementsLayout = (LinearLayout) bindings[0];
        this.kycRequirementsLayout.setTag(null);
        this.tilOther = (TextInputLayout) bindings[13];
        this.txtAadhaarCard = (TextView) bindings[1];
        this.txtBirthCertificateOfDaughter = (TextView) bindings[11];
        this.txtElectricityBill = (TextView) bindings[7];
        this.txtPanCard = (TextView) bindings[3];
        this.txtRationCard = (TextView) bindings[9];
        this.txtVoterIdCard = (TextView) bindings[5];
        setRootTag(view);

        // Called last, so every final field is assigned before a rebind is requested.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots alternate label then check box for each document, for example txt_pan_card at 3
        // and cb_pan_card at 4. The constructor casts each slot to TextView or CheckBox to match.
        sViewsWithIds.put(R.id.txt_aadhaar_card, 1);
        sViewsWithIds.put(R.id.cb_aadhaar_card, 2);
        sViewsWithIds.put(R.id.txt_pan_card, 3);
        sViewsWithIds.put(R.id.cb_pan_card, 4);
        sViewsWithIds.put(R.id.txt_voter_id_card, 5);
        sViewsWithIds.put(R.id.cb_voter_id_card, 6);
        sViewsWithIds.put(R.id.txt_electricity_bill, 7);
        sViewsWithIds.put(R.id.cb_electricity_bill, 8);
        sViewsWithIds.put(R.id.txt_ration_card, 9);
        sViewsWithIds.put(R.id.cb_ration_card, 10);
        sViewsWithIds.put(R.id.txt_birth_certificate_of_daughter, 11);
        sViewsWithIds.put(R.id.cb_birth_certificate_of_daughter, 12);
        sViewsWithIds.put(R.id.til_other, 13);
        sViewsWithIds.put(R.id.edt_other, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so a concurrent hasPendingBindings
            // already sees the pending state.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 tracked fields; returning false means no field change ever sets
        // the dirty flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the word here is what makes hasPendingBindings false after a rebind.
            this.mDirtyFlags = 0;
        }


    }

    @NonNull
    public static KycRequirementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycRequirementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for kyc_requirements. With
        // attachToRoot true, the form is added to root.
        return (KycRequirementsBinding) DataBindingUtil.inflate(inflater, R.layout.kyc_requirements, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KycRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycRequirementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent, routed through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.kyc_requirements, null, false), bindingComponent);
    }

    @NonNull
    public static KycRequirementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KycRequirementsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with a null tag, ends here with a
        // RuntimeException naming the tag it found.
        if (!"layout/kyc_requirements_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KycRequirementsBinding(bindingComponent, view);
    }
}
