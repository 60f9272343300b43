/*
 * Binds the activity_graph2 layout: a coordinator root, a linear layout hosting the included app
 * bar, and a bar chart found by its id. The static tables tell mapBindings which slot each view
 * fills. The constructor casts those slots into the fields, links the app bar as a contained
 * binding and schedules a first pass. mDirtyFlags, guarded by this, records owed work:
 * invalidateAll and app bar changes set it, hasPendingBindings reads it, and executeBindings
 * clears it before running the app bar's own bindings. Instances come from the inflate overloads,
 * or from bind on a view that still carries the layout's root tag.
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
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.ixnelin.swadhaardost.R;

/**
 * Statistics screen (activity_graph2): the included app bar above a bar chart. A rebind only
 * refreshes the app bar.
 */
public class ActivityGraph2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    static {
        // 4 slots: 0 the root, 1 the linear layout holding app_bar, whose binding takes slot 2,
        // then the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart, 3);
    }

    public ActivityGraph2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the app bar, local field id 0.
        super(bindingComponent, root, 1);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 2.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns a 4-element array indexed by the slots fixed in the
        // static block. Each cast below must match the view type at its slot, or it throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes the app bar a child of this binding, so its rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.appBar);
        this.chart = (BarChart) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // With the root's layout tag cleared, a later bind() on this same view throws.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind; bit 0 is kept for app bar changes.
            this.mDirtyFlags = 2;
        }
        // Forces a full rebind of the included app bar as well, then schedules this binding's
        // pass.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, invalidateAll leaves 2 and an app bar change makes it 3. Either value
            // reports pending work until executeBindings resets it to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.appBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding appBar, int fieldId) {
        // Only field id 0 sets bit 0 and asks for a rebind; any other field id of the app bar
        // changes nothing and returns false.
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
            // Flags are cleared before the app bar runs. A change that arrives during the run then
            // sets a fresh bit and leads to another pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityGraph2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGraph2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGraph2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_graph2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGraph2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGraph2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied. The tag
        // check then happens in bind.
        return bind(inflater.inflate(R.layout.activity_graph2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGraph2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGraph2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_graph2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGraph2Binding(bindingComponent, view);
    }
}
