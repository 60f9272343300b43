/*
 * Holds typed references to the views of the tool_bar layout, whose root is an AppBarLayout. That
 * root contains a Toolbar, a title TextView, a search EditText and 17 LinearLayout entries. The
 * static inflate and bind methods create an instance, and the constructor collects every view in
 * one walk of the hierarchy into array slots numbered by the id table. It then casts each slot
 * into its field and starts with one pending pass. Nothing is bound to the views, so the pass only
 * clears the dirty flags. Callers set text, listeners and visibility through the fields
 * themselves.
 */
package com.ixnelin.swadhaardost.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;

public class ToolBarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each view id its slot in the array from mapBindings. Slot 0 stays reserved for the
   * AppBarLayout root, and the 20 ids here use slots 1 to 20.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are paired with casts in the constructor. Toolbar lands at 1 and is read as
    // bindings[1] into toolbar, so renumbering one side alone puts the wrong view into a field or
    // throws ClassCastException.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.search_edt, 3);
    // Slots 4 through 20 all hold LinearLayout entries, and each is cast to LinearLayout below.
    sViewsWithIds.put(R.id.dashboard_trainer_ll, 4);
    sViewsWithIds.put(R.id.dashboard_reporting_ll, 5);
    sViewsWithIds.put(R.id.ceo_dashboard_reporting_ll, 6);
    sViewsWithIds.put(R.id.attendance_ll, 7);
    sViewsWithIds.put(R.id.leave_management_ll, 8);
    sViewsWithIds.put(R.id.daily_schedule_ll, 9);
    sViewsWithIds.put(R.id.daily_report_ll, 10);
    sViewsWithIds.put(R.id.manage_training_ll, 11);
    sViewsWithIds.put(R.id.cfl_manage_training_ll, 12);
    sViewsWithIds.put(R.id.product_linkage_ll, 13);
    sViewsWithIds.put(R.id.literacy_module_ll, 14);
    sViewsWithIds.put(R.id.village_survey_ll, 15);
    sViewsWithIds.put(R.id.bank_post_office_survey_ll, 16);
    sViewsWithIds.put(R.id.map_ll, 17);
    sViewsWithIds.put(R.id.reporting_ll, 18);
    sViewsWithIds.put(R.id.literacy_management_ll, 19);
    sViewsWithIds.put(R.id.informative_content_ll, 20);
  }
  @NonNull
  public final LinearLayout attendanceLl;
  @NonNull
  public final LinearLayout bankPostOfficeSurveyLl;
  @NonNull
  public final LinearLayout ceoDashboardReportingLl;
  @NonNull
  public final LinearLayout cflManageTrainingLl;
  @NonNull
  public final LinearLayout dailyReportLl;
  @NonNull
  public final LinearLayout dailyScheduleLl;
  @NonNull
  public final LinearLayout dashboardReportingLl;
  @NonNull
  public final LinearLayout dashboardTrainerLl;
  @NonNull
  public final LinearLayout informativeContentLl;
  @NonNull
  public final LinearLayout leaveManagementLl;
  @NonNull
  public final LinearLayout literacyManagementLl;
  @NonNull
  public final LinearLayout literacyModuleLl;
  @NonNull
  public final LinearLayout manageTrainingLl;
  @NonNull
  public final LinearLayout mapLl;
  @NonNull
  private final AppBarLayout mboundView0;
  @NonNull
  public final LinearLayout productLinkageLl;
  @NonNull
  public final LinearLayout reportingLl;
  @NonNull
  public final EditText searchEdt;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final LinearLayout villageSurveyLl;
  /**
   * Every bit is set at first, so a pass counts as pending from the moment the field exists. The
   * constructor's invalidateAll then reduces this to the single flag 0x1.
   */
  private long mDirtyFlags = -1L;
  public ToolBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 21 slots: index 0 for the root and indices 1 to 20 for the ids above. Because sIncludes is
    // null, no included layout contributes slots.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    this.attendanceLl = (LinearLayout) bindings[7];
    this.bankPostOfficeSurveyLl = (LinearLayout) bindings[16];
    this.ceoDashboardReportingLl = (LinearLayout) bindings[6];
    this.cflManageTrainingLl = (LinearLayout) bindings[12];
    this.dailyReportLl = (LinearLayout) bindings[10];
    this.dailyScheduleLl = (LinearLayout) bindings[9];
    this.dashboardReportingLl = (LinearLayout) bindings[5];
    this.dashboardTrainerLl = (LinearLayout) bindings[4];
    this.informativeContentLl = (LinearLayout) bindings[20];
    this.leaveManagementLl = (LinearLayout) bindings[8];
    this.literacyManagementLl = (LinearLayout) bindings[19];
    this.literacyModuleLl = (LinearLayout) bindings[14];
    this.manageTrainingLl = (LinearLayout) bindings[11];
    this.mapLl = (LinearLayout) bindings[17];
    this.mboundView0 = (AppBarLayout) bindings[0];
    // Drops the layout tag from the root view, and setRootTag then links this binding to it.
    this.mboundView0.setTag(null);
    this.productLinkageLl = (LinearLayout) bindings[13];
    this.reportingLl = (LinearLayout) bindings[18];
    this.searchEdt = (EditText) bindings[3];
    this.toolbar = (Toolbar) bindings[1];
    this.toolbarTitle = (TextView) bindings[2];
    this.villageSurveyLl = (LinearLayout) bindings[15];
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Sets only flag 0 and asks for a rebind, so the views get one pass when the binding framework
   * next runs pending bindings.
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
    // Reads the flags under the same lock that invalidateAll and executeBindings use, so it never
    // sees a half-written value.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and keeps no value, because no variable is declared for
    // this layout.
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change notification never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and zeroes them in one locked step, so a later invalidateAll schedules a
    // new pass instead of being lost. After this, hasPendingBindings is false.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflation goes through DataBindingUtil with tool_bar. When attachToRoot is true the new view
    // is added to root, and otherwise root only supplies layout parameters.
    return (ToolBarBinding)DataBindingUtil.<ToolBarBinding>inflate(inflater, com.ixnelin.swadhaardost.R.layout.tool_bar, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ToolBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, then passes the view to bind, which checks the root's
    // tag.
    return bind(inflater.inflate(com.ixnelin.swadhaardost.R.layout.tool_bar, null, false), bindingComponent);
  }
  @NonNull
  public static ToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ToolBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view tagged for tool_bar is accepted. A missing tag also fails this comparison and
    // throws RuntimeException, and the message includes the tag found.
    if (!"layout/tool_bar_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ToolBarBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
