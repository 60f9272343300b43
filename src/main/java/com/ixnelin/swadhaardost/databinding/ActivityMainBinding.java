/*
 * Binds the main screen's drawer layout, whose content is the app_bar_main include and whose
 * navigation view holds a list and a version text. bind checks the root tag; the constructor then
 * maps five slots, registers the include as contained and invalidates. The binding itself has no
 * expressions. Its dirty bits only record whether work is pending, and each rebind pass clears
 * them and then executes the include. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to appBarMain, so the two stay in step.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Home screen: the drawer layout holding the app_bar_main content and the navigation view with
 * its list and version line.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included app_bar_main, and the only observed field of this class.
     */
    @NonNull
    public final AppBarMainBinding appBarMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final RecyclerView navList;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final TextView version;
    /**
     * Starts at -1 so the binding counts as pending before invalidateAll. Bit 0 is set by changes
     * of the include and bit 1 by invalidateAll, always under synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 1 is the app_bar_main include, a direct child of the view in slot 0.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"app_bar_main"}, new int[]{1}, new int[]{R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // The navigation views are looked up by id; the drawer root itself is slot 0.
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.nav_list, 3);
        sViewsWithIds.put(R.id.version, 4);
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the included binding.
        super(bindingComponent, root, 1);
        // 5 slots; the count must match the highest slot used above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // mapBindings has already built the include's binding. Registering it as contained makes
        // its rebind requests go through this binding.
        this.appBarMain = (AppBarMainBinding) bindings[1];
        setContainedBinding(this.appBarMain);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // With its tag cleared, the root drawer no longer passes the tag check in bind.
        this.drawerLayout.setTag(null);
        this.navList = (RecyclerView) bindings[3];
        this.navView = (NavigationView) bindings[2];
        this.version = (TextView) bindings[4];
        // Links this binding to the root, so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Runs last, since it calls into appBarMain, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. Bit 0 is reserved for changes of the include.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so a full rebind covers its views as well.
        this.appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear, so the result is then the
        // include's pending state.
        return this.appBarMain.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down, so any lifecycle-aware data in the include follows this
        // screen's lifecycle.
        this.appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered in the constructor, so other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarMain((AppBarMainBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBarMain(AppBarMainBinding AppBarMain, int fieldId) {
        // Field id 0 of the include marks bit 0 and returns true, which asks the framework for a
        // rebind; for example, flags of 0 become 1. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock, so a change that arrives during the pass sets bits again and
            // is not lost.
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending work in the same pass, after the flags are cleared.
        executeBindingsOn(this.appBarMain);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, as the layout declares no variables.
        return true;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the new view to root only when attachToRoot is true, and returns the binding for
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
