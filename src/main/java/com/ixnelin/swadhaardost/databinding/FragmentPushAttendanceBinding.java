/*
 * Connects the attendance layout to typed view references. A static table gives each view id a
 * slot number, and the constructor has the base class walk the inflated tree, fill an array of
 * that size, and cast each slot into a public final field. Callers get an instance through inflate
 * or bind. Either way bind first checks the root's tag, so the view must come from this layout.
 * The layout has no variables or observed fields, so the rebind cycle only sets and clears a dirty
 * flag.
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

public class FragmentPushAttendanceBinding extends ViewDataBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final SparseIntArray sViewsWithIds;
static{
// No included layouts, so the id table below is the only guide for the tree walk.
sIncludes=null;
// Slots start at 1 because slot 0 is kept for the root view. The highest slot, 9, is why the walk
// below asks for 10 entries.
sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(R.id.time_txt,1);
    sViewsWithIds.put(R.id.date_txt,2);
    sViewsWithIds.put(R.id.location_txt,3);
    sViewsWithIds.put(R.id.checkin_btn,4);
    sViewsWithIds.put(R.id.checkout_btn,5);
    sViewsWithIds.put(R.id.table_ll,6);
    sViewsWithIds.put(R.id.in_time_txt,7);
    sViewsWithIds.put(R.id.out_time_txt,8);
    sViewsWithIds.put(R.id.btn_regularize,9);
}
/**
 * Starts with every bit set, so hasPendingBindings is true even before the constructor's
 * invalidateAll narrows the flags to a single bit.
 */
private long mDirtyFlags=-1L;
@NonNull
public final android.widget.Button btnRegularize;
    @NonNull
    public final android.widget.Button checkinBtn;
    @NonNull
    public final android.widget.Button checkoutBtn;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextClock dateTxt;
    @NonNull
    public final android.widget.TextView inTimeTxt;
    @NonNull
    public final android.widget.TextView locationTxt;
    @NonNull
    public final android.widget.TextView outTimeTxt;
    @NonNull
    public final android.widget.LinearLayout tableLl;
    @NonNull
    public final android.widget.TextClock timeTxt;

    public FragmentPushAttendanceBinding(@NonNull DataBindingComponent bindingComponent,@NonNull View root){
super(bindingComponent,root,0);
// Fills slots 0 to 9. Slot 0 is the tagged root and the rest are placed by the id table, so each
// cast below must match the view type declared in the layout or a ClassCastException is thrown.
final Object[]bindings=mapBindings(bindingComponent,root,10,sIncludes,sViewsWithIds);
this.btnRegularize=(android.widget.Button)bindings[9];
    this.checkinBtn=(android.widget.Button)bindings[4];
    this.checkoutBtn=(android.widget.Button)bindings[5];
    this.coordinator=(android.support.design.widget.CoordinatorLayout)bindings[0];
    // Clears the layout tag that bind checked. A second bind on the same view therefore sees a
    // null tag and throws.
    this.coordinator.setTag(null);
    this.dateTxt=(android.widget.TextClock)bindings[2];
    this.inTimeTxt=(android.widget.TextView)bindings[7];
    this.locationTxt=(android.widget.TextView)bindings[3];
    this.outTimeTxt=(android.widget.TextView)bindings[8];
    this.tableLl=(android.widget.LinearLayout)bindings[6];
    this.timeTxt=(android.widget.TextClock)bindings[1];
    // Associates this binding object with the root view after mapping has finished.
    setRootTag(root);
    invalidateAll();
        }

        @Override
        public void invalidateAll(){
        synchronized(this){
        // A single bit is enough because the layout has no expressions to track separately. The
        // lock keeps this write from racing the read-and-clear in executeBindings.
        mDirtyFlags=0x1L;
        }
        requestRebind();
        }

        @Override
        public boolean hasPendingBindings(){
        synchronized(this){
        // Nonzero only between an invalidation and the next executeBindings.
        if(mDirtyFlags!=0){
        return true;
        }
        }
        return false;
        }

@Override
        public boolean setVariable(int variableId,@Nullable Object variable){
        // The layout declares no variables, so nothing is stored and the answer is true for every
        // id.
        boolean variableSet=true;
        return variableSet;
        }

        @Override
        protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // No observed fields are registered, so a field change never triggers a rebind.
        switch(localFieldId){
        }
        return false;
        }

@Override
        protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
        // Reads and resets the flags under the same lock as invalidateAll. With no expressions in
        // the layout, there is nothing further to apply.
        dirtyFlags=mDirtyFlags;
        mDirtyFlags=0;
        }
        }
@NonNull
public static FragmentPushAttendanceBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attachToRoot){
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentPushAttendanceBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final ViewGroup root,final boolean attachToRoot,@Nullable final DataBindingComponent bindingComponent){
        // Passes the layout id, so the resulting view carries the tag that the constructor
        // expects.
        return DataBindingUtil.<FragmentPushAttendanceBinding>inflate(inflater,R.layout.fragment_push_attendance,root,attachToRoot,bindingComponent);
        }

@NonNull
public static FragmentPushAttendanceBinding inflate(@NonNull final LayoutInflater inflater){
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentPushAttendanceBinding inflate(@NonNull final LayoutInflater inflater,@Nullable final DataBindingComponent bindingComponent){
        // Inflates with no parent and no attachment, then goes through the same tag check as any
        // other bind.
        return bind(inflater.inflate(R.layout.fragment_push_attendance,null,false),bindingComponent);
        }

@NonNull
public static FragmentPushAttendanceBinding bind(@NonNull final View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
        }

@NonNull
public static FragmentPushAttendanceBinding bind(@NonNull final View view,@Nullable final DataBindingComponent bindingComponent){
        // Only a root inflated from this layout carries this tag. A null or foreign tag, including
        // one already cleared by a previous bind, ends in the exception below.
        if(!"layout/fragment_push_attendance_0".equals(view.getTag())){
        throw new RuntimeException("view tag isn't correct on view:"+view.getTag());
        }
        return new FragmentPushAttendanceBinding(bindingComponent,view);
        }
        }
