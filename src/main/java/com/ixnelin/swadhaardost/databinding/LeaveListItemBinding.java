/*
 * Exposes the views of one leave_list_item card: six text views, two LinearLayout rows, and three
 * images. The constructor takes each view from the twelve-slot array that mapBindings fills, using
 * the id-to-slot table in the static block. The static inflate and bind methods are the entry
 * points that reach the constructor. As in the other bindings in this package, a lock-guarded
 * dirty-flag word is the only mutable state: invalidateAll sets it and executeBindings clears it.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class LeaveListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView applyFor;
    @NonNull
    public final ImageView approve;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final LinearLayout layoutLeaveAction;
    @NonNull
    public final LinearLayout layoutLeaveStatus;
    @NonNull
    public final TextView leaveDate;
    @NonNull
    public final TextView leaveType;
    /**
     * The root here is a CardView rather than a LinearLayout. The slot 0 cast must match the
     * layout's top element, or construction throws ClassCastException.
     */
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView noOfDays;
    @NonNull
    public final TextView reason;
    @NonNull
    public final ImageView reject;
    @NonNull
    public final TextView userNameAndID;

    public LeaveListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1;

        // Twelve slots: the root at 0 and eleven id-registered views at 1 to 11, including the two
        // LinearLayout rows at 7 and 10.
        Object[] bindings = mapBindings(component, view, 12, sIncludes, sViewsWithIds);
        this.applyFor = (TextView) bindings[4];
        this.approve = (ImageView) bindings[8];
        this.imgStatus = (ImageView) bindings[11];
        this.layoutLeaveAction = (LinearLayout) bindings[7];
        this.layoutLeaveStatus = (LinearLayout) bindings[10];
        this.leaveDate = (TextView) bindings[6];
        this.leaveType = (TextView) bindings[1];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag on the root card before setRootTag associates this binding with
        // the view.
        this.mboundView0.setTag(null);
        this.noOfDays = (TextView) bindings[2];
        this.reason = (TextView) bindings[5];
        this.reject = (ImageView) bindings[9];
        this.userNameAndID = (TextView) bindings[3];
        setRootTag(view);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The puts follow slot order 1 to 11. The constructor reads, for example, approve from 8
        // and reject from 9 as ImageView.
        sViewsWithIds.put(R.id.leaveType, 1);
        sViewsWithIds.put(R.id.noOfDays, 2);
        sViewsWithIds.put(R.id.userNameAndID, 3);
        sViewsWithIds.put(R.id.applyFor, 4);
        sViewsWithIds.put(R.id.reason, 5);
        sViewsWithIds.put(R.id.leaveDate, 6);
        sViewsWithIds.put(R.id.layoutLeaveAction, 7);
        sViewsWithIds.put(R.id.approve, 8);
        sViewsWithIds.put(R.id.reject, 9);
        sViewsWithIds.put(R.id.layoutLeaveStatus, 10);
        sViewsWithIds.put(R.id.imgStatus, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier value, including the -1 set in the constructor, then requests
            // a rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value. It reads under the same lock executeBindings uses, so it
            // never sees the value mid-reset.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // After this reset the card reports no pending bindings until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }


    }

    @NonNull
    public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for leave_list_item; with
        // attachToRoot true the card is added to root.
        return (LeaveListItemBinding) DataBindingUtil.inflate(inflater, R.layout.leave_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the card's layout params are not resolved against a container; bind
        // then checks the tag.
        return bind(inflater.inflate(R.layout.leave_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static LeaveListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts and views with a null tag, quoting the tag found in the
        // exception message.
        if (!"layout/leave_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaveListItemBinding(bindingComponent, view);
    }
}
