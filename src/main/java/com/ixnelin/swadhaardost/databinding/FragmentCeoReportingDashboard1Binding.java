/*
 * Gives typed access to the views of the fragment_ceo_reporting_dashboard1 layout. These are two
 * filter containers, five filter text views and five report sections; each section groups a
 * container, two image views, a RecyclerView and a BarChart. The static factories all reach the
 * constructor, which has mapBindings fill a 33-slot array in one walk over the tree and casts each
 * field from the slot its id is given. The layout has no variables or observed fields, so the flag
 * methods only track whether a rebind is pending.
 */
package com.ixnelin.swadhaardost.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class FragmentCeoReportingDashboard1Binding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 are the filter containers, and 3 to 7 are the filter text views. From slot
        // 8, each section takes five consecutive slots in the order container, graph image, table
        // image, RecyclerView, chart, so section k, counted from 0, starts at 8 + 5k. For example,
        // the product-wise section has k = 4 and runs 28 to 32, which matches productWiseChart =
        // bindings[32].
        sViewsWithIds.put(R.id.layoutFilter, 1);
        sViewsWithIds.put(R.id.layoutFilterDetails, 2);
        sViewsWithIds.put(R.id.from_date, 3);
        sViewsWithIds.put(R.id.to_date, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.trainer, 6);
        sViewsWithIds.put(R.id.program_type, 7);
        sViewsWithIds.put(R.id.layout_trainings, 8);
        sViewsWithIds.put(R.id.imgGraphTrainings, 9);
        sViewsWithIds.put(R.id.imgTableTrainings, 10);
        sViewsWithIds.put(R.id.recycler_view_trainings, 11);
        sViewsWithIds.put(R.id.trainings_chart, 12);
        sViewsWithIds.put(R.id.layout_clients_trained, 13);
        sViewsWithIds.put(R.id.imgGraphClientsTrained, 14);
        sViewsWithIds.put(R.id.imgTableClientsTrained, 15);
        sViewsWithIds.put(R.id.recycler_view_clients_trained, 16);
        sViewsWithIds.put(R.id.clients_trained_chart, 17);
        sViewsWithIds.put(R.id.layout_pl_complete_pending, 18);
        sViewsWithIds.put(R.id.imgGraphPLCompletePending, 19);
        sViewsWithIds.put(R.id.imgTablePLCompletePending, 20);
        sViewsWithIds.put(R.id.recycler_view_PLCompletePending, 21);
        sViewsWithIds.put(R.id.pl_complete_pending_chart, 22);
        sViewsWithIds.put(R.id.layout_pl_clients_and_products, 23);
        sViewsWithIds.put(R.id.imgGraphPLClientsProducts, 24);
        sViewsWithIds.put(R.id.imgTablePLClientsProducts, 25);
        sViewsWithIds.put(R.id.recycler_view_PL_clients_products, 26);
        sViewsWithIds.put(R.id.pl_clients_products_chart, 27);
        sViewsWithIds.put(R.id.layout_product_wise, 28);
        sViewsWithIds.put(R.id.imgGraphProductWise, 29);
        sViewsWithIds.put(R.id.imgTableProductWise, 30);
        sViewsWithIds.put(R.id.recycler_view_product_wise, 31);
        sViewsWithIds.put(R.id.product_wise_chart, 32);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart clientsTrainedChart;
    /**
     * The layout root. It is absent from the id table and is read from slot 0.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final TextView fromDate;
    @NonNull
    public final android.widget.ImageView imgGraphClientsTrained;
    @NonNull
    public final android.widget.ImageView imgGraphPLClientsProducts;
    @NonNull
    public final android.widget.ImageView imgGraphPLCompletePending;
    @NonNull
    public final android.widget.ImageView imgGraphProductWise;
    @NonNull
    public final android.widget.ImageView imgGraphTrainings;
    @NonNull
    public final android.widget.ImageView imgTableClientsTrained;
    @NonNull
    public final android.widget.ImageView imgTablePLClientsProducts;
    @NonNull
    public final android.widget.ImageView imgTablePLCompletePending;
    @NonNull
    public final android.widget.ImageView imgTableProductWise;
    @NonNull
    public final android.widget.ImageView imgTableTrainings;
    @NonNull
    public final LinearLayout layoutClientsTrained;
    @NonNull
    public final LinearLayout layoutFilter;
    @NonNull
    public final LinearLayout layoutFilterDetails;
    @NonNull
    public final LinearLayout layoutPlClientsAndProducts;
    @NonNull
    public final LinearLayout layoutPlCompletePending;
    @NonNull
    public final LinearLayout layoutProductWise;
    @NonNull
    public final LinearLayout layoutTrainings;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart plClientsProductsChart;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart plCompletePendingChart;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart productWiseChart;
    @NonNull
    public final TextView programType;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewClientsTrained;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewPLClientsProducts;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewPLCompletePending;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewProductWise;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTrainings;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView toDate;
    @NonNull
    public final TextView trainer;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart trainingsChart;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The superclass is given 0 observed fields, matching an onFieldChange that always returns
     * false.
     */
    public FragmentCeoReportingDashboard1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 33 is root slot 0 plus the 32 table entries. A new view id needs a table entry, a larger
        // count here and a field cast from its slot. The fields above are declared alphabetically,
        // not in slot order, so this constructor is what shows which slot feeds which field.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.clientsTrainedChart = (com.github.mikephil.charting.charts.BarChart) bindings[17];
        this.coordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Once mapping is done, the root's marker tag is cleared. Because getTag() then no longer
        // returns the marker, this root cannot pass bind's tag check again.
        this.coordinator.setTag(null);
        this.fromDate = (TextView) bindings[3];
        this.imgGraphClientsTrained = (android.widget.ImageView) bindings[14];
        this.imgGraphPLClientsProducts = (android.widget.ImageView) bindings[24];
        this.imgGraphPLCompletePending = (android.widget.ImageView) bindings[19];
        this.imgGraphProductWise = (android.widget.ImageView) bindings[29];
        this.imgGraphTrainings = (android.widget.ImageView) bindings[9];
        this.imgTableClientsTrained = (android.widget.ImageView) bindings[15];
        this.imgTablePLClientsProducts = (android.widget.ImageView) bindings[25];
        this.imgTablePLCompletePending = (android.widget.ImageView) bindings[20];
        this.imgTableProductWise = (android.widget.ImageView) bindings[30];
        this.imgTableTrainings = (android.widget.ImageView) bindings[10];
        this.layoutClientsTrained = (LinearLayout) bindings[13];
        this.layoutFilter = (LinearLayout) bindings[1];
        this.layoutFilterDetails = (LinearLayout) bindings[2];
        this.layoutPlClientsAndProducts = (LinearLayout) bindings[23];
        this.layoutPlCompletePending = (LinearLayout) bindings[18];
        this.layoutProductWise = (LinearLayout) bindings[28];
        this.layoutTrainings = (LinearLayout) bindings[8];
        this.plClientsProductsChart = (com.github.mikephil.charting.charts.BarChart) bindings[27];
        this.plCompletePendingChart = (com.github.mikephil.charting.charts.BarChart) bindings[22];
        this.productWiseChart = (com.github.mikephil.charting.charts.BarChart) bindings[32];
        this.programType = (TextView) bindings[7];
        this.recyclerViewClientsTrained = (android.support.v7.widget.RecyclerView) bindings[16];
        this.recyclerViewPLClientsProducts = (android.support.v7.widget.RecyclerView) bindings[26];
        this.recyclerViewPLCompletePending = (android.support.v7.widget.RecyclerView) bindings[21];
        this.recyclerViewProductWise = (android.support.v7.widget.RecyclerView) bindings[31];
        this.recyclerViewTrainings = (android.support.v7.widget.RecyclerView) bindings[11];
        this.state = (TextView) bindings[5];
        this.toDate = (TextView) bindings[4];
        this.trainer = (TextView) bindings[6];
        this.trainingsChart = (com.github.mikephil.charting.charts.BarChart) bindings[12];
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so the binding reports pending work until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1L with the single bit. The same lock guards the
            // read-and-clear in executeBindings, so the two updates cannot interleave.
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so scheduling does not happen while this object
        // is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1L and 0x1 are nonzero, so either counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to hold, so any variableId is answered with true and the value is
        // not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, which ends the pending state. No expressions
        // exist, so no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCeoReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCeoReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation, optional attachment to root, and binding creation to
        // DataBindingUtil for this layout.
        return android.databinding.DataBindingUtil.<FragmentCeoReportingDashboard1Binding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.fragment_ceo_reporting_dashboard1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCeoReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCeoReportingDashboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container-based layout parameters, and
        // then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.fragment_ceo_reporting_dashboard1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCeoReportingDashboard1Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCeoReportingDashboard1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only the root of this layout, identified by its marker tag. Any other view, or a
        // root whose tag the constructor already cleared, throws, and the message includes the tag
        // that was found.
        if (!"layout/fragment_ceo_reporting_dashboard1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCeoReportingDashboard1Binding(bindingComponent, view);
    }
}
