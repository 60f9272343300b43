/*
 * Exposes the views of a reporting dashboard with a filter panel and five report sections. Each
 * section has a container, a graph icon, a table icon, a list and a bar chart. A static table maps
 * 32 view ids to slots 1 to 32. The constructor has the base class walk the tree into a 33-entry
 * array and casts each entry into its field. The inflate overloads all end in bind, which rejects
 * a root whose tag does not name this layout. The layout binds no variables, so invalidation,
 * pending checks and executeBindings only manage one dirty flag.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnelin.swadhaardost.R;

public class FragmentReportingDashboard1Binding extends ViewDataBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static{
// No included layouts, so every view is found through the id table alone.
sIncludes=null;
// Slots follow a pattern: 1 and 2 are the filter containers and 3 to 7 are the filter fields. Then
// come five blocks of five slots in the order container, graph icon, table icon, list, chart. For
// example, trainings uses slots 8 to 12 and product-wise uses 28 to 32.
sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.layoutFilter,1);
    sViewsWithIds.put(R.id.layoutFilterDetails,2);
    sViewsWithIds.put(R.id.from_date,3);
    sViewsWithIds.put(R.id.to_date,4);
    sViewsWithIds.put(R.id.state,5);
    sViewsWithIds.put(R.id.trainer,6);
    sViewsWithIds.put(R.id.program_type,7);
    sViewsWithIds.put(R.id.layout_trainings,8);
    sViewsWithIds.put(R.id.imgGraphTrainings,9);
    sViewsWithIds.put(R.id.imgTableTrainings,10);
    sViewsWithIds.put(R.id.recycler_view_trainings,11);
    sViewsWithIds.put(R.id.trainings_chart,12);
    sViewsWithIds.put(R.id.layout_clients_trained,13);
    sViewsWithIds.put(R.id.imgGraphClientsTrained,14);
    sViewsWithIds.put(R.id.imgTableClientsTrained,15);
    sViewsWithIds.put(R.id.recycler_view_clients_trained,16);
    sViewsWithIds.put(R.id.clients_trained_chart,17);
    sViewsWithIds.put(R.id.layout_pl_complete_pending,18);
    sViewsWithIds.put(R.id.imgGraphPLCompletePending,19);
    sViewsWithIds.put(R.id.imgTablePLCompletePending,20);
    sViewsWithIds.put(R.id.recycler_view_PLCompletePending,21);
    sViewsWithIds.put(R.id.pl_complete_pending_chart,22);
    sViewsWithIds.put(R.id.layout_pl_clients_and_products,23);
    sViewsWithIds.put(R.id.imgGraphPLClientsProducts,24);
    sViewsWithIds.put(R.id.imgTablePLClientsProducts,25);
    sViewsWithIds.put(R.id.recycler_view_PL_clients_products,26);
    sViewsWithIds.put(R.id.pl_clients_products_chart,27);
    sViewsWithIds.put(R.id.layout_product_wise,28);
    sViewsWithIds.put(R.id.imgGraphProductWise,29);
    sViewsWithIds.put(R.id.imgTableProductWise,30);
    sViewsWithIds.put(R.id.recycler_view_product_wise,31);
    sViewsWithIds.put(R.id.product_wise_chart,32);
}
/**
 * All bits set at first, so the binding counts as pending until executeBindings runs. The
 * constructor's invalidateAll then reduces this to the single bit 1.
 */
private long mDirtyFlags=-1L;
/**
 * Chart for the clients-trained block, slot 17, the last slot of the block that starts with its
 * container at 13.
 */
@NonNull
public final com.github.mikephil.charting.charts.BarChart clientsTrainedChart;
/**
 * The root view, taken from slot 0 rather than from the id table.
 */
