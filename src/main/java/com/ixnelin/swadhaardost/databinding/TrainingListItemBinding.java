/*
 * Holds typed references to the views of the training_list_item layout, a CardView containing text
 * fields for program type, branch, location and start and end dates and times, plus a daily report
 * button. The static inflate and bind methods create the binding. The constructor gathers the
 * views into array slots by id and casts each into a field. No data is bound, so the dirty flags
 * only track whether a pass is pending, and the pass just clears them.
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

public class TrainingListItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds one slot number per view id. The CardView root takes slot 0 without an entry, so these
   * ids use slots 1 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here and the casts in the constructor must agree. For example, txt_program_type
    // goes to 1 and bindings[1] becomes txtProgramType, while btn_daily_report goes to 10 and is
    // cast to Button.
    sViewsWithIds.put(R.id.txt_program_type, 1);
    sViewsWithIds.put(R.id.txt_branch_name, 2);
    sViewsWithIds.put(R.id.txt_training_location, 3);
    sViewsWithIds.put(R.id.layoutStartDateTime, 4);
    sViewsWithIds.put(R.id.txt_training_start_date, 5);
    sViewsWithIds.put(R.id.txt_training_start_time, 6);
    sViewsWithIds.put(R.id.layoutEndDateTime, 7);
    sViewsWithIds.put(R.id.txt_training_end_date, 8);
    sViewsWithIds.put(R.id.txt_training_end_time, 9);
    sViewsWithIds.put(R.id.btn_daily_report, 10);
  }
  @NonNull
  public final Button btnDailyReport;
  @NonNull
  public final LinearLayout layoutEndDateTime;
  @NonNull
  public final LinearLayout layoutStartDateTime;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  public final TextView txtBranchName;
  @NonNull
  public final TextView txtProgramType;
  @NonNull
  public final TextView txtTrainingEndDate;
  @NonNull
  public final TextView txtTrainingEndTime;
  @NonNull
  public final TextView txtTrainingLocation;
  @NonNull
  public final TextView txtTrainingStartDate;
  @NonNull
  public final TextView txtTrainingStartTime;
  /**
   * Begins with all bits set, which counts as pending until the constructor's invalidateAll sets
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public TrainingListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Eleven slots: the root at 0 and ten ids. No included layouts exist because sIncludes is
    // null.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.btnDailyReport = (Button) bindings[10];
    this.layoutEndDateTime = (LinearLayout) bindings[7];
    this.layoutStartDateTime = (LinearLayout) bindings[4];
    this.mboundView0 = (CardView) bindings[0];
    // Removes the root's layout tag before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    this.txtBranchName = (TextView) bindings[2];
    this.txtProgramType = (TextView) bindings[1];
    this.txtTrainingEndDate = (TextView) bindings[8];
    this.txtTrainingEndTime = (TextView) bindings[9];
    this.txtTrainingLocation = (TextView) bindings[3];
    this.txtTrainingStartDate = (TextView) bindings[5];
    this.txtTrainingStartTime = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Sets flag 0 and requests a rebind, so the next pass of the binding framework runs
   * executeBindings once.
   */
  @Override
  public void invalidateAll() {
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
    // Any variable id is accepted and the value is discarded, because the layout declares no
    // variable.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags in one locked step, so hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  @NonNull
  public static TrainingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TrainingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates training_list_item and attaches it to root only when attachToRoot
    // is true.
    return (TrainingListItemBinding)DataBindingUtil.<TrainingListItemBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.training_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TrainingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TrainingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so the layout tag is still checked.
    return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.training_list_item, null, false), bindingComponent);
  }
  @NonNull
  public static TrainingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TrainingListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws unless the view's tag names this layout. A view with no tag fails too, because equals
    // on null returns false.
    if (!"layout/training_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TrainingListItemBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
