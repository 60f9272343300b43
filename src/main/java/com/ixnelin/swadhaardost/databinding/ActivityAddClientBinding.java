/*
 * Holds typed references to the views of the add-client screen layout and to its embedded app bar
 * binding. The static block gives each view a slot in one 24-entry array; mapBindings fills that
 * array from the inflated tree, and the constructor casts each slot into a field. The inflate
 * overloads route through bind or DataBindingUtil, and bind accepts only a root tagged for this
 * layout. Dirty flags track pending work, but executeBindings only clears them and re-runs the app
 * bar's bindings, so this screen's own views receive no bound values.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;

public class ActivityAddClientBinding extends ViewDataBinding {
    /**
     * Slot 1, the LinearLayout, contains the app_bar include, whose binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 3 to 23; slots 0 and 1 are the root and the LinearLayout, which
     * are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnAddClient;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtAadharId;
    @NonNull
    public final EditText edtCenterId;
    @NonNull
    public final EditText edtCustomerId;
    @NonNull
    public final EditText edtFname;
    @NonNull
    public final EditText edtLname;
    @NonNull
    public final EditText edtLoanAccountNumber;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtPanCard;
    @NonNull
    public final EditText edtRblCentreName;
    @NonNull
    public final EditText edtVoterId;
    /**
     * Bit 0 marks an app bar change and bit 1 a full invalidation; the constructor's -1 sets every
     * bit.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextInputLayout tilAadharId;
    @NonNull
    public final TextInputLayout tilCenterId;
    @NonNull
    public final TextInputLayout tilCustomerId;
    @NonNull
    public final TextInputLayout tilFname;
    @NonNull
    public final TextInputLayout tilLname;
    @NonNull
    public final TextInputLayout tilLoanAccountNumber;
    @NonNull
    public final TextInputLayout tilMobile;
    @NonNull
    public final TextInputLayout tilPanCard;
    @NonNull
    public final TextInputLayout tilRblCentreName;
    @NonNull
    public final TextInputLayout tilVoterId;

    static {
        // 24 is the total slot count and must equal the size passed to mapBindings in the
        // constructor; adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_fname, 3);
        sViewsWithIds.put(R.id.edt_fname, 4);
        sViewsWithIds.put(R.id.til_lname, 5);
        sViewsWithIds.put(R.id.edt_lname, 6);
        sViewsWithIds.put(R.id.til_mobile, 7);
        sViewsWithIds.put(R.id.edt_mobile, 8);
        sViewsWithIds.put(R.id.til_customer_id, 9);
        sViewsWithIds.put(R.id.edt_customer_id, 10);
        sViewsWithIds.put(R.id.til_center_id, 11);
        sViewsWithIds.put(R.id.edt_center_id, 12);
        sViewsWithIds.put(R.id.til_loan_account_number, 13);
        sViewsWithIds.put(R.id.edt_loan_account_number, 14);
        sViewsWithIds.put(R.id.til_rbl_centre_name, 15);
        sViewsWithIds.put(R.id.edt_rbl_centre_name, 16);
        sViewsWithIds.put(R.id.til_aadhar_id, 17);
        sViewsWithIds.put(R.id.edt_aadhar_id, 18);
        sViewsWithIds.put(R.id.til_voter_id, 19);
        sViewsWithIds.put(R.id.edt_voter_id, 20);
        sViewsWithIds.put(R.id.til_pan_card, 21);
        sViewsWithIds.put(R.id.edt_pan_card, 22);
        sViewsWithIds.put(R.id.btn_add_client, 23);
    }

    @NonNull
    public static ActivityAddClientBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds; bind throws if the root lacks
        // this layout's tag.
        return bind(inflater.inflate(R.layout.activity_add_client, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and creates the binding itself, so the cast holds as long as
        // this layout resolves to this class.
        return (ActivityAddClientBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout; any other view fails here with a
        // RuntimeException that quotes its tag.
        if("layout/activity_add_client_0".equals(view.getTag())) {
            return new ActivityAddClientBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn\'t correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 so hasPendingBindings reports work until the rebind runs.
            this.mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the app bar's
        // views.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either this binding's own flags or, checked next, the app bar's.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and discards the value; executeBindings reads no variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Forwarded so the included binding observes the same owner.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar, the single observed field counted in the super constructor
        // call.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding)object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other field ids return false and trigger no
        // rebind.
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Copy-and-clear under the lock so that a change arriving during binding sets the
            // flags again for the next pass; the copy itself is never read.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    public ActivityAddClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);

        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding)bindings[2];
        // Registers appBar so that its changes reach onFieldChange and its bindings run along with
        // this one's.
        setContainedBinding(this.appBar);
        this.btnAddClient = (Button)bindings[23];
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Clears the layout's tags on the root and on slot 1; setRootTag below then ties the root
        // view to this binding.
        this.coordinator.setTag(null);
        this.edtAadharId = (EditText)bindings[18];
        this.edtCenterId = (EditText)bindings[12];
        this.edtCustomerId = (EditText)bindings[10];
        this.edtFname = (EditText)bindings[4];
        this.edtLname = (EditText)bindings[6];
        this.edtLoanAccountNumber = (EditText)bindings[14];
        this.edtMobile = (EditText)bindings[8];
        this.edtPanCard = (EditText)bindings[22];
        this.edtRblCentreName = (EditText)bindings[16];
        this.edtVoterId = (EditText)bindings[20];
        this.mboundView1 = (LinearLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.tilAadharId = (TextInputLayout)bindings[17];
        this.tilCenterId = (TextInputLayout)bindings[11];
        this.tilCustomerId = (TextInputLayout)bindings[9];
        this.tilFname = (TextInputLayout)bindings[3];
        this.tilLname = (TextInputLayout)bindings[5];
        this.tilLoanAccountNumber = (TextInputLayout)bindings[13];
        this.tilMobile = (TextInputLayout)bindings[7];
        this.tilPanCard = (TextInputLayout)bindings[21];
        this.tilRblCentreName = (TextInputLayout)bindings[15];
        this.tilVoterId = (TextInputLayout)bindings[19];
        setRootTag(root);
        // Leaves all flags set and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * The LinearLayout in slot 1 that hosts the app bar include; its only use is having its tag
     * cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
}
