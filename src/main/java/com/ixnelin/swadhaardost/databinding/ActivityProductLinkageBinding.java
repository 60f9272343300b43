/*
 * Binds the product-linkage layout: a root coordinator, an inner linear layout holding the
 * included app bar, two dropdown spinners, two text inputs with their input layouts, and an
 * add-details button. mapBindings fills a ten-slot array from the static tables, and the
 * constructor casts each slot into a field, so each slot number must mean the same view in both
 * places. Rebinding is tracked in dirty flags under this object's lock and carried out by the app
 * bar binding. The inflate and bind methods build instances, and bind checks the root tag first.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class ActivityProductLinkageBinding extends ViewDataBinding {
    /**
     * One include: slot 1 holds the app_bar layout, which is bound into slot 2, and 10 is the
     * total slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids paired with slots 3 to 9, covering the spinners, input layouts, text fields and the
     * button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnAddDetails;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtNoOfProductGiven;
    @NonNull
    public final EditText edtProductGivenDate;
    /**
     * Set as a contained binding, so this binding drives its invalidation and execution.
     */
    @Nullable
    public final AppBarBinding appBar;
    /**
     * Worked values: 2 after invalidateAll, 0 after executeBindings, then 1 if the app bar reports
     * field id 0; every access is inside a synchronized block.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final MaterialBetterSpinner sprProductGivenTo;
    @NonNull
    public final MaterialBetterSpinner sprProductName;
    @NonNull
    public final TextInputLayout tilNoOfProductGiven;
    @NonNull
    public final TextInputLayout tilProductGivenDate;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spr_product_given_to, 3);
        sViewsWithIds.put(R.id.spr_product_name, 4);
        sViewsWithIds.put(R.id.til_no_of_product_given, 5);
        sViewsWithIds.put(R.id.edt_no_of_product_given, 6);
        sViewsWithIds.put(R.id.til_product_given_date, 7);
        sViewsWithIds.put(R.id.edt_product_given_date, 8);
        sViewsWithIds.put(R.id.btn_add_details, 9);
    }

    /**
     * A local field count of 1 covers only the app bar. The slot numbers used below must match the
     * static tables; for example, slot 8 holds the product date text field and slot 9 the button.
     */
    public ActivityProductLinkageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        setContainedBinding(this.appBar);
        this.btnAddDetails = (Button) bindings[9];
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.edtNoOfProductGiven = (EditText) bindings[6];
        this.edtProductGivenDate = (EditText) bindings[8];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sprProductGivenTo = (MaterialBetterSpinner) bindings[3];
        this.sprProductName = (MaterialBetterSpinner) bindings[4];
        this.tilNoOfProductGiven = (TextInputLayout) bindings[5];
        this.tilProductGivenDate = (TextInputLayout) bindings[7];
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then the app bar's pending state.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner so the app bar is tied to the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    /**
     * Only the app bar, local id 0, is watched; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeAppBar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeAppBar(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * The snapshot and reset happen together under the lock, so any flag set afterwards triggers a
     * fresh pass. The work is limited to the app bar's bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaching to root only when asked, and the result is
     * cast to this type.
     */
    @NonNull
    public static ActivityProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityProductLinkageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_product_linkage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProductLinkageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent, so the view is not attached and its tag goes through bind's check.
     */
    @NonNull
    public static ActivityProductLinkageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_linkage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProductLinkageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException with the tag it found when the root is not tagged with this layout's
     * tag string, a null tag included.
     */
    @NonNull
    public static ActivityProductLinkageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_product_linkage_0".equals(view.getTag())) {
            return new ActivityProductLinkageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
