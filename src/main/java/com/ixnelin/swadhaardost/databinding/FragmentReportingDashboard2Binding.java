/*
 * Gives typed access to the views of a state-wise reporting screen: a date and program filter, a
 * states section with graph and table icons, a list, a bar chart and a web view. A static table
 * assigns 11 view ids to slots 1 to 11, and the constructor casts the 12 slots produced by the
 * base class's tree walk into fields. All inflate paths finish in bind, whose tag check ties the
 * view to this layout. With no variables or observed fields, the binding cycle consists only of
 * setting and clearing a dirty flag.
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

public class FragmentReportingDashboard2Binding extends ViewDataBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static{
// Without included layouts, the id table is all the tree walk uses to place views.
sIncludes=null;
// Slot 0 is left to the root, so ids start at 1. The web view takes slot 11, the last one, which
// sets the array size of 12 used in the constructor.
sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.layoutFilter,1);
    sViewsWithIds.put(R.id.layoutFilterDetails,2);
    sViewsWithIds.put(R.id.from_date,3);
    sViewsWithIds.put(R.id.to_date,4);
    sViewsWithIds.put(R.id.program_type,5);
    sViewsWithIds.put(R.id.layout_trainings,6);
    sViewsWithIds.put(R.id.imgGraphStates,7);
    sViewsWithIds.put(R.id.imgTableStates,8);
    sViewsWithIds.put(R.id.recycler_view_states,9);
    sViewsWithIds.put(R.id.states_chart,10);
    sViewsWithIds.put(R.id.webview_map,11);
}
/**
 * Begins fully set, so the binding reports pending work until executeBindings first clears it.
 */
private long mDirtyFlags=-1L;
@NonNull
public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView fromDate;
    @NonNull
    public final android.widget.ImageView imgGraphStates;
    @NonNull
    public final android.widget.ImageView imgTableStates;
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final android.widget.LinearLayout layoutFilterDetails;
    @NonNull
    public final android.widget.LinearLayout layoutTrainings;
    @NonNull
    public final android.widget.TextView programType;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewStates;
@NonNull
public final android.widget.TextView toDate;
    @NonNull
    public final android.webkit.WebView webviewMap;
    /**
     * Declared after the web view but filled from slot 10, just before it. Field order has no
     * effect on which slot a field reads.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart statesChart;

    public FragmentReportingDashboard2Binding(@NonNull DataBindingComponent bindingComponent,@NonNull View root){
super(bindingComponent,root,0);
// Slot 0 receives the tagged root and slots 1 to 11 receive the views from the id table. Each cast
// below then depends on the layout declaring the matching view type.
final Object[]bindings=mapBindings(bindingComponent,root,12,sIncludes,sViewsWithIds);
this.coordinator=(android.support.design.widget.CoordinatorLayout)bindings[0];
    // Drops the layout tag after mapping, so another bind on this root finds a null tag and
    // throws.
    this.coordinator.setTag(null);
    this.fromDate=(android.widget.TextView)bindings[3];
    this.imgGraphStates=(android.widget.ImageView)bindings[7];
    this.imgTableStates=(android.widget.ImageView)bindings[8];
    this.layoutFilter=(android.widget.LinearLayout)bindings[1];
    this.layoutFilterDetails=(android.widget.LinearLayout)bindings[2];
    this.layoutTrainings=(android.widget.LinearLayout)bindings[6];
    this.programType=(android.widget.TextView)bindings[5];
    this.recyclerViewStates=(android.support.v7.widget.RecyclerView)bindings[9];
    this.statesChart=(com.github.mikephil.charting.charts.BarChart)bindings[10];
    this.toDate=(android.widget.TextView)bindings[4];
    this.webviewMap=(android.webkit.WebView)bindings[11];
    // Records this binding on the root view once all fields are set.
    setRootTag(root);
    invalidateAll();
        }

        @Override
        public void invalidateAll(){
        synchronized(this){
        // Sets a single bit because the layout has no expressions to track, then requests a
        // rebind.
        mDirtyFlags=0x1L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings(){
        synchronized(this){
        // Stays true from an invalidation until executeBindings resets the flag.
        if(mDirtyFlags!=0){
        return true;
        }
        }
        return false;
        }

@Override
        public boolean setVariable(int variableId,@Nullable Object variable){
        // Reports true for any id without keeping the value, since the layout declares no
        // variables.
        boolean variableSet=true;
        return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // No observable fields are registered, so nothing here ever asks for a rebind.
        switch(localFieldId){
        }
        return false;
        }

@Override
        protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
        // Takes and zeroes the flags under the lock that invalidateAll also holds. No view is
        // updated because the layout has no binding expressions.
        dirtyFlags=mDirtyFlags;
        mDirtyFlags=0;
        }
        }
@NonNull
public static FragmentReportingDashboard2Binding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentReportingDashboard2Binding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attachToRoot,@Nullable final DataBindingComponent bindingComponent){
        // Inflation through DataBindingUtil with the given parent and attach flag. The layout id
        // keeps the root tag the constructor needs.
        return DataBindingUtil.<FragmentReportingDashboard2Binding>inflate(inflater,R.layout.fragment_reporting_dashboard2,root,attachToRoot,bindingComponent);
        }

@NonNull
public static FragmentReportingDashboard2Binding inflate(@NonNull final LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentReportingDashboard2Binding inflate(@NonNull final LayoutInflater inflater,@Nullable final DataBindingComponent bindingComponent){
        // Parentless inflation followed by the tag check and construction in bind.
        return bind(inflater.inflate(R.layout.fragment_reporting_dashboard2,null,false),bindingComponent);
        }

@NonNull
public static FragmentReportingDashboard2Binding bind(@NonNull final View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentReportingDashboard2Binding bind(@NonNull final View view,@Nullable final DataBindingComponent bindingComponent){
        // Only a root inflated from this layout has this exact tag. Any other tag, or the null
        // left by a previous bind, ends in the exception below.
        if(!"layout/fragment_reporting_dashboard2_0".equals(view.getTag())){
        throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new FragmentReportingDashboard2Binding(bindingComponent,view);
        }
        }