@NonNull
public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView fromDate;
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
    public final android.widget.LinearLayout layoutClientsTrained;
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final android.widget.LinearLayout layoutFilterDetails;
    @NonNull
    public final android.widget.LinearLayout layoutPlClientsAndProducts;
    @NonNull
    public final android.widget.LinearLayout layoutPlCompletePending;
    @NonNull
    public final android.widget.LinearLayout layoutProductWise;
    @NonNull
    public final android.widget.LinearLayout layoutTrainings;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart plClientsProductsChart;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart plCompletePendingChart;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart productWiseChart;
    @NonNull
    public final android.widget.TextView programType;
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
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView toDate;
    @NonNull
    public final android.widget.TextView trainer;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart trainingsChart;

    public FragmentReportingDashboard1Binding(@NonNull DataBindingComponent bindingComponent,@NonNull View root){
super(bindingComponent,root,0);
// Asks for 33 entries: slot 0 for the tagged root plus slots 1 to 32 from the id table. Adding a
// view to the table needs a matching increase here, or its slot falls outside the array.
final Object[]bindings=mapBindings(bindingComponent,root,33,sIncludes,sViewsWithIds);
// Each cast must match the type the layout declares for that id. A BarChart in the layout placed
// where a RecyclerView is expected would throw ClassCastException here.
this.clientsTrainedChart=(com.github.mikephil.charting.charts.BarChart)bindings[17];
    this.coordinator=(android.support.design.widget.CoordinatorLayout)bindings[0];
    // Removing the layout tag from the root means bind on this same view again fails the tag
    // check.
    this.coordinator.setTag(null);
    this.fromDate=(android.widget.TextView)bindings[3];
    this.imgGraphClientsTrained=(android.widget.ImageView)bindings[14];
    this.imgGraphPLClientsProducts=(android.widget.ImageView)bindings[24];
    this.imgGraphPLCompletePending=(android.widget.ImageView)bindings[19];
    this.imgGraphProductWise=(android.widget.ImageView)bindings[29];
    // The two icons in a block sit in adjacent slots, here 9 and 10, directly after the block's
    // container at 8.
    this.imgGraphTrainings=(android.widget.ImageView)bindings[9];
    this.imgTableClientsTrained=(android.widget.ImageView)bindings[15];
    this.imgTablePLClientsProducts=(android.widget.ImageView)bindings[25];
    this.imgTablePLCompletePending=(android.widget.ImageView)bindings[20];
    this.imgTableProductWise=(android.widget.ImageView)bindings[30];
    this.imgTableTrainings=(android.widget.ImageView)bindings[10];
    this.layoutClientsTrained=(android.widget.LinearLayout)bindings[13];
    this.layoutFilter=(android.widget.LinearLayout)bindings[1];
    this.layoutFilterDetails=(android.widget.LinearLayout)bindings[2];
    this.layoutPlClientsAndProducts=(android.widget.LinearLayout)bindings[23];
    this.layoutPlCompletePending=(android.widget.LinearLayout)bindings[18];
    this.layoutProductWise=(android.widget.LinearLayout)bindings[28];
    // Trainings container from slot 8 opens the first report block. Its list and chart follow at
    // 11 and 12.
    this.layoutTrainings=(android.widget.LinearLayout)bindings[8];
    this.plClientsProductsChart=(com.github.mikephil.charting.charts.BarChart)bindings[27];
    this.plCompletePendingChart=(com.github.mikephil.charting.charts.BarChart)bindings[22];
    this.productWiseChart=(com.github.mikephil.charting.charts.BarChart)bindings[32];
    this.programType=(android.widget.TextView)bindings[7];
    this.recyclerViewClientsTrained=(android.support.v7.widget.RecyclerView)bindings[16];
    this.recyclerViewPLClientsProducts=(android.support.v7.widget.RecyclerView)bindings[26];
    this.recyclerViewPLCompletePending=(android.support.v7.widget.RecyclerView)bindings[21];
    this.recyclerViewProductWise=(android.support.v7.widget.RecyclerView)bindings[31];
    this.recyclerViewTrainings=(android.support.v7.widget.RecyclerView)bindings[11];
    // Slots 5 to 7 hold the state, trainer and program type filters, between the date range at 3
    // and 4 and the first report block at 8.
    this.state=(android.widget.TextView)bindings[5];
    this.toDate=(android.widget.TextView)bindings[4];
    this.trainer=(android.widget.TextView)bindings[6];
    this.trainingsChart=(com.github.mikephil.charting.charts.BarChart)bindings[12];
    // Links this binding to the root view once every field is assigned.
    setRootTag(root);
    // Leaves the flag at 1 and schedules a rebind, so a pass of executeBindings follows
    // construction.
    invalidateAll();
        }

        @Override
        public void invalidateAll(){
        synchronized(this){
        // One bit is enough because the layout has no binding expressions to track individually.
        mDirtyFlags=0x1L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings(){
        synchronized(this){
        // True after any invalidation until executeBindings resets the flag to 0.
        if(mDirtyFlags!=0){
        return true;
        }
        }
        return false;
        }

@Override
        public boolean setVariable(int variableId,@Nullable Object variable){
        // No variables are declared in the layout, so any id and value are accepted and nothing is
        // stored.
        boolean variableSet=true;
        return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // No observable fields are tracked, so the result is always false and no rebind is
        // requested.
        switch(localFieldId){
        }
        return false;
        }

@Override
        protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
        // Reads and clears the flags under the lock used by invalidateAll, so an invalidation made
        // during this read is not lost. Nothing else is applied because the layout has no
        // expressions.
        dirtyFlags=mDirtyFlags;
        mDirtyFlags=0;
        }
        }
@NonNull
public static FragmentReportingDashboard1Binding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attachToRoot){
        // Uses the default binding component when the caller does not supply one.
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentReportingDashboard1Binding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attachToRoot,@Nullable final DataBindingComponent bindingComponent){
        // Goes through DataBindingUtil with the parent and attach flag, so the root's layout
        // parameters are resolved against the given parent.
        return DataBindingUtil.<FragmentReportingDashboard1Binding>inflate(inflater,R.layout.fragment_reporting_dashboard1,root,attachToRoot,bindingComponent);
        }

@NonNull
public static FragmentReportingDashboard1Binding inflate(@NonNull final LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentReportingDashboard1Binding inflate(@NonNull final LayoutInflater inflater,@Nullable final DataBindingComponent bindingComponent){
        // Inflates without a parent, then relies on bind for the tag check and construction.
        return bind(inflater.inflate(R.layout.fragment_reporting_dashboard1,null,false),bindingComponent);
        }

@NonNull
public static FragmentReportingDashboard1Binding bind(@NonNull final View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentReportingDashboard1Binding bind(@NonNull final View view,@Nullable final DataBindingComponent bindingComponent){
        // The tag must be exactly this string, which only a root from this layout carries. A null
        // tag, for example after an earlier bind cleared it, throws.
        if(!"layout/fragment_reporting_dashboard1_0".equals(view.getTag())){
        throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new FragmentReportingDashboard1Binding(bindingComponent,view);
        }
        }
