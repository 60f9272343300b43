/*
 * Binds one FAQ row by giving callers typed references to its question and answer text, found once
 * in the constructor instead of per use. The static table assigns slots, mapBindings fills them
 * from the inflated row, and the constructor casts each slot into its field before storing the
 * binding on the root and marking it dirty. Instances come from the inflate overloads or bind, and
 * bind accepts only a root still tagged with this layout's marker. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, with no values bound.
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
 * One FAQ row: question and answer.
 */
public class FaqListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Rebind bits, read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView answer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView question;

    static {
        // No nested layouts to bind.
        sIncludes = null;
        // Slot 0 is the root; each id below fills the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question, 1);
        sViewsWithIds.put(R.id.answer, 2);
    }

    public FaqListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit set; invalidateAll at the end narrows it to 1.
        this.mDirtyFlags = -1;
        // 3 slots: the root plus 2 id'd views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slots are read by index, so the order of these assignments does not matter.
        this.answer = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.question = (TextView) bindings[1];
        // Stores the binding on the root so the row view can lead back to it.
        setRootTag(root);
        // Starts dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The request is made outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change never marks the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass; the question and answer text are not set here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row, attaches it to root if asked, and returns the binding
        // for this layout id; the cast assumes that mapping.
        return (FaqListItemBinding) DataBindingUtil.inflate(inflater, R.layout.faq_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes give no layout params; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.faq_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static FaqListItemBinding bind(@NonNull View view) {
        // Default component variant.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view for any other layout fails here, and the message shows its actual tag.
        if (!"layout/faq_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FaqListItemBinding(bindingComponent, view);
    }
}
