/*
 * Binds the manage training screen: a coordinator root, a linear layout holding the app bar
 * include, a month row, a start button, and a list with an empty text. bind checks the root tag.
 * The constructor then fills nine slots from the include and id tables, registers the app bar as
 * contained and invalidates. The screen's own views carry no expressions, so the dirty bits only
 * record pending work. executeBindings clears them and runs the app bar's bindings, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the app bar.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Typed view references for the manage training screen: the month row, the start button and the
 * list of the month's trainings with its empty text. The only tracked state is the app bar include.
 */
public class ActivityManageTrainingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the six ids below to slots 3 to 8; views not listed here or in sIncludes get no field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnStartNewTraining;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout layoutDate;
    @NonNull
    public final LinearLayout listOfTrainingLl;
    /**
     * Guarded by synchronized(this): bit 0 marks an app bar change, bit 1 a full rebind, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ListView trainingLv;
    @NonNull
    public final TextView txtMonth;

    static {
        // 9 slots: 0 the root coordinator, 1 the linear layout holding app_bar at slot 2, then the
        // views with ids. This count must match the one passed to mapBindings.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDate, 3);
        sViewsWithIds.put(R.id.txt_month, 4);
        sViewsWithIds.put(R.id.btn_start_new_training, 5);
        sViewsWithIds.put(R.id.list_of_training_ll, 6);
        sViewsWithIds.put(R.id.training_lv, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
    }

    public ActivityManageTrainingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the app bar.
        super(bindingComponent, root, 1);
        // All bits are set, so the binding reports pending work until invalidateAll sets exactly
        // bit 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // mapBindings creates the include's binding in slot 2. Making it contained routes its
        // rebind requests through this binding.
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.btnStartNewTraining = (Button) bindings[5];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag means bind will not accept this view a second time.
        this.coordinator.setTag(null);
        this.emptyTv = (TextView) bindings[8];
        this.layoutDate = (LinearLayout) bindings[3];
        this.listOfTrainingLl = (LinearLayout) bindings[6];
        this.mboundView1 = (LinearLayout) bindings[1];
        // Has no id; it is kept only because it holds the include.
        this.mboundView1.setTag(null);
        // The list, the empty text, the month text and the button are only looked up here; no
        // binding pass writes to them.
        this.trainingLv = (ListView) bindings[7];
        this.txtMonth = (TextView) bindings[4];
        // Stores this binding on the root, so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Comes last because invalidateAll calls into appBar, which must be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. Bit 0 is reserved for app bar changes.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so one pass rebinds both.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are zero.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the include as well, so lifecycle-aware data there follows this
        // screen.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers one field, local id 0, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only field id 0 counts. It sets bit 0 and returns true so a rebind is scheduled; for
        // example, flags of 0 become 1. Other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Read and reset under the lock, so a change arriving during the pass sets bits again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending work after this binding's flags are cleared.
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityManageTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the new view to root only when attachToRoot is true, and returns its binding.
        return (ActivityManageTrainingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manage_training, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityManageTrainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_manage_training, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityManageTrainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageTrainingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, makes this throw.
        if ("layout/activity_manage_training_0".equals(view.getTag())) {
            return new ActivityManageTrainingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as the layout declares no variables.
        return true;
    }
}
