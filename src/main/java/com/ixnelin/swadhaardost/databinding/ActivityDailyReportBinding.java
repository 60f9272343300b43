/*
 * Binds the daily report screen from R.layout.activity_daily_report. It finds every view it needs
 * in one pass, keeps each as a final field, and passes all binding work on to the included app
 * bar. Two static tables give each view id, and the app_bar include, a fixed slot in a single
 * array, and the constructor reads its fields back from that array. Dirty state lives in
 * mDirtyFlags, held under this object's monitor: invalidateAll resets it, onChangeAppBar adds to
 * it and executeBindings clears it. Each pass runs only the app bar's bindings, because this
 * binding holds no variables of its own.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * The fields are filled once in the constructor and never reassigned, so a holder can keep view
 * references for the binding's whole life.
 */
public class ActivityDailyReportBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final AppBarBinding appBar;
    @NonNull
    public final Button btnAddAnotherReport;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView imgCross1;
    @NonNull
    public final ImageView imgCross2;
    @NonNull
    public final ImageView imgCross3;
    @NonNull
    public final ImageView imgCross4;
    @NonNull
    public final ImageView imgCross5;
    @NonNull
    public final ImageView imgPhoto1;
    @NonNull
    public final ImageView imgPhoto2;
    @NonNull
    public final ImageView imgPhoto3;
    @NonNull
    public final ImageView imgPhoto4;
    @NonNull
    public final ImageView imgPhoto5;
    @NonNull
    public final LinearLayout llAddFiles;
    /**
     * Bit value 1 marks an app bar change and bit value 2 a full invalidation. The constructor's
     * -1 sets all 64 bits, so the binding counts as pending from the moment it is built.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout rlPhoto1;
    @NonNull
    public final RelativeLayout rlPhoto2;
    @NonNull
    public final RelativeLayout rlPhoto3;
    @NonNull
    public final RelativeLayout rlPhoto4;
    @NonNull
    public final RelativeLayout rlPhoto5;
    @NonNull
    public final MaterialBetterSpinner sprActivity;
    @NonNull
    public final MaterialBetterSpinner sprActivityStatus;
    @NonNull
    public final TextView txtBranchName;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtNoOfCenters;
    @NonNull
    public final TextView txtNoOfClients;
    @NonNull
    public final TextView txtProgramType;
    @NonNull
    public final TextView txtTrainingPhotos;

    static {
        sIncludes = new IncludedLayouts(29);
        // The include is looked up inside the view in slot 1 under the tag app_bar, and its
        // binding goes into slot 2 from R.layout.app_bar.
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        // Each entry fixes the slot where the view with that id is stored. For example,
        // R.id.btn_save lands in bindings[27], and the constructor casts that slot to Button. If a
        // number here changes without the matching read below, the wrong view gets cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_program_type, 3);
        sViewsWithIds.put(R.id.txt_branch_name, 4);
        sViewsWithIds.put(R.id.txt_location, 5);
        sViewsWithIds.put(R.id.txt_no_of_centers, 6);
        sViewsWithIds.put(R.id.txt_no_of_clients, 7);
        sViewsWithIds.put(R.id.spr_activity, 8);
        sViewsWithIds.put(R.id.spr_activity_status, 9);
        sViewsWithIds.put(R.id.txt_training_photos, 10);
        sViewsWithIds.put(R.id.ll_add_files, 11);
        sViewsWithIds.put(R.id.rl_photo1, 12);
        sViewsWithIds.put(R.id.img_photo1, 13);
        sViewsWithIds.put(R.id.img_cross1, 14);
        sViewsWithIds.put(R.id.rl_photo2, 15);
        sViewsWithIds.put(R.id.img_photo2, 16);
        sViewsWithIds.put(R.id.img_cross2, 17);
        sViewsWithIds.put(R.id.rl_photo3, 18);
        sViewsWithIds.put(R.id.img_photo3, 19);
        sViewsWithIds.put(R.id.img_cross3, 20);
        sViewsWithIds.put(R.id.rl_photo4, 21);
        sViewsWithIds.put(R.id.img_photo4, 22);
        sViewsWithIds.put(R.id.img_cross4, 23);
        sViewsWithIds.put(R.id.rl_photo5, 24);
        sViewsWithIds.put(R.id.img_photo5, 25);
        sViewsWithIds.put(R.id.img_cross5, 26);
        sViewsWithIds.put(R.id.btn_save, 27);
        sViewsWithIds.put(R.id.btn_add_another_report, 28);
    }

    public ActivityDailyReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the count of observed local fields: only the app bar, which onFieldChange
        // sees as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // This single tree walk fills the 29-slot array using both static tables. Every field
        // below is a cast of one slot.
        Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.appBar = (AppBarBinding) bindings[2];
        // Registering the app bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.appBar);
        this.btnAddAnotherReport = (Button) bindings[28];
        this.btnSave = (Button) bindings[27];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Clears the layout tag that bind matched on the root, so the string does not linger on
        // the view.
        this.coordinator.setTag(null);
        this.imgCross1 = (ImageView) bindings[14];
        this.imgCross2 = (ImageView) bindings[17];
        this.imgCross3 = (ImageView) bindings[20];
        this.imgCross4 = (ImageView) bindings[23];
        this.imgCross5 = (ImageView) bindings[26];
        this.imgPhoto1 = (ImageView) bindings[13];
        this.imgPhoto2 = (ImageView) bindings[16];
        this.imgPhoto3 = (ImageView) bindings[19];
        this.imgPhoto4 = (ImageView) bindings[22];
        this.imgPhoto5 = (ImageView) bindings[25];
        this.llAddFiles = (LinearLayout) bindings[11];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlPhoto1 = (RelativeLayout) bindings[12];
        this.rlPhoto2 = (RelativeLayout) bindings[15];
        this.rlPhoto3 = (RelativeLayout) bindings[18];
        this.rlPhoto4 = (RelativeLayout) bindings[21];
        this.rlPhoto5 = (RelativeLayout) bindings[24];
        this.sprActivity = (MaterialBetterSpinner) bindings[8];
        this.sprActivityStatus = (MaterialBetterSpinner) bindings[9];
        this.txtBranchName = (TextView) bindings[4];
        this.txtLocation = (TextView) bindings[5];
        this.txtNoOfCenters = (TextView) bindings[6];
        this.txtNoOfClients = (TextView) bindings[7];
        this.txtProgramType = (TextView) bindings[3];
        this.txtTrainingPhotos = (TextView) bindings[10];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // This must run after every field is assigned, because invalidateAll dereferences appBar.
        // It also schedules the first binding pass.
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

    /**
     * Only fieldId 0 (a change to the whole object) sets bit 1, so flags of 2 become 3. Any other
     * property id is ignored and returns false.
     */
    private boolean onChangeAppBar(AppBarBinding AppBar, int fieldId) {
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
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDailyReportBinding) DataBindingUtil.inflate(inflater, R.layout.activity_daily_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_daily_report, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDailyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailyReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_daily_report_0".equals(view.getTag())) {
            return new ActivityDailyReportBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
