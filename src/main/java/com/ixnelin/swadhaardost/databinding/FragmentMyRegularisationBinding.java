/*
 * Binds the fragment_my_regularisation layout to typed fields for a summary panel with two text
 * views, a RecyclerView and an add button. Callers obtain an instance only through inflate or
 * bind. Those methods verify the root's layout tag and run the constructor, which fills a six-slot
 * array through mapBindings and casts each slot into its final field. The class keeps one
 * dirty-flag word under the instance lock to report and clear pending rebinds. It binds no
 * variables, so its only role is fast typed access to these views.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class FragmentMyRegularisationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids also appear in the leaves layout, but slot numbers are local to each binding
        // class. recycler_view is slot 4 here and slot 7 there, so slots cannot be copied between
        // the two classes.
        sViewsWithIds.put(R.id.layoutLeaveSummary, 1);
        sViewsWithIds.put(R.id.txt_earnedLeaves, 2);
        sViewsWithIds.put(R.id.txt_sickLeaves, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btnAddRegularisation, 5);
    }

    @NonNull
    public final Button btnAddRegularisation;
    @NonNull
    public final LinearLayout coordinator;
    @NonNull
    public final LinearLayout layoutLeaveSummary;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtEarnedLeaves;
    @NonNull
    public final TextView txtSickLeaves;
    /**
     * An initial value of -1 marks every bit pending until executeBindings runs for the first
     * time.
     */
    private long mDirtyFlags = -1;

    public FragmentMyRegularisationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots are needed: slot 0 for the root and slots 1 to 5 for the ids registered above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnAddRegularisation = (android.widget.Button) bindings[5];
        this.coordinator = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag removes the marker string matched in bind, leaving setRootTag to
        // attach this binding to the root.
        this.coordinator.setTag(null);
        this.layoutLeaveSummary = (android.widget.LinearLayout) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.txtEarnedLeaves = (android.widget.TextView) bindings[2];
        this.txtSickLeaves = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 1 is enough because bit 0 is the only flag this class checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored and true is returned for every call.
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
        synchronized (this) {
            // Taking a copy and zeroing the shared word inside the lock keeps hasPendingBindings
            // consistent with what executeBindings has consumed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMyRegularisationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyRegularisationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyRegularisationBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.fragment_my_regularisation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyRegularisationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyRegularisationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and handed straight to bind, so the tag check
        // still applies on this path.
        return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.fragment_my_regularisation, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyRegularisationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyRegularisationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equality is tested from the literal side, so a null tag is rejected with this exception
        // instead of failing with a NullPointerException.
        if (!"layout/fragment_my_regularisation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyRegularisationBinding(bindingComponent, view);
    }
}
