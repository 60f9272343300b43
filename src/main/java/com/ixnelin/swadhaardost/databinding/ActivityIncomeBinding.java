/*
 * Binds the activity_income layout and exposes its controls: the switch, two TextInputLayout
 * wrappers with their EditTexts, and the save button, all found by id, plus the included app bar.
 * The constructor maps nine slots and casts each into a field. It makes the app bar a contained
 * binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * on to it. mDirtyFlags, used only inside synchronized (this), tracks owed rebinds. No expression
 * reads or writes the form's values; only the app bar is rebound.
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
import android.widget.Switch;

import com.ixnelin.swadhaardost.R;

/**
 * Monthly income and expenditure form with a switch and a save button under the app bar.
 */
public class ActivityIncomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, then invalidateAll sets it to 2; executeBindings returns it to 0.
     */
    private long mDirtyFlags;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final EditText edtMonthlyExpenditure;
    @NonNull
    public final EditText edtMonthlyIncome;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Switch switchAbleToCalculateMonthlyIncome;
    @NonNull
    public final TextInputLayout tilMonthlyExpenditure;
    @NonNull
    public final TextInputLayout tilMonthlyIncome;

    static {
        // Slot 0 is the root, 1 the linear layout holding app_bar (slot 2), then the ids.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 go to views found by id. Each number must agree with the cast of the same
        // index in the constructor.
        sViewsWithIds.put(R.id.switch_able_to_calculate_monthly_income, 3);
        sViewsWithIds.put(R.id.til_monthly_income, 4);
        sViewsWithIds.put(R.id.edt_monthly_income, 5);
        sViewsWithIds.put(R.id.til_monthly_expenditure, 6);
        sViewsWithIds.put(R.id.edt_monthly_expenditure, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    public ActivityIncomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the app bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 9 slots: the root plus every view listed above; the count must match the table.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Makes the app bar a child of this binding, so its pending work runs from this binding's
        // executeBindings.
        setContainedBinding(this.appBar);
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clearing the root tag makes a second bind() on this view throw.
        this.coordinator.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The six id views take slots 3 to 8 in the order of the table. A view whose type differs
        // from the cast throws ClassCastException.
        this.switchAbleToCalculateMonthlyIncome = (Switch) bindings[3];
        this.tilMonthlyIncome = (TextInputLayout) bindings[4];
        this.edtMonthlyIncome = (EditText) bindings[5];
        this.tilMonthlyExpenditure = (TextInputLayout) bindings[6];
        this.edtMonthlyExpenditure = (EditText) bindings[7];
        this.btnSave = (Button) bindings[8];
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind; bit 0 is kept for app bar changes.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too, so both bindings rebind fully on the next pass.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Worked case: invalidateAll leaves 2, and an app bar change raises it to 3. Either
            // value means work is owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts too.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same owner, so both bindings follow one lifecycle.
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
        // Only field id 0 sets bit 0 and asks for a rebind; other ids leave the flags unchanged
        // and return false.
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
            // Zeroing before the app bar executes means a change that arrives during that run sets
            // a fresh bit for another pass.
            this.mDirtyFlags = 0;
        }
        // No expressions here; only the app bar include is executed.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled without storing anything.
        return true;
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and chooses the binding class from the layout id.
        // With attachToRoot false, root only lends layout params.
        return (ActivityIncomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_income, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root element's layout params are not applied. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_income, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if ("layout/activity_income_0".equals(view.getTag())) {
            return new ActivityIncomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
