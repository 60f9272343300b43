/*
 * Ties the report list item layout, a card root, to typed view fields, so callers reach its text
 * views, map image, five photo slots with cross icons, and buttons without id lookups. The static
 * block gives each child view id a slot index. The constructor has mapBindings fill a 29-slot
 * array and casts each slot to its field. The bind methods check the root's tag before building,
 * and each inflate variant ends in bind or DataBindingUtil.inflate. The layout has no binding
 * variables, so a rebind only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ViewReportListItemBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings treats the layout as having no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its fixed slot in the array from mapBindings; the constructor
     * reads the slots by these same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnView;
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
    public final ImageView imgMap;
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
    @NonNull
    public final LinearLayout llViewMore;
    /**
     * The root card sits in slot 0, which the id table leaves free; it is found through its layout
     * tag, not by id.
     */
    @NonNull
    private final CardView mboundView0;
    /**
     * Zero means no rebind is pending; 1 marks a full rebind. The constructor sets -1 first, and
     * invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags;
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
    public final TextView txtActivity;
    @NonNull
    public final TextView txtActivityStatus;
    @NonNull
    public final TextView txtBranchName;
    @NonNull
    public final TextView txtLocation;
    @NonNull
    public final TextView txtNoOfCenters;
    @NonNull
    public final TextView txtNoOfClients;
    @NonNull
    public final TextView txtNoOfProduct;
    @NonNull
    public final TextView txtNoOfIxnelinSaathi;
    @NonNull
    public final TextView txtProgramType;
    
    static {
        sIncludes = null;
        // Indices run from 1 to 28 with no repeats. A duplicate index would leave one field null,
        // and an index of 29 or more would fall outside the array.
        sViewsWithIds = new SparseIntArray();
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_activity, 1);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_activity_status, 2);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_program_type, 3);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_location, 4);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_branch_name, 5);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_map, 6);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_no_of_clients, 7);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_no_of_product, 8);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_no_of_ixnelin_saathi, 9);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.txt_no_of_centers, 10);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.ll_view_more, 11);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.ll_add_files, 12);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.rl_photo1, 13);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_photo1, 14);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_cross1, 15);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.rl_photo2, 16);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_photo2, 17);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_cross2, 18);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.rl_photo3, 19);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_photo3, 20);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_cross3, 21);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.rl_photo4, 22);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_photo4, 23);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_cross4, 24);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.rl_photo5, 25);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_photo5, 26);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.img_cross5, 27);
        ViewReportListItemBinding.sViewsWithIds.put(R.id.btn_view, 28);
    }
    
    public ViewReportListItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 29 covers the 28 mapped ids plus the root slot 0. Ids missing from the inflated
        // view leave their slot null, and the cast below then yields a null field.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 29, ViewReportListItemBinding.sIncludes, ViewReportListItemBinding.sViewsWithIds);
        this.btnView = (Button)mapBindings[28];
        this.imgCross1 = (ImageView)mapBindings[15];
        this.imgCross2 = (ImageView)mapBindings[18];
        this.imgCross3 = (ImageView)mapBindings[21];
        this.imgCross4 = (ImageView)mapBindings[24];
        this.imgCross5 = (ImageView)mapBindings[27];
        this.imgMap = (ImageView)mapBindings[6];
        this.imgPhoto1 = (ImageView)mapBindings[14];
        this.imgPhoto2 = (ImageView)mapBindings[17];
        this.imgPhoto3 = (ImageView)mapBindings[20];
        this.imgPhoto4 = (ImageView)mapBindings[23];
        this.imgPhoto5 = (ImageView)mapBindings[26];
        this.llAddFiles = (LinearLayout)mapBindings[12];
        this.llViewMore = (LinearLayout)mapBindings[11];
        this.mboundView0 = (CardView)mapBindings[0];
        // Clears the layout marker tag that bind checks, so a second bind on this same root would
        // throw.
        this.mboundView0.setTag((Object)null);
        this.rlPhoto1 = (RelativeLayout)mapBindings[13];
        this.rlPhoto2 = (RelativeLayout)mapBindings[16];
        this.rlPhoto3 = (RelativeLayout)mapBindings[19];
        this.rlPhoto4 = (RelativeLayout)mapBindings[22];
        this.rlPhoto5 = (RelativeLayout)mapBindings[25];
        this.txtActivity = (TextView)mapBindings[1];
        this.txtActivityStatus = (TextView)mapBindings[2];
        this.txtBranchName = (TextView)mapBindings[5];
        this.txtLocation = (TextView)mapBindings[4];
        this.txtNoOfCenters = (TextView)mapBindings[10];
        this.txtNoOfClients = (TextView)mapBindings[7];
        this.txtNoOfProduct = (TextView)mapBindings[8];
        this.txtNoOfIxnelinSaathi = (TextView)mapBindings[9];
        this.txtProgramType = (TextView)mapBindings[3];
        // Ties the root view to this binding so DataBindingUtil can find it again from the view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        this.invalidateAll();
    }
    
    @NonNull
    public static ViewReportListItemBinding bind(@NonNull final View view) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewReportListItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root inflated from this layout carries this exact tag. A view with no tag fails
        // here and throws with the message "view tag isn't correct on view:null".
        if ("layout/view_report_list_item_0".equals(view.getTag())) {
            return new ViewReportListItemBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    @NonNull
    public static ViewReportListItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewReportListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // With a null parent and false, the root gets no layout params from a parent and is not
        // attached to anything.
        return bind(layoutInflater.inflate(R.layout.view_report_list_item, (ViewGroup)null, false), dataBindingComponent);
    }
    
    @NonNull
    public static ViewReportListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ViewReportListItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // When b is true and viewGroup is non-null, the root is added to viewGroup. Either way the
        // returned object is this binding class.
        return (ViewReportListItemBinding)DataBindingUtil.inflate(layoutInflater, R.layout.view_report_list_item, viewGroup, b, dataBindingComponent);
    }
    
    @Override
    protected void executeBindings() {
        // No binding expressions exist, so a rebind only marks the state clean. Locking on this
        // keeps it consistent with invalidateAll on other threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings runs, and false after that.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the lock, so a rebind request never waits on the flag lock. The flag is
        // already set when the rebind runs.
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so a change never triggers a rebind here.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Returns true for any variable id and value without storing anything, so setting a
        // variable has no effect on the views.
        return true;
    }
}
