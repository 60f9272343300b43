/*
 * Binds the app_bar_main layout: a NestedScrollView root, an inner LinearLayout that carries the
 * tool_bar include, nine tile LinearLayouts, and RelativeLayout and RecyclerView pairs for
 * notifications and cards. mapBindings uses the include table to build a ToolBarBinding for slot 2
 * and the id table to fill slots 3 to 15, and the constructor casts each slot to its field.
 * Invalidation, the pending check, the lifecycle owner and execution are each passed down to the
 * included binding after this binding does its own flag work. There are no variables or
 * expressions, so the flags only track that work is pending.
 */
package com.ixnelin.swadhaardost.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnelin.swadhaardost.R;

/**
 * Home content: the tool_bar include with the tiles and search field, a second set of tile ids,
 * and the notification and card strips.
 */
public class AppBarMainBinding extends ViewDataBinding {
    /**
     * Set in the static block; only slot 1 has an include under it.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout attendanceLl;
    @NonNull
    public final LinearLayout bankPostOfficeSurveyLl;
    @NonNull
    public final RelativeLayout cardsRl;
    @NonNull
    public final RecyclerView cardsRv;
    @NonNull
    public final LinearLayout dailyReportLl;
    @NonNull
    public final LinearLayout dailyScheduleLl;
    @NonNull
    public final LinearLayout manageTrainingLl;
    @NonNull
    public final LinearLayout mapLl;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout notificationRl;
    @NonNull
    public final RecyclerView notificationRv;
    @NonNull
    public final LinearLayout productLinkageLl;
    @NonNull
    public final LinearLayout reportingLl;
    /**
     * Binding of the included tool_bar layout, built by mapBindings rather than found by id; the
     * include's own views are reached through it.
     */
    @NonNull
    public final ToolBarBinding toolbar;
    @NonNull
    public final LinearLayout villageSurveyLl;
    /**
     * Bit 0 marks a change reported by the include and bit 1 a full rebind; -1 sets both until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    static {
        // Slot 2 is the tool_bar include, a direct child of the view in slot 1.
        sIncludes = new IncludedLayouts(16);
        // The three arrays run in parallel, one entry per include: the tag name, the target slot
        // and the layout id.
        sIncludes.setIncludes(1, new String[]{"tool_bar"}, new int[]{2}, new int[]{R.layout.tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 15 in order; slots 0 and 1 are the root and the inner layout,
        // which mapBindings finds by their binding tags, not by id.
        sViewsWithIds.put(R.id.manage_training_ll, 3);
        sViewsWithIds.put(R.id.attendance_ll, 4);
        sViewsWithIds.put(R.id.daily_schedule_ll, 5);
        sViewsWithIds.put(R.id.daily_report_ll, 6);
        sViewsWithIds.put(R.id.village_survey_ll, 7);
        sViewsWithIds.put(R.id.bank_post_office_survey_ll, 8);
        sViewsWithIds.put(R.id.map_ll, 9);
        sViewsWithIds.put(R.id.product_linkage_ll, 10);
        sViewsWithIds.put(R.id.reporting_ll, 11);
        sViewsWithIds.put(R.id.notification_rl, 12);
        sViewsWithIds.put(R.id.notification_rv, 13);
        sViewsWithIds.put(R.id.cards_rl, 14);
        sViewsWithIds.put(R.id.cards_rv, 15);
    }

    public AppBarMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, local id 0, which is the included binding.
        super(bindingComponent, root, 1);
        // 16 slots; the count must match the highest slot used above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.attendanceLl = (LinearLayout) bindings[4];
        this.bankPostOfficeSurveyLl = (LinearLayout) bindings[8];
        this.cardsRl = (RelativeLayout) bindings[14];
        this.cardsRv = (RecyclerView) bindings[15];
        this.dailyReportLl = (LinearLayout) bindings[6];
        this.dailyScheduleLl = (LinearLayout) bindings[5];
        this.manageTrainingLl = (LinearLayout) bindings[3];
        this.mapLl = (LinearLayout) bindings[9];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationRl = (RelativeLayout) bindings[12];
        this.notificationRv = (RecyclerView) bindings[13];
        this.productLinkageLl = (LinearLayout) bindings[10];
        this.reportingLl = (LinearLayout) bindings[11];
        this.toolbar = (ToolBarBinding) bindings[2];
        // Marks this binding as the include's container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        this.villageSurveyLl = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 requests a full rebind. Bit 0 is reserved for changes of the include.
            this.mDirtyFlags = 2;
        }
        // The include is invalidated too; otherwise its own flags would stay clear after a full
        // rebind of this layout.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; pending work on either side gives
        // true.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include uses the same LifecycleOwner as the outer layout.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any other local id falls to the default case and reports no change.
                return onChangeToolbar((ToolBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolBarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole included object changed; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                // ORs in bit 0 only, so a pending full rebind in bit 1 stays set.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the include's pending bindings right after this binding's flags are cleared, so the
        // toolbar refreshes in the same pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind() receives the detached root and checks its tag.
        return bind(inflater.inflate(R.layout.app_bar_main, null, false), bindingComponent);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null after an earlier bind, throws.
        if (!"layout/app_bar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarMainBinding(bindingComponent, view);
    }
}
