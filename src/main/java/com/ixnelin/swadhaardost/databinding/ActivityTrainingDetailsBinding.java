/*
 * Binds the training details layout to typed fields. Construction makes one pass over the view
 * tree into a 17-slot array: the coordinator in slot 0, an inner linear layout in slot 1, the
 * included app bar binding in slot 2, and fourteen views located by id in slots 3 to 16. Those
 * views include text rows, buttons, a client list and an empty-state text. Each slot is cast into
 * a field. The layout declares no variables, so the binding's only dynamic work is keeping the
 * included app bar in step: invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it. Flags in mDirtyFlags are touched only under synchronized(this).
 */
package com.ixnelin.swadhaardost.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTrainingDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * The app_bar include lives inside the view at slot 1 and its binding takes slot 2. The 17
     * counts all slots and has to equal the size passed to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"app_bar"},
                new int[]{2},
                new int[]{com.ixnelin.swadhaardost.R.layout.app_bar});
        // Id-to-slot entries for views without expressions, slots 3 to 16. For example, empty_tv
        // maps to 16 and is cast to a TextView in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_program_type, 3);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_branch_name, 4);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_training_loc, 5);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layoutStartDateTime, 6);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_start_date, 7);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_start_time, 8);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layoutEndDateTime, 9);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_end_date, 10);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.txt_end_time, 11);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_daily_report, 12);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_add_client, 13);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.list_clients_ll, 14);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.lv_clients, 15);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.empty_tv, 16);
    }
    // views
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final android.widget.ImageView btnAddClient;
    @NonNull
    public final android.widget.Button btnDailyReport;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView emptyTv;
    @NonNull
    public final android.widget.LinearLayout layoutEndDateTime;
    @NonNull
    public final android.widget.LinearLayout layoutStartDateTime;
    @NonNull
    public final android.widget.LinearLayout listClientsLl;
    @NonNull
    public final android.widget.ListView lvClients;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView txtBranchName;
    @NonNull
    public final android.widget.TextView txtEndDate;
    @NonNull
    public final android.widget.TextView txtEndTime;
    @NonNull
    public final android.widget.TextView txtProgramType;
    @NonNull
    public final android.widget.TextView txtStartDate;
    @NonNull
    public final android.widget.TextView txtStartTime;
    @NonNull
    public final android.widget.TextView txtTrainingLoc;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * super reserves one observed local field, index 0, for the app bar. Each cast's index must
     * agree with the slot assigned in the static block, for instance lvClients at 15 for
     * lv_clients.
     */
    public ActivityTrainingDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Hooks the app bar in so its changes arrive at onFieldChange as local field 0.
        setContainedBinding(this.appBar);
        this.btnAddClient = (android.widget.ImageView) bindings[13];
        this.btnDailyReport = (android.widget.Button) bindings[12];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Frees the tag that located this view during mapping. The linear layout at slot 1 is
        // cleared the same way.
        this.coordinator.setTag(null);
        this.emptyTv = (android.widget.TextView) bindings[16];
        this.layoutEndDateTime = (android.widget.LinearLayout) bindings[9];
        this.layoutStartDateTime = (android.widget.LinearLayout) bindings[6];
        this.listClientsLl = (android.widget.LinearLayout) bindings[14];
        this.lvClients = (android.widget.ListView) bindings[15];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBranchName = (android.widget.TextView) bindings[4];
        this.txtEndDate = (android.widget.TextView) bindings[10];
        this.txtEndTime = (android.widget.TextView) bindings[11];
        this.txtProgramType = (android.widget.TextView) bindings[3];
        this.txtStartDate = (android.widget.TextView) bindings[7];
        this.txtStartTime = (android.widget.TextView) bindings[8];
        this.txtTrainingLoc = (android.widget.TextView) bindings[5];
        // Records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass binds the app bar too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only 0x2, the full-rebind bit, since a full pass makes
                // the narrower 0x1 redundant.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated separately because it keeps independent flags.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the app bar still has work. The lock guards only
        // this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the app bar's LiveData observation tied to the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every call is a no-op that reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the app bar observed since construction. Unknown indexes return false without
        // scheduling a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Field id 0 signals that the whole app bar binding changed. It sets 0x1 and returns true
        // to request a rebind. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets changes made during this pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding work consists solely of executing the app bar's pending bindings.
        executeBindingsOn(appBar);
    }

    @NonNull
    public static ActivityTrainingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters, and the inflated view is added to it only if
        // attachToRoot is true.
        return (ActivityTrainingDetailsBinding)android.databinding.DataBindingUtil.<ActivityTrainingDetailsBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.activity_training_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrainingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.activity_training_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrainingDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainingDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the root of activity_training_details. Any other tag, or null, throws with
        // the found tag in the message.
        if (!"layout/activity_training_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainingDetailsBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
