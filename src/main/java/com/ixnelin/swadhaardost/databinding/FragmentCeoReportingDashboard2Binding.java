/*
 * Wraps an inflated dashboard layout and exposes the root coordinator and eleven inner views as
 * typed final fields. The static inflate overloads either inflate through DataBindingUtil, or
 * inflate with no parent and pass the view to bind, which checks the root tag before running the
 * constructor. The constructor finds the views with mapBindings and the static id-to-slot table,
 * then stores itself on the root and schedules a first rebind. No variables or observable fields
 * are bound, so a rebind only clears the dirty flags, which are guarded by the instance lock.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.ixnelin.swadhaardost.R;

public class FragmentCeoReportingDashboard2Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at construction, so hasPendingBindings reports true even before
     * invalidateAll runs; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView fromDate;
    @NonNull
    public final ImageView imgGraphStates;
    @NonNull
    public final ImageView imgTableStates;
    @NonNull
    public final LinearLayout layoutFilter;
    @NonNull
    public final LinearLayout layoutFilterDetails;
    @NonNull
    public final LinearLayout layoutTrainings;
    @NonNull
    public final TextView programType;
    @NonNull
    public final RecyclerView recyclerViewStates;
    @NonNull
    public final BarChart statesChart;
    @NonNull
    public final TextView toDate;
    @NonNull
    public final WebView webviewMap;

    /**
     * Sets the single dirty bit under the lock and asks the base class to schedule a rebind; the
     * constructor calls this only after every field is assigned.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any variable id and returns true without storing the value, because nothing in this
     * binding reads variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With only a default branch, every local field id is ignored by returning false; the
        // constructor passes zero as the field count.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Reads and clears the flags inside the lock, so a concurrent invalidateAll is either covered
     * by this pass or left pending for the next one.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentCeoReportingDashboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCeoReportingDashboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCeoReportingDashboard2Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_ceo_reporting_dashboard2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCeoReportingDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCeoReportingDashboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view starts detached, then
        // validates it through bind.
        return bind(inflater.inflate(R.layout.fragment_ceo_reporting_dashboard2, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCeoReportingDashboard2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCeoReportingDashboard2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's own tag; a view from another layout, or
        // one with no tag, fails here and the message shows the tag.
        if (!"layout/fragment_ceo_reporting_dashboard2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentCeoReportingDashboard2Binding(bindingComponent, view);
        }
    }

    public FragmentCeoReportingDashboard2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 12-slot array where slot 0 is the tagged root and slots 1 to 11 come from
        // sViewsWithIds; for example, R.id.from_date maps to slot 3, which becomes fromDate.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Removes the layout tag from the root now that mapping has used it.
        this.coordinator.setTag((Object)null);
        this.fromDate = (TextView)bindings[3];
        this.imgGraphStates = (ImageView)bindings[7];
        this.imgTableStates = (ImageView)bindings[8];
        this.layoutFilter = (LinearLayout)bindings[1];
        this.layoutFilterDetails = (LinearLayout)bindings[2];
        this.layoutTrainings = (LinearLayout)bindings[6];
        this.programType = (TextView)bindings[5];
        this.recyclerViewStates = (RecyclerView)bindings[9];
        this.statesChart = (BarChart)bindings[10];
        this.toDate = (TextView)bindings[4];
        this.webviewMap = (WebView)bindings[11];
        // Stores this binding on the root view so that it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Runs once at class load, before any constructor reads the table; every slot number must
        // stay below the 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFilter, 1);
        sViewsWithIds.put(R.id.layoutFilterDetails, 2);
        sViewsWithIds.put(R.id.from_date, 3);
        sViewsWithIds.put(R.id.to_date, 4);
        sViewsWithIds.put(R.id.program_type, 5);
        sViewsWithIds.put(R.id.layout_trainings, 6);
        sViewsWithIds.put(R.id.imgGraphStates, 7);
        sViewsWithIds.put(R.id.imgTableStates, 8);
        sViewsWithIds.put(R.id.recycler_view_states, 9);
        sViewsWithIds.put(R.id.states_chart, 10);
        sViewsWithIds.put(R.id.webview_map, 11);
    }
}
