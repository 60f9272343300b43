/*
 * Holds typed references to the views of the todays_schedule_list_item layout, whose root is a
 * CardView, so callers can reach them without looking each one up by id. An instance comes from a
 * static inflate or bind call. The constructor walks the view tree once, puts each view in an
 * array slot chosen by the id table, then casts each slot into its field. No variables or
 * expressions are bound, so the dirty flags only record that a pass is pending, and the binding
 * pass sets nothing on the views.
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
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class TodaysScheduleListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id in the layout to its slot in the array that mapBindings fills. The root has
   * no entry here and takes slot 0, so these ids fill slots 1 to 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutEmployeeDetails, 1);
    sViewsWithIds.put(R.id.txt_activity, 2);
    // Each number must match the index the constructor casts. Here ib_edit lands in bindings[3],
    // which becomes the ImageView ibEdit, and a mismatched number puts the wrong view into a field
    // or fails the cast.
    sViewsWithIds.put(R.id.ib_edit, 3);
    sViewsWithIds.put(R.id.txt_program_type, 4);
    sViewsWithIds.put(R.id.txt_location, 5);
    sViewsWithIds.put(R.id.txt_branch_name, 6);
    sViewsWithIds.put(R.id.btn_start_schedule, 7);
    sViewsWithIds.put(R.id.btn_end_schedule, 8);
    sViewsWithIds.put(R.id.img_schedule_done, 9);
    sViewsWithIds.put(R.id.layoutNoOfClients, 10);
    sViewsWithIds.put(R.id.txt_no_of_clients, 11);
    sViewsWithIds.put(R.id.layoutNoOfCenter, 12);
    sViewsWithIds.put(R.id.txt_no_of_centers, 13);
    sViewsWithIds.put(R.id.btn_daily_report, 14);
  }
  @NonNull
  public final Button btnDailyReport;
  @NonNull
  public final Button btnEndSchedule;
  @NonNull
  public final Button btnStartSchedule;
  @NonNull
  public final ImageView ibEdit;
  @NonNull
  public final ImageView imgScheduleDone;
  @NonNull
  public final LinearLayout layoutEmployeeDetails;
  @NonNull
  public final LinearLayout layoutNoOfCenter;
  @NonNull
  public final LinearLayout layoutNoOfClients;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  public final TextView txtActivity;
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
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to flag 0.
   */
  private long mDirtyFlags = -1L;
  public TodaysScheduleListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count of 15 is the root at slot 0 plus the 14 ids in sViewsWithIds. Because sIncludes is
    // null, no included layouts are expanded.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.btnDailyReport = (Button) bindings[14];
    this.btnEndSchedule = (Button) bindings[8];
    this.btnStartSchedule = (Button) bindings[7];
    this.ibEdit = (ImageView) bindings[3];
    this.imgScheduleDone = (ImageView) bindings[9];
    this.layoutEmployeeDetails = (LinearLayout) bindings[1];
    this.layoutNoOfCenter = (LinearLayout) bindings[12];
    this.layoutNoOfClients = (LinearLayout) bindings[10];
    this.mboundView0 = (CardView) bindings[0];
    // Clears the layout tag on the root before setRootTag ties this binding to it.
    this.mboundView0.setTag(null);
    this.txtActivity = (TextView) bindings[2];
    this.txtBranchName = (TextView) bindings[6];
    this.txtLocation = (TextView) bindings[5];
    this.txtNoOfCenters = (TextView) bindings[13];
    this.txtNoOfClients = (TextView) bindings[11];
    this.txtProgramType = (TextView) bindings[4];
    setRootTag(root);
    // Marks a pass pending and schedules it through requestRebind, so a new binding reports
    // pending work until that pass runs.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which the binding pass reads and resets on whatever thread runs
    // it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and drops the value, because the layout has no variable to store it
    // in.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flags under the lock, so hasPendingBindings reports false once the pass
    // has run.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  @NonNull
  public static TodaysScheduleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TodaysScheduleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for it.
    return (TodaysScheduleListItemBinding)DataBindingUtil.<TodaysScheduleListItemBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.todays_schedule_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TodaysScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TodaysScheduleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind, so the tag check still
    // applies.
    return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.todays_schedule_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static TodaysScheduleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TodaysScheduleListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must carry this layout's tag. Any other view, including one with no tag, throws
    // here before any field is read.
    if (!"layout/todays_schedule_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TodaysScheduleListItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
