/*
 * Binds the regularisation_list_item layout, a card showing an action, number of days, user name
 * and id, reason, date, time, remarks and a reporting manager remark. It also has an action row
 * with approve and reject images, and a status row with a status image. The static table gives
 * each of the thirteen ids a slot from 1 to 13, and mapBindings fills a 14-slot array with the
 * root card in slot 0. The constructor then casts each slot into its field. Factories reach the
 * constructor through DataBindingUtil or through bind's tag check. A one-bit dirty flag under the
 * instance lock tracks pending rebinds; no data variables exist.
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

public class RegularisationListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 1);
        sViewsWithIds.put(R.id.noOfDays, 2);
        sViewsWithIds.put(R.id.userNameAndID, 3);
        sViewsWithIds.put(R.id.reason, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.remarks, 7);
        sViewsWithIds.put(R.id.reporting_manager_remark, 8);
        // Slots 9 and 12 are cast to LinearLayout and slots 10, 11 and 13 to ImageView in the
        // constructor, so these numbers must match the widget types.
        sViewsWithIds.put(R.id.layoutRegularisationAction, 9);
        sViewsWithIds.put(R.id.approve, 10);
        sViewsWithIds.put(R.id.reject, 11);
        sViewsWithIds.put(R.id.layoutRegularisationStatus, 12);
        sViewsWithIds.put(R.id.imgStatus, 13);
    }
    @NonNull
    public final TextView action;
    @NonNull
    public final ImageView approve;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView imgStatus;
    @NonNull
    public final LinearLayout layoutRegularisationAction;
    @NonNull
    public final LinearLayout layoutRegularisationStatus;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView noOfDays;
    @NonNull
    public final TextView reason;
    @NonNull
    public final ImageView reject;
    @NonNull
    public final TextView remarks;
    @NonNull
    public final TextView reportingManagerRemark;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView userNameAndID;

    private long mDirtyFlags;
    public RegularisationListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll narrows the flag to 0x1.
        this.mDirtyFlags = -1;

        // 14 is the 13 ids above plus the root card at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.action = (TextView) bindings[1];
        this.approve = (ImageView) bindings[10];
        this.date = (TextView) bindings[5];
        this.imgStatus = (ImageView) bindings[13];
        this.layoutRegularisationAction = (LinearLayout) bindings[9];
        this.layoutRegularisationStatus = (LinearLayout) bindings[12];
        this.mboundView0 = (CardView) bindings[0];
        // Drops the layout tag once mapping has found the root; setRootTag then links this binding
        // to the card view.
        this.mboundView0.setTag(null);
        this.noOfDays = (TextView) bindings[2];
        this.reason = (TextView) bindings[4];
        this.reject = (ImageView) bindings[11];
        this.remarks = (TextView) bindings[7];
        this.reportingManagerRemark = (TextView) bindings[8];
        this.time = (TextView) bindings[6];
        this.userNameAndID = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both -1 and 0x1 report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and reset inside one lock, so an invalidateAll from another thread
            // is not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static RegularisationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RegularisationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout resource directly so DataBindingUtil creates this binding from the
        // inflated card.
        return DataBindingUtil.<RegularisationListItemBinding>inflate(inflater, R.layout.regularisation_list_item, root, attachToRoot, bindingComponent);
    }
    public static RegularisationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RegularisationListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.regularisation_list_item, null, false), bindingComponent);
    }
    public static RegularisationListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegularisationListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing layout tag ends in a RuntimeException whose message includes the tag
        // found.
        if (!"layout/regularisation_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegularisationListItemBinding(bindingComponent, view);
    }
}
