/*
 * Binds the start-new-training layout to typed fields. The constructor walks the inflated view
 * tree once and collects slots into a 16-slot array: the root coordinator, an inner linear layout,
 * the included app bar binding and thirteen views found by id. It then casts each slot into a
 * field. The layout declares no binding variables, so rebinding work is only forwarded to the
 * included app bar through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings. Dirty state lives in mDirtyFlags and is read and written under
 * synchronized(this). Every static inflate and bind factory ends in the constructor.
 */
package com.ixnelin.swadhaardost.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityStartNewTrainingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 1, the inner LinearLayout, hosts an include of app_bar, and that include's binding
     * lands in slot 2. The 16 is the total slot count and has to match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1,
                new String[]{"app_bar"},
                new int[]{2},
                new int[]{com.ixnelin.swadhaardost.R.layout.app_bar});
        // Maps the resource ids of views without binding expressions to their slots, 3 through 15,
        // so mapBindings can place them in the array. Slots 0 and 1 are found through the tags
        // those views carry instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_program_type, 3);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.spr_branch_name, 4);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_training_loc, 5);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_training_loc, 6);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_training_start_date, 7);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_training_start_date, 8);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_training_start_time, 9);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_training_start_time, 10);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_training_end_date, 11);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_training_end_date, 12);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.til_training_end_time, 13);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.edt_training_end_time, 14);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.btn_start_program, 15);
    }
    // views
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final android.widget.Button btnStartProgram;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.EditText edtTrainingEndDate;
    @NonNull
    public final android.widget.EditText edtTrainingEndTime;
    @NonNull
    public final android.widget.EditText edtTrainingLoc;
    @NonNull
    public final android.widget.EditText edtTrainingStartDate;
    @NonNull
    public final android.widget.EditText edtTrainingStartTime;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprBranchName;
    @NonNull
    public final com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner sprProgramType;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilTrainingEndDate;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilTrainingEndTime;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilTrainingLoc;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilTrainingStartDate;
    @NonNull
    public final android.support.design.widget.TextInputLayout tilTrainingStartTime;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves one observed local field, id 0, which is the included app
     * bar. Each array index below must match the slot set in the static block; for example,
     * btnStartProgram reads slot 15 because btn_start_program was put at 15.
     */
    public ActivityStartNewTrainingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Registers appBar as a contained binding, so its changes reach onFieldChange with local
        // field id 0.
        setContainedBinding(this.appBar);
        this.btnStartProgram = (android.widget.Button) bindings[15];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the tag free for other use.
        // Slot 1 gets the same treatment below.
        this.coordinator.setTag(null);
        this.edtTrainingEndDate = (android.widget.EditText) bindings[12];
        this.edtTrainingEndTime = (android.widget.EditText) bindings[14];
        this.edtTrainingLoc = (android.widget.EditText) bindings[6];
        this.edtTrainingStartDate = (android.widget.EditText) bindings[8];
        this.edtTrainingStartTime = (android.widget.EditText) bindings[10];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sprBranchName = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[4];
        this.sprProgramType = (com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner) bindings[3];
        this.tilTrainingEndDate = (android.support.design.widget.TextInputLayout) bindings[11];
        this.tilTrainingEndTime = (android.support.design.widget.TextInputLayout) bindings[13];
        this.tilTrainingLoc = (android.support.design.widget.TextInputLayout) bindings[5];
        this.tilTrainingStartDate = (android.support.design.widget.TextInputLayout) bindings[7];
        this.tilTrainingStartTime = (android.support.design.widget.TextInputLayout) bindings[9];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty so the first pass runs executeBindings, which in turn binds the app
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag listed at the end of the class. It replaces the
                // value rather than ORing into it, so a pending 0x1 is dropped, since a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately from
        // this binding.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the app bar's, so a change pending only
        // inside appBar still reports true.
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
        // Forwarded so the included app bar observes LiveData with the same owner as this layout.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value is ignored and true is returned
        // regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the app bar registered in the constructor. Any
        // other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Field id 0 means the whole observed object changed. In that case it sets flag 0x1 and
        // returns true so a rebind is scheduled. Other field ids leave the flags unchanged.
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
        // Snapshots and clears the flags in one locked step, so a change that arrives while
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has expressions, so the only work is running the app bar's pending
        // bindings.
        executeBindingsOn(appBar);
    }

    @NonNull
    public static ActivityStartNewTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartNewTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate uses root to build the layout parameters and attaches to it only
        // when attachToRoot is true.
        return (ActivityStartNewTrainingBinding)android.databinding.DataBindingUtil.<ActivityStartNewTrainingBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.activity_start_new_training, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartNewTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartNewTrainingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes get no parent to turn them into
        // layout parameters. The result is then tag-checked and bound.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.activity_start_new_training, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityStartNewTrainingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityStartNewTrainingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_start_new_training carries this tag. Any other view, including
        // one whose tag is null, throws here rather than failing later in a cast.
        if (!"layout/activity_start_new_training_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStartNewTrainingBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
