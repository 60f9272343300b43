/*
 * Binds the trainer dashboard layout to typed fields. The constructor gathers a 21-slot array in
 * one walk of the view tree: the root coordinator in slot 0, an inner linear layout in slot 1, the
 * included app bar binding in slot 2, and eighteen views located by id in slots 3 to 20. Those
 * include filter rows, count text views, a list and a bar chart. Each slot is cast into a field.
 * No binding variables exist, so setVariable ignores its input and the invalidate, pending-check,
 * lifecycle and execute paths only pass through to the app bar. The bind and inflate factories all
 * funnel into the constructor after a root tag check.
 */
package com.ixnelin.swadhaardost.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTrainerDashboardBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include: the layout in slot 1 contains app_bar, whose binding occupies
     * slot 2. 21 is the total number of slots and matches the count given to mapBindings below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
                new String[]{"app_bar"},
                new int[]{2},
                new int[]{com.ixnelin.swadhaardost.R.layout.app_bar});
        // Resource id to slot table for views located purely by id, covering slots 3 to 20. For
        // example, pl_chart goes to slot 20, which the constructor casts to a BarChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layoutFilter, 3);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layoutFilterDetails, 4);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.from_date, 5);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.to_date, 6);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.branch_name, 7);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.program_type, 8);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layout1, 9);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.no_of_training, 10);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.no_clients_trained, 11);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layout2, 12);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.no_PL_Complete, 13);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.no_of_pl_pending, 14);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.layout3, 15);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.no_of_unique_client, 16);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.imgGraph, 17);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.imgTable, 18);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.recycler_view, 19);
        sViewsWithIds.put(com.ixnelin.swadhaardost.R.id.pl_chart, 20);
    }
    // views
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final android.widget.TextView branchName;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView fromDate;
    @NonNull
    public final android.widget.ImageView imgGraph;
    @NonNull
    public final android.widget.ImageView imgTable;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final android.widget.LinearLayout layoutFilterDetails;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView noClientsTrained;
    @NonNull
    public final android.widget.TextView noOfPlPending;
    @NonNull
    public final android.widget.TextView noOfTraining;
    @NonNull
    public final android.widget.TextView noOfUniqueClient;
    @NonNull
    public final android.widget.TextView noPLComplete;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart plChart;
    @NonNull
    public final android.widget.TextView programType;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView toDate;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The trailing 1 in the super call sizes the observer list for one local field, index 0, used
     * by the included app bar. If a slot number in the static tables changes, the matching cast
     * below must change too.
     */
    public ActivityTrainerDashboardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Without this registration, changes inside the app bar would not reach onFieldChange or
        // mark this binding dirty.
        setContainedBinding(this.appBar);
        this.branchName = (android.widget.TextView) bindings[7];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tag was only needed to locate the view during mapping; nulling it hands the tag back
        // to the application. mboundView1 is cleared the same way.
        this.coordinator.setTag(null);
        this.fromDate = (android.widget.TextView) bindings[5];
        this.imgGraph = (android.widget.ImageView) bindings[17];
        this.imgTable = (android.widget.ImageView) bindings[18];
        this.layout1 = (android.widget.LinearLayout) bindings[9];
        this.layout2 = (android.widget.LinearLayout) bindings[12];
        this.layout3 = (android.widget.LinearLayout) bindings[15];
        this.layoutFilter = (android.widget.LinearLayout) bindings[3];
        this.layoutFilterDetails = (android.widget.LinearLayout) bindings[4];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noClientsTrained = (android.widget.TextView) bindings[11];
        this.noOfPlPending = (android.widget.TextView) bindings[14];
        this.noOfTraining = (android.widget.TextView) bindings[10];
        this.noOfUniqueClient = (android.widget.TextView) bindings[16];
        this.noPLComplete = (android.widget.TextView) bindings[13];
        this.plChart = (com.github.mikephil.charting.charts.BarChart) bindings[20];
        this.programType = (android.widget.TextView) bindings[8];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[19];
        this.toDate = (android.widget.TextView) bindings[6];
        // Attaches this binding to the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // All flags start set, so the first frame binds both this layout and the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the full-invalidation bit 0x2, replacing any other pending bits
                // because a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        // The app bar tracks its own dirty state, so invalidating this binding alone would leave
        // it stale.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any flag set or the app bar has pending
        // bindings of its own. It is false only when both are clean.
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
        // Passes the owner on so LiveData in the app bar is observed for the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id and value is accepted without effect and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the app bar, is observed. Other ids fall through to false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Field id 0 stands for a change to the whole object. It records bit 0x1 and returns true
        // so a rebind is requested. Any other field id returns false and leaves the flags alone.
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
        // Reading and zeroing the flags together under the lock means a change arriving mid-bind
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so binding consists only of flushing the app
        // bar's pending bindings.
        executeBindingsOn(appBar);
    }

    @NonNull
    public static ActivityTrainerDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainerDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through, so root supplies layout parameters and the view is
        // added to it only when attachToRoot is true.
        return (ActivityTrainerDashboardBinding)android.databinding.DataBindingUtil.<ActivityTrainerDashboardBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.activity_trainer_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrainerDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainerDashboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached. bind then verifies the root tag before
        // building the binding.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.activity_trainer_dashboard, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTrainerDashboardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTrainerDashboardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_trainer_dashboard is the only view expected to carry this tag. A
        // mismatched or null tag throws a RuntimeException that names the actual tag.
        if (!"layout/activity_trainer_dashboard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTrainerDashboardBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
