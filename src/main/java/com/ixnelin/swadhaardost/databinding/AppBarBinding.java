/*
 * Holds typed references to the views of the app_bar layout: an AppBarLayout root, a Toolbar and a
 * title TextView. The static id table maps each view id to a slot. The constructor reads the slots
 * that mapBindings fills while it walks the inflated tree. The bind factories check the root's
 * layout tag before they call the constructor. The layout has no variables or expressions, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * The app bar that the screens include: a toolbar holding the screen's title.
 */
public class AppBarBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and only the id table places
     * views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final AppBarLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public AppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root at 0, and the toolbar and title at 1 and 2 as the id table assigns
        // them.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (AppBarLayout) bindings[0];
        // With the tag nulled, calling bind() on this view again throws, because the tag check
        // needs the layout string.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, so a flag set here is not lost to a
        // concurrent clear in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is accepted and ignored, since this binding keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent; when root is null, attachToRoot has no effect.
        return DataBindingUtil.inflate(inflater, R.layout.app_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it.
        return bind(inflater.inflate(R.layout.app_bar, null, false), bindingComponent);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag holds the layout name plus a configuration suffix; a view from another layout,
        // or one already bound, fails here.
        if (!"layout/app_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarBinding(bindingComponent, view);
    }
}
