/*
 * Gives typed access to the six views of the login layout; it binds no variables and no
 * expressions. bind accepts only a root tagged for this layout, and the constructor then fills six
 * slots from the id table and invalidates. There is nothing to bind, so executeBindings only
 * clears the dirty flag, and a requested rebind just marks the binding clean.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

/**
 * Views of the login screen: logo, username and password fields, login button and the forgot-
 * password link.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView forgotPwdTxt;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final Button loginBtn;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText passwordEdt;
    @NonNull
    public final EditText usernameEdt;
    /**
     * Set to -1 before the constructor body runs, so the binding counts as pending until
     * invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        // This screen has no included layouts, so mapBindings only uses the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table uses slots 1 to 5; slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.username_edt, 2);
        sViewsWithIds.put(R.id.password_edt, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.forgot_pwd_txt, 5);
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, since nothing in this layout can notify the binding.
        super(bindingComponent, root, 0);
        // 6 slots; the count must match the highest slot used above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.forgotPwdTxt = (TextView) bindings[5];
        this.imgLogo = (ImageView) bindings[1];
        this.loginBtn = (Button) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        // With its tag cleared, the root no longer passes the tag check in bind.
        this.mboundView0.setTag(null);
        this.passwordEdt = (EditText) bindings[3];
        this.usernameEdt = (EditText) bindings[2];
        // Links this binding to the root view, so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here; any nonzero value counts as pending.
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

    /**
     * No observables are registered, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, because the layout has no expressions.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the new view is added to root; either way, the binding for it is
        // returned.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
