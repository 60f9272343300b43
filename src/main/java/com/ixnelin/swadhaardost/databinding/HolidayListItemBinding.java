/*
 * Holds direct references to the date, title and underline views of one holiday row, for an
 * adapter or caller to fill. A static id-to-slot table drives mapBindings in the constructor,
 * which casts each slot into its field, clears the root's layout tag and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under the object's lock.
 * executeBindings only resets the flag, so all row content is set through the fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * One holiday row: date, title and the line shown under past holidays.
 */
public class HolidayListItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is passed null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each view is cast from its slot once in the constructor; a type mismatch in the layout
     * throws ClassCastException.
     */
    @NonNull
    public final TextView date;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits, read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView title;
    /**
     * Typed as a plain View, so any view class in that slot passes the cast.
     */
    @NonNull
    public final View underline;

    static {
        sIncludes = null;
        // View id to slot. Slot 0 is the root; the count passed to mapBindings is one above the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.underline, 3);
    }

    public HolidayListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1;
        // The three ids fill slots 1 to 3, so 4 slots are needed; for example title sits in slot 2
        // and is read as bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag makes a repeat bind() on this view throw.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.underline = (View) bindings[3];
        // Attaches this binding to the root so DataBindingUtil.getBinding finds it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No variables: a single dirty bit.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings after the flag is set, so the pass has pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction, with the flag at 1, until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so field changes never dirty the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole pass; no views are written.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds; the cast relies on holiday_list_item mapping to this
        // class.
        return (HolidayListItemBinding) DataBindingUtil.inflate(inflater, R.layout.holiday_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidayListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new tree directly.
        return bind(inflater.inflate(R.layout.holiday_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static HolidayListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidayListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/holiday_list_item_0".equals(view.getTag())) {
            // A fresh tree still carries this tag; the constructor then clears it.
            return new HolidayListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
