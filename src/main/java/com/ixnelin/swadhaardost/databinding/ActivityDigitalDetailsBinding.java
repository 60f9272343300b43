/*
 * Binds the digital details form from R.layout.activity_digital_details: six MaterialBetterSpinner
 * dropdowns and a save button under a coordinator root, plus the included app bar. The constructor
 * maps the ten views into slots in one mapBindings pass, assigns the fields from those slots, then
 * invalidates so the app bar is bound for the first time. The dirty bits in mDirtyFlags are set by
 * invalidateAll and onChangeAppBar and cleared by executeBindings, all under this object's
 * monitor. Each binding pass only runs the app bar's own bindings.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class ActivityDigitalDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * Bit value 1 is an app bar change and value 2 a full invalidation. The -1 set in the
     * constructor marks every bit dirty until invalidateAll narrows it to 2.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final MaterialBetterSpinner sprAadharCardLinking;
    @NonNull
    public final MaterialBetterSpinner sprAndroidMobile;
    @NonNull
    public final MaterialBetterSpinner sprHaveCard;
    @NonNull
    public final MaterialBetterSpinner sprInterestInDigitalBanking;
    @NonNull
    public final MaterialBetterSpinner sprMobileNoLinking;
    @NonNull
    public final MaterialBetterSpinner sprUsingMobilePay;

    static {
        // Ten slots: 0 is the coordinator, 1 the LinearLayout that contains the include, 2 the app
        // bar binding, 3 to 8 the spinners and 9 the save button.
        sIncludes = new IncludedLayouts(10);
        // The include is found inside slot 1's view by the tag app_bar, and its binding is placed
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Spinner slots run 3 to 8 in the order listed. The constructor reads them back by the
        // same numbers, for example bindings[5] as sprAadharCardLinking, so the two places must
        // change together.
        sViewsWithIds.put(R.id.spr_haveCard, 3);
        sViewsWithIds.put(R.id.spr_mobileNoLinking, 4);
        sViewsWithIds.put(R.id.spr_aadharCardLinking, 5);
        sViewsWithIds.put(R.id.spr_androidMobile, 6);
        sViewsWithIds.put(R.id.spr_usingMobilePay, 7);
        sViewsWithIds.put(R.id.spr_interestInDigitalBanking, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }

    public ActivityDigitalDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, the app bar, which arrives as id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes the app bar a contained binding so its rebinds are handled through this binding.
        setContainedBinding(this.appBar);
        this.btnSave = (Button) bindings[9];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sprAadharCardLinking = (MaterialBetterSpinner) bindings[5];
        this.sprAndroidMobile = (MaterialBetterSpinner) bindings[6];
        this.sprHaveCard = (MaterialBetterSpinner) bindings[3];
        this.sprInterestInDigitalBanking = (MaterialBetterSpinner) bindings[8];
        this.sprMobileNoLinking = (MaterialBetterSpinner) bindings[4];
        this.sprUsingMobilePay = (MaterialBetterSpinner) bindings[7];
        // Attaches this binding to the root view so it can be found from there later.
        setRootTag(root);
        // Kept last because invalidateAll dereferences appBar, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The app bar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks bit 1, turning flags of 2 into 3. Any other property id returns
        // false and leaves the flags unchanged.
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
    }

    @NonNull
    public static ActivityDigitalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDigitalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDigitalDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_digital_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDigitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDigitalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_digital_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDigitalDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDigitalDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_digital_details_0".equals(view.getTag())) {
            return new ActivityDigitalDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
