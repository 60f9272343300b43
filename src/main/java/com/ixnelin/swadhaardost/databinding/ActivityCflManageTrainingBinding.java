/*
 * Binds the views of the activity_cfl_manage_training layout to typed fields and links the layout
 * to one child binding, the included app bar. The constructor maps the root, one container, the
 * app_bar include and nine id-bearing views into a 12-slot array, and casts each slot into a
 * field. Dirty state lives in mDirtyFlags: bit 1 marks app bar changes and bit 2 a full refresh.
 * executeBindings only clears these bits and forwards to the app bar.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ActivityCflManageTrainingBinding extends ViewDataBinding {
    /**
     * Twelve slots; view slot 1 contains the app_bar include at slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 3 to 11: for example, training_lv at 8 becomes trainingLv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnChangeMonth;
    @NonNull
    public final Button btnStartNewTraining;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final ExpandableListView expandableLv;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout listLl;
    @NonNull
    public final LinearLayout listOfTrainingLl;
    /**
     * Bit 1 means the app bar reported a change and bit 2 means a full refresh from invalidateAll.
     * The value is -1 only during construction.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ListView trainingLv;
    @NonNull
    public final TextView txtMonth;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDate, 3);
        sViewsWithIds.put(R.id.txt_month, 4);
        sViewsWithIds.put(R.id.btn_start_new_training, 5);
        sViewsWithIds.put(R.id.btn_change_month, 6);
        sViewsWithIds.put(R.id.list_of_training_ll, 7);
        sViewsWithIds.put(R.id.training_lv, 8);
        sViewsWithIds.put(R.id.empty_tv, 9);
        sViewsWithIds.put(R.id.list_ll, 10);
        sViewsWithIds.put(R.id.expandable_lv, 11);
    }

    public ActivityCflManageTrainingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the app bar, which is why onFieldChange accepts only
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The slot count of 12 must match sIncludes so that indexes 0 to 11 line up with the casts
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.btnChangeMonth = (Button) bindings[6];
        this.btnStartNewTraining = (Button) bindings[5];
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.emptyTv = (TextView) bindings[9];
        this.expandableLv = (ExpandableListView) bindings[11];
        this.layoutDate = (LinearLayout) bindings[3];
        this.listLl = (LinearLayout) bindings[10];
        this.listOfTrainingLl = (LinearLayout) bindings[7];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.trainingLv = (ListView) bindings[8];
        this.txtMonth = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2, just above the app bar's bit 1, then invalidates the app bar and schedules
     * a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any local bit is set or the app bar still has work; the app bar is checked
     * outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Keeps the app bar on the same lifecycle owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A change from the app bar with fieldId 0 sets bit 1 and returns true. Every other
     * localFieldId or fieldId returns false and leaves the flags unchanged.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Clears the flags under the lock before running the app bar's bindings, so a change arriving
     * mid-pass queues a new bit for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityCflManageTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCflManageTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCflManageTrainingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cfl_manage_training, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCflManageTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCflManageTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks for the layout/activity_cfl_manage_training_0 root
        // tag and throws a RuntimeException on any other tag.
        return bind(inflater.inflate(R.layout.activity_cfl_manage_training, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCflManageTrainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCflManageTrainingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_cfl_manage_training_0".equals(view.getTag())) {
            return new ActivityCflManageTrainingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Accepts every variable id with true and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
