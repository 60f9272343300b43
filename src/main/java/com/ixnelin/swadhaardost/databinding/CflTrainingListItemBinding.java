/*
 * Wraps one inflated training list card and exposes its seventeen inner views as typed public
 * fields, so callers need not look them up by id. The static table gives every view id a slot. The
 * constructor has the data binding library walk the view tree into an array in that slot order,
 * then casts each field out of its slot. Factories reach the constructor through bind, which first
 * checks the root's layout marker tag, or hand the layout id to DataBindingUtil. A single dirty
 * flag links invalidateAll, hasPendingBindings and executeBindings, and no values are ever written
 * into the views here.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class CflTrainingListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a binding pass is still pending. The constructor's -1 is replaced by 1 in
     * invalidateAll before construction returns, and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnDailyReport;
    @NonNull
    public final LinearLayout layoutBlockAndVillage;
    @NonNull
    public final LinearLayout layoutDateAndParticipants;
    @NonNull
    public final LinearLayout layoutEndDateTime;
    @NonNull
    public final LinearLayout layoutStartDateTime;
    @NonNull
    public final LinearLayout layoutStateAndDistrict;
    @NonNull
    private final CardView rootCardView;
    @NonNull
    public final TextView txtBlock;
    @NonNull
    public final TextView txtDistrict;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtGramPanchayat;
    @NonNull
    public final TextView txtNoOfParticipants;
    @NonNull
    public final TextView txtProgramDate;
    @NonNull
    public final TextView txtProgramId;
    @NonNull
    public final TextView txtProgramVenue;
    @NonNull
    public final TextView txtStartTime;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final TextView txtVillage;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txt_program_id, 1);
        // Each entry maps a view id to its slot in the array built by mapBindings. Slot 0 is kept
        // for the root card, so the ids take 1 through 17. For example, R.id.btn_daily_report at
        // 17 lands in mapBindings[17], which fills btnDailyReport. Renumbering an entry means
        // changing the matching cast in the constructor.
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.layoutStateAndDistrict, 2);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_state, 3);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_district, 4);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.layoutBlockAndVillage, 5);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_block, 6);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_village, 7);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.layoutStartDateTime, 8);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_program_venue, 9);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_gram_panchayat, 10);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.layoutDateAndParticipants, 11);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_program_date, 12);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_no_of_participants, 13);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.layoutEndDateTime, 14);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_start_time, 15);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.txt_end_time, 16);
        CflTrainingListItemBinding.sViewsWithIds.put(R.id.btn_daily_report, 17);
    }
    
    public CflTrainingListItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Passing 0 as the observable count registers nothing to watch, which is why onFieldChange
        // can return false.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // 18 is the array size: the root in slot 0 plus the 17 table ids. Any slot number at or
        // above it would not fit.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, CflTrainingListItemBinding.sIncludes, CflTrainingListItemBinding.sViewsWithIds);
        this.btnDailyReport = (Button)mapBindings[17];
        this.layoutBlockAndVillage = (LinearLayout)mapBindings[5];
        this.layoutDateAndParticipants = (LinearLayout)mapBindings[11];
        this.layoutEndDateTime = (LinearLayout)mapBindings[14];
        this.layoutStartDateTime = (LinearLayout)mapBindings[8];
        this.layoutStateAndDistrict = (LinearLayout)mapBindings[2];
        (this.rootCardView = (CardView)mapBindings[0]).setTag((Object)null);
        this.txtBlock = (TextView)mapBindings[6];
        this.txtDistrict = (TextView)mapBindings[4];
        this.txtEndTime = (TextView)mapBindings[16];
        this.txtGramPanchayat = (TextView)mapBindings[10];
        this.txtNoOfParticipants = (TextView)mapBindings[13];
        this.txtProgramDate = (TextView)mapBindings[12];
        this.txtProgramId = (TextView)mapBindings[1];
        this.txtProgramVenue = (TextView)mapBindings[9];
        this.txtStartTime = (TextView)mapBindings[15];
        this.txtState = (TextView)mapBindings[3];
        this.txtVillage = (TextView)mapBindings[7];
        this.setRootTag(view);
        // Sets the flag and schedules a rebind, so a fresh binding reports pending work until
        // executeBindings runs.
        this.invalidateAll();
    }
    
    @NonNull
    public static CflTrainingListItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Accepts only a root tagged with this layout's marker string. Any other view, including one
     * tagged layout/client_list_item_0 or one with a null tag, throws a RuntimeException that
     * shows the tag it found.
     */
    @NonNull
    public static CflTrainingListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        if (!"layout/cfl_training_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CflTrainingListItemBinding(dataBindingComponent, view);
    }
    
    @NonNull
    public static CflTrainingListItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and without attaching, then goes through bind so the marker tag is
     * checked. The caller must add the returned root to a container.
     */
    @NonNull
    public static CflTrainingListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.cfl_training_list_item, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static CflTrainingListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Leaves inflation and the binding lookup to DataBindingUtil, which attaches the root to
     * viewGroup when b is true. The cast relies on the library returning this class for this
     * layout id.
     */
    @NonNull
    public static CflTrainingListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        return (CflTrainingListItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.cfl_training_list_item, viewGroup, b, dataBindingComponent);
    }
    
    /**
     * Snapshots and clears the flag under the lock. No variable exists to apply, so the views keep
     * their inflated content.
     */
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    /**
     * True from construction or the last invalidateAll until a binding pass runs, e.g. 1 right
     * after the constructor and 0 after executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Only the flag write is locked; requestRebind runs after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    /**
     * No observable was registered, so no change ever calls for a rebind.
     */
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
