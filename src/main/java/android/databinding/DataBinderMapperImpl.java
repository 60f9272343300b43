/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object,
 * and translates between layout tag strings and layout ids. getDataBinder switches on the id,
 * reads the root view's tag, and builds that layout's binding class only when the tag equals the
 * expected string. getLayoutId runs the reverse lookup, from such a tag string to the id, through
 * a static map. Both directions must use identical strings for each layout, since one method's
 * output feeds the other. convertBrIdToString resolves a small integer id to a name from a second
 * static table, and both tables are filled once on first use and shared by all instances.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ActivityAddClientBinding;
import com.ixnelin.swadhaardost.databinding.ActivityAddLeaveBinding;
import com.ixnelin.swadhaardost.databinding.ActivityAttendanceBinding;
import com.ixnelin.swadhaardost.databinding.ActivityBankAccountBinding;
import com.ixnelin.swadhaardost.databinding.ActivityBankPostOfficeSurveyBinding;
import com.ixnelin.swadhaardost.databinding.ActivityCflManageTrainingBinding;
import com.ixnelin.swadhaardost.databinding.ActivityCflTrainingDetailsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityClientDetailsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityCourseContentsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityCourseTestBinding;
import com.ixnelin.swadhaardost.databinding.ActivityDailyReportBinding;
import com.ixnelin.swadhaardost.databinding.ActivityDailyScheduleBinding;
import com.ixnelin.swadhaardost.databinding.ActivityDigitalDetailsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityExpenditureBinding;
import com.ixnelin.swadhaardost.databinding.ActivityFaqBinding;
import com.ixnelin.swadhaardost.databinding.ActivityFeesBinding;
import com.ixnelin.swadhaardost.databinding.ActivityFinancialProductsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityForgotPasswordBinding;
import com.ixnelin.swadhaardost.databinding.ActivityGoalBinding;
import com.ixnelin.swadhaardost.databinding.ActivityGraph2Binding;
import com.ixnelin.swadhaardost.databinding.ActivityGraph3Binding;
import com.ixnelin.swadhaardost.databinding.ActivityGraphBinding;
import com.ixnelin.swadhaardost.databinding.ActivityHolidayListBinding;
import com.ixnelin.swadhaardost.databinding.ActivityIncomeBinding;
import com.ixnelin.swadhaardost.databinding.ActivityIncomeNewBinding;
import com.ixnelin.swadhaardost.databinding.ActivityInsuranceBinding;
import com.ixnelin.swadhaardost.databinding.ActivityInvestmentsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityLearningBinding;
import com.ixnelin.swadhaardost.databinding.ActivityLoanBinding;
import com.ixnelin.swadhaardost.databinding.ActivityLoansBinding;
import com.ixnelin.swadhaardost.databinding.ActivityLoginBinding;
import com.ixnelin.swadhaardost.databinding.ActivityMainBinding;
import com.ixnelin.swadhaardost.databinding.ActivityManageCourseBinding;
import com.ixnelin.swadhaardost.databinding.ActivityManageLeavesBinding;
import com.ixnelin.swadhaardost.databinding.ActivityManageTrainingBinding;
import com.ixnelin.swadhaardost.databinding.ActivityMapBinding;
import com.ixnelin.swadhaardost.databinding.ActivityOffersNotificationBinding;
import com.ixnelin.swadhaardost.databinding.ActivityParticipantDetailsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityPensionBinding;
import com.ixnelin.swadhaardost.databinding.ActivityProductLinkageBinding;
import com.ixnelin.swadhaardost.databinding.ActivityPushCardsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityQuizBinding;
import com.ixnelin.swadhaardost.databinding.ActivityRblBinding;
import com.ixnelin.swadhaardost.databinding.ActivityRegularisationBinding;
import com.ixnelin.swadhaardost.databinding.ActivityReportingBinding;
import com.ixnelin.swadhaardost.databinding.ActivityResetPasswordBinding;
import com.ixnelin.swadhaardost.databinding.ActivitySavingsBinding;
import com.ixnelin.swadhaardost.databinding.ActivitySearchBinding;
import com.ixnelin.swadhaardost.databinding.ActivityStartNewTrainingBinding;
import com.ixnelin.swadhaardost.databinding.ActivityTrainerDashboardBinding;
import com.ixnelin.swadhaardost.databinding.ActivityTrainingDetailsBinding;
import com.ixnelin.swadhaardost.databinding.ActivityVerifyOtpBinding;
import com.ixnelin.swadhaardost.databinding.ActivityVideoPlayerBinding;
import com.ixnelin.swadhaardost.databinding.ActivityVillageSurveyBinding;
import com.ixnelin.swadhaardost.databinding.ActivityWebviewBinding;
import com.ixnelin.swadhaardost.databinding.AppBarBinding;
import com.ixnelin.swadhaardost.databinding.AppBarMainBinding;
import com.ixnelin.swadhaardost.databinding.BarDataListItemBinding;
import com.ixnelin.swadhaardost.databinding.CflClientListItemBinding;
import com.ixnelin.swadhaardost.databinding.CflClientListItemProdLinkageBinding;
import com.ixnelin.swadhaardost.databinding.CflTrainingListItemBinding;
import com.ixnelin.swadhaardost.databinding.ChangeUrlDialogBinding;
import com.ixnelin.swadhaardost.databinding.ClientListItemBinding;
import com.ixnelin.swadhaardost.databinding.ClientListItemProdLinkageBinding;
import com.ixnelin.swadhaardost.databinding.CourseContentListItemBinding;
import com.ixnelin.swadhaardost.databinding.CourseListItemBinding;
import com.ixnelin.swadhaardost.databinding.CourseTestListItemBinding;
import com.ixnelin.swadhaardost.databinding.DialogAddEditLeaveBinding;
import com.ixnelin.swadhaardost.databinding.DialogConfirmLeaveBinding;
import com.ixnelin.swadhaardost.databinding.DialogEmpAttDetailsBinding;
import com.ixnelin.swadhaardost.databinding.DialogFilterCeoDashboard1Binding;
import com.ixnelin.swadhaardost.databinding.DialogFilterReportingDashboard1Binding;
import com.ixnelin.swadhaardost.databinding.DialogFilterReportingDashboard2Binding;
import com.ixnelin.swadhaardost.databinding.DialogFilterTrainerDashboardBinding;
import com.ixnelin.swadhaardost.databinding.DialogRegulariseBinding;
import com.ixnelin.swadhaardost.databinding.DialogYourScoreBinding;
import com.ixnelin.swadhaardost.databinding.EmpAttListItemBinding;
import com.ixnelin.swadhaardost.databinding.ExpListGroupBinding;
import com.ixnelin.swadhaardost.databinding.ExpListItemBinding;
import com.ixnelin.swadhaardost.databinding.FaqListItemBinding;
import com.ixnelin.swadhaardost.databinding.ForceUpdateDialogBinding;
import com.ixnelin.swadhaardost.databinding.FragmentAddDailyScheduleBinding;
import com.ixnelin.swadhaardost.databinding.FragmentAddLoanBinding;
import com.ixnelin.swadhaardost.databinding.FragmentAddSavingsBinding;
import com.ixnelin.swadhaardost.databinding.FragmentAttendanceReportBinding;
import com.ixnelin.swadhaardost.databinding.FragmentAttendanceReportingBinding;
import com.ixnelin.swadhaardost.databinding.FragmentCaptureInterestBinding;
import com.ixnelin.swadhaardost.databinding.FragmentCeoReportingDashboard1Binding;
import com.ixnelin.swadhaardost.databinding.FragmentCeoReportingDashboard2Binding;
import com.ixnelin.swadhaardost.databinding.FragmentCflCaptureInterestBinding;
import com.ixnelin.swadhaardost.databinding.FragmentCflProductLinkageBinding;
import com.ixnelin.swadhaardost.databinding.FragmentDailyReportBinding;
import com.ixnelin.swadhaardost.databinding.FragmentEmployeeLeavesBinding;
import com.ixnelin.swadhaardost.databinding.FragmentEmployeeRegularisationBinding;
import com.ixnelin.swadhaardost.databinding.FragmentIncomeSummaryBinding;
import com.ixnelin.swadhaardost.databinding.FragmentInformativeFaqBinding;
import com.ixnelin.swadhaardost.databinding.FragmentInformativeVideosBinding;
import com.ixnelin.swadhaardost.databinding.FragmentLoanSummaryBinding;
import com.ixnelin.swadhaardost.databinding.FragmentMyLeavesBinding;
import com.ixnelin.swadhaardost.databinding.FragmentMyRegularisationBinding;
import com.ixnelin.swadhaardost.databinding.FragmentProductLinkageBinding;
import com.ixnelin.swadhaardost.databinding.FragmentPushAttendanceBinding;
import com.ixnelin.swadhaardost.databinding.FragmentReportingDashboard1Binding;
import com.ixnelin.swadhaardost.databinding.FragmentReportingDashboard2Binding;
import com.ixnelin.swadhaardost.databinding.FragmentScheduleRepotingBinding;
import com.ixnelin.swadhaardost.databinding.FragmentTodaysScheduleBinding;
import com.ixnelin.swadhaardost.databinding.FragmentViewReportsBinding;
import com.ixnelin.swadhaardost.databinding.GroupBarDataListItemBinding;
import com.ixnelin.swadhaardost.databinding.HolidayListItemBinding;
import com.ixnelin.swadhaardost.databinding.IncomeListItemBinding;
import com.ixnelin.swadhaardost.databinding.InformativeVideosListItemBinding;
import com.ixnelin.swadhaardost.databinding.KycRequirementsBinding;
import com.ixnelin.swadhaardost.databinding.LearningListItemBinding;
import com.ixnelin.swadhaardost.databinding.LeaveListItemBinding;
import com.ixnelin.swadhaardost.databinding.LoanListItemBinding;
import com.ixnelin.swadhaardost.databinding.MinDepositAmountTenureBinding;
import com.ixnelin.swadhaardost.databinding.ProductLinkageProdLvHeaderBinding;
import com.ixnelin.swadhaardost.databinding.ProductLinkageProdLvRowBinding;
import com.ixnelin.swadhaardost.databinding.RegularisationListItemBinding;
import com.ixnelin.swadhaardost.databinding.SavingsListItemBinding;
import com.ixnelin.swadhaardost.databinding.ScheduleReportListItemBinding;
import com.ixnelin.swadhaardost.databinding.SearchListItemBinding;
import com.ixnelin.swadhaardost.databinding.TestBinding;
import com.ixnelin.swadhaardost.databinding.TodaysScheduleListItemBinding;
import com.ixnelin.swadhaardost.databinding.ToolBarBinding;
import com.ixnelin.swadhaardost.databinding.TrainingListItemBinding;
import com.ixnelin.swadhaardost.databinding.ViewReportListItemBinding;

import java.util.HashMap;

/**
 * Holds no instance state. Every method reads only its arguments and the two static nested tables,
 * so a fresh instance behaves exactly like any other.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Takes no arguments and sets nothing. All lookup data lives in the static holder classes, which
   * initialise only when a method first reads them.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Dispatches on layoutId to one case, which reads the root view's tag and builds that layout's
   * binding only on an exact string match. There are three outcomes: a new binding, a
   * RuntimeException when the view has no tag, or an IllegalArgumentException naming the layout
   * and the tag received. An id that matches no case skips the switch and yields null, so callers
   * must treat null as an unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels are R.layout constants, which Java requires to be compile-time constants with no
    // duplicates. The order of cases has no effect on which one runs, so the cases at the end that
    // break name order behave like any other.
    switch(layoutId) {
      // Worked trace: with layoutId R.layout.activity_add_client and a root view tagged with the
      // String "layout/activity_add_client_0", the null check passes and the equals test is true.
      // An ActivityAddClientBinding is then returned, constructed from the given component and
      // that view.
      case  R.layout.activity_add_client: {
        // The tag is read once into a final local, so the null check, the comparison and the error
        // message all work from one read of the view's tag.
        final Object tag = view.getTag();
        // Checked before the equals test, even though calling equals on the literal would not fail
        // on null. The separate branch gives a missing tag its own exception type and message,
        // distinct from a wrong tag.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver, so a tag of any non-String type, such as an Integer,
        // compares unequal and falls through to the IllegalArgumentException rather than failing
        // with a cast error. Matching is exact and case sensitive, so
        // "layout/Activity_add_client_0" or a tag with trailing spaces is rejected.
        if ("layout/activity_add_client_0".equals(tag)) {
          // The binding constructor receives the component and the root view exactly as passed in.
          // Nothing here caches or reuses bindings, so each successful call creates a new object.
          return new ActivityAddClientBinding(bindingComponent, view);
        }
        // Reached when the view carries a tag that is not this layout's string, for example a view
        // inflated from activity_add_leave but passed with the activity_add_client id. The tag is
        // joined into the message by string concatenation, so its toString output appears there.
        throw new IllegalArgumentException("The tag for activity_add_client is invalid. Received: " + tag);
      }
      // Same three-way check, keyed on "layout/activity_add_leave_0". A view tagged for
      // activity_add_client passed with this id fails at the equals test, so the id and the view
      // must come from the same layout.
      case  R.layout.activity_add_leave: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_add_leave_0".equals(tag)) {
          return new ActivityAddLeaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_leave is invalid. Received: " + tag);
      }
      // Names that share a word are still distinct strings. A tag for fragment_attendance_report
      // or fragment_push_attendance never matches here, because equals compares the whole string,
      // not a part of it.
      case  R.layout.activity_attendance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_attendance_0".equals(tag)) {
          return new ActivityAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
      }
      // Each case declares its own tag local inside braces. The braces give every case a separate
      // scope, which is what lets the same name be declared in all of them without a redeclaration
      // error.
      case  R.layout.activity_bank_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bank_account_0".equals(tag)) {
          return new ActivityBankAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      // Reaching this case needs only the integer id, and the view is first touched at the getTag
      // call. A null view passed with this id therefore fails there with a NullPointerException
      // instead of either message below.
      case  R.layout.activity_bank_post_office_survey: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bank_post_office_survey_0".equals(tag)) {
          return new ActivityBankPostOfficeSurveyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_post_office_survey is invalid. Received: " + tag);
      }
      // activity_cfl_manage_training and activity_manage_training have separate ids, tag strings
      // and binding classes. The cfl_ part is inside the exact string, so the tag
      // "layout/activity_manage_training_0" sent with this id throws the IllegalArgumentException.
      case  R.layout.activity_cfl_manage_training: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_cfl_manage_training_0".equals(tag)) {
          return new ActivityCflManageTrainingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cfl_manage_training is invalid. Received: " + tag);
      }
      // Mirrors the activity_training_details case. Which of the two runs depends entirely on the
      // layoutId the caller passes, and this method does not fall back from one to the other when
      // the tag belongs to its twin.
      case  R.layout.activity_cfl_training_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_cfl_training_details_0".equals(tag)) {
          return new ActivityCflTrainingDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cfl_training_details is invalid. Received: " + tag);
      }
      // Like every case, it returns or throws from inside its block, so control never falls
      // through into the next case label even though there are no break statements.
      case  R.layout.activity_client_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_client_details_0".equals(tag)) {
          return new ActivityClientDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_client_details is invalid. Received: " + tag);
      }
      // Not to be confused with course_content_list_item further down. The activity layout and the
      // list-item layout have different ids and tags, and each case accepts only its own.
      case  R.layout.activity_course_contents: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_course_contents_0".equals(tag)) {
          return new ActivityCourseContentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_contents is invalid. Received: " + tag);
      }
      // A view tagged "layout/course_test_list_item_0" passed with this id reaches the equals test
      // and fails it. The thrown message then shows that list-item tag, which exposes the mismatch
      // between id and view.
      case  R.layout.activity_course_test: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_course_test_0".equals(tag)) {
          return new ActivityCourseTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_test is invalid. Received: " + tag);
      }
      // activity_daily_report and fragment_daily_report are two separate entries. The leading word
      // is part of both the resource id and the tag, so each resolves only to its own binding
      // class.
      case  R.layout.activity_daily_report: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_daily_report_0".equals(tag)) {
          return new ActivityDailyReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_report is invalid. Received: " + tag);
      }
      // The round trip with getLayoutId holds here:
      // getLayoutId("layout/activity_daily_schedule_0") returns R.layout.activity_daily_schedule,
      // and passing that id back with the same view selects this case and passes the tag test.
      case  R.layout.activity_daily_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_daily_schedule_0".equals(tag)) {
          return new ActivityDailyScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_schedule is invalid. Received: " + tag);
      }
      // No tag normalisation takes place. Whitespace, letter case and the trailing suffix must all
      // match the literal character for character.
      case  R.layout.activity_digital_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_digital_details_0".equals(tag)) {
          return new ActivityDigitalDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_details is invalid. Received: " + tag);
      }
      // The exceptions thrown here are unchecked (RuntimeException and its subclass
      // IllegalArgumentException), so the method signature declares nothing and callers are not
      // forced to catch them.
      case  R.layout.activity_expenditure: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_expenditure_0".equals(tag)) {
          return new ActivityExpenditureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_expenditure is invalid. Received: " + tag);
      }
      // activity_faq, faq_list_item and fragment_informative_faq each have their own case. A view
      // inflated from the list-item layout must be passed with faq_list_item's id, not this one.
      case  R.layout.activity_faq: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      // A missing tag and a wrong tag are told apart by exception class. Catching
      // IllegalArgumentException alone does not intercept the plain RuntimeException thrown for a
      // null tag, while catching RuntimeException intercepts both.
      case  R.layout.activity_fees: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_fees_0".equals(tag)) {
          return new ActivityFeesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fees is invalid. Received: " + tag);
      }
      // The object built is the specific binding class, but the declared return type is
      // ViewDataBinding, so callers cast to ActivityFinancialProductsBinding to reach its own
      // members.
      case  R.layout.activity_financial_products: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_financial_products_0".equals(tag)) {
          return new ActivityFinancialProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_products is invalid. Received: " + tag);
      }
      // activity_forgot_password and activity_reset_password are separate layouts with separate
      // tags. Swapping views between them ends in the IllegalArgumentException of whichever case
      // the id selects.
      case  R.layout.activity_forgot_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  R.layout.activity_goal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_goal_0".equals(tag)) {
          return new ActivityGoalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goal is invalid. Received: " + tag);
      }
      // The three graph layouts differ only by a trailing digit in the name. A view from
      // activity_graph2 passed with this id fails, because "layout/activity_graph2_0" is not equal
      // to "layout/activity_graph_0".
      case  R.layout.activity_graph: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_graph_0".equals(tag)) {
          return new ActivityGraphBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph is invalid. Received: " + tag);
      }
      // Accepts only the graph2 tag. An ActivityGraph2Binding is never produced from the
      // activity_graph or activity_graph3 ids, even though their names overlap.
      case  R.layout.activity_graph2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_graph2_0".equals(tag)) {
          return new ActivityGraph2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph2 is invalid. Received: " + tag);
      }
      // Last of the three graph cases. It shows that a one-character difference in the name is
      // enough to make a tag from the graph or graph2 layouts throw here.
      case  R.layout.activity_graph3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_graph3_0".equals(tag)) {
          return new ActivityGraph3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph3 is invalid. Received: " + tag);
      }
      // activity_holiday_list and holiday_list_item share a stem. The list-item tag
      // "layout/holiday_list_item_0" is rejected here and accepted only under its own id.
      case  R.layout.activity_holiday_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_holiday_list_0".equals(tag)) {
          return new ActivityHolidayListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_holiday_list is invalid. Received: " + tag);
      }
      // activity_income and activity_income_new coexist with distinct ids. The id alone decides
      // whether the result is ActivityIncomeBinding or ActivityIncomeNewBinding, and the view's
      // tag must match that same choice.
      case  R.layout.activity_income: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_income_0".equals(tag)) {
          return new ActivityIncomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      // Second income layout. A view carrying "layout/activity_income_0" sent with this id throws,
      // and the reverse mix-up throws in the case above.
      case  R.layout.activity_income_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_income_new_0".equals(tag)) {
          return new ActivityIncomeNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_new is invalid. Received: " + tag);
      }
      // An id that is valid for the app but has no case here, such as a layout without a binding,
      // never reaches a block like this one and ends at the final null return instead.
      case  R.layout.activity_insurance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      // Each successful branch returns a different concrete class, so the switch is the only place
      // that decides which binding type a given layout id produces.
      case  R.layout.activity_investments: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_investments_0".equals(tag)) {
          return new ActivityInvestmentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_investments is invalid. Received: " + tag);
      }
      // activity_learning and learning_list_item are separate entries. A row view from the list
      // layout passed with this id fails the tag test.
      case  R.layout.activity_learning: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_learning_0".equals(tag)) {
          return new ActivityLearningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning is invalid. Received: " + tag);
      }
      // activity_loan and activity_loans differ by one letter. The tag "layout/activity_loans_0"
      // passed with R.layout.activity_loan reaches this equals test, fails it and throws, so the
      // one-letter difference is enforced.
      case  R.layout.activity_loan: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_loan_0".equals(tag)) {
          return new ActivityLoanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
      }
      // Plural counterpart of the case above, building ActivityLoansBinding. Neither case falls
      // back to the other on a mismatched tag.
      case  R.layout.activity_loans: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_loans_0".equals(tag)) {
          return new ActivityLoansBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_loans is invalid. Received: " + tag);
      }
      // For a view with no tag at all, such as a plain View created in code, whose getTag returns
      // null, this case throws RuntimeException("view must have a tag") before any comparison.
      case  R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main and app_bar_main are separate entries. A view tagged "layout/app_bar_main_0"
      // passed with the activity_main id is rejected, and the reverse mix-up is rejected too.
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_manage_course and course_list_item are different layouts. Only the tag
      // "layout/activity_manage_course_0" yields ActivityManageCourseBinding.
      case  R.layout.activity_manage_course: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_manage_course_0".equals(tag)) {
          return new ActivityManageCourseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_course is invalid. Received: " + tag);
      }
      // Each leave-related layout has its own case: activity_add_leave, activity_manage_leaves,
      // dialog_add_edit_leave, dialog_confirm_leave, leave_list_item, fragment_employee_leaves and
      // fragment_my_leaves. This one accepts only the manage_leaves tag.
      case  R.layout.activity_manage_leaves: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_manage_leaves_0".equals(tag)) {
          return new ActivityManageLeavesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_leaves is invalid. Received: " + tag);
      }
      // The counterpart of activity_cfl_manage_training without the cfl part. The two cases return
      // different binding classes and reject each other's tags.
      case  R.layout.activity_manage_training: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_manage_training_0".equals(tag)) {
          return new ActivityManageTrainingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_training is invalid. Received: " + tag);
      }
      case  R.layout.activity_map: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  R.layout.activity_offers_notification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_offers_notification_0".equals(tag)) {
          return new ActivityOffersNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_notification is invalid. Received: " + tag);
      }
      // Both arguments pass straight through on success. The component argument is not checked
      // here, so whatever the caller supplies, null included, reaches the binding constructor
      // unchanged.
      case  R.layout.activity_participant_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_participant_details_0".equals(tag)) {
          return new ActivityParticipantDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_participant_details is invalid. Received: " + tag);
      }
      case  R.layout.activity_pension: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pension_0".equals(tag)) {
          return new ActivityPensionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pension is invalid. Received: " + tag);
      }
      // Product linkage has several layouts: activity_product_linkage, fragment_product_linkage,
      // fragment_cfl_product_linkage, the client list items ending in _prod_linkage, and the
      // product_linkage_prod_lv header and row. Each has its own id and tag, so each view must be
      // paired with its own id.
      case  R.layout.activity_product_linkage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_product_linkage_0".equals(tag)) {
          return new ActivityProductLinkageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_linkage is invalid. Received: " + tag);
      }
      // activity_push_cards and fragment_push_attendance share only a leading word. Their tags are
      // unequal strings, so neither view is accepted under the other's id.
      case  R.layout.activity_push_cards: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_push_cards_0".equals(tag)) {
          return new ActivityPushCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_cards is invalid. Received: " + tag);
      }
      // activity_quiz and dialog_your_score are separate entries. A dialog view passed here fails
      // the tag test even if it is shown from the same screen.
      case  R.layout.activity_quiz: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case  R.layout.activity_rbl: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rbl_0".equals(tag)) {
          return new ActivityRblBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rbl is invalid. Received: " + tag);
      }
      // Regularisation layouts include activity_regularisation, fragment_employee_regularisation,
      // fragment_my_regularisation, regularisation_list_item and dialog_regularise. The dialog's
      // name uses a different stem, so its tag is "layout/dialog_regularise_0" and not a string
      // ending in regularisation.
      case  R.layout.activity_regularisation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_regularisation_0".equals(tag)) {
          return new ActivityRegularisationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_regularisation is invalid. Received: " + tag);
      }
      // activity_reporting has no string-level link to fragment_attendance_reporting or the
      // reporting dashboards, because equals does not look for substrings.
      case  R.layout.activity_reporting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_reporting_0".equals(tag)) {
          return new ActivityReportingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reporting is invalid. Received: " + tag);
      }
      case  R.layout.activity_reset_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // activity_savings, fragment_add_savings and savings_list_item each need their own id.
      // Passing a savings_list_item row here throws the IllegalArgumentException with the row's
      // tag in the message.
      case  R.layout.activity_savings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_savings_0".equals(tag)) {
          return new ActivitySavingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_savings is invalid. Received: " + tag);
      }
      // activity_search and search_list_item are distinct. Only "layout/activity_search_0" yields
      // ActivitySearchBinding.
      case  R.layout.activity_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  R.layout.activity_start_new_training: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_start_new_training_0".equals(tag)) {
          return new ActivityStartNewTrainingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_new_training is invalid. Received: " + tag);
      }
      // dialog_filter_trainer_dashboard has its own case, so a view from that dialog layout cannot
      // be bound as ActivityTrainerDashboardBinding here.
      case  R.layout.activity_trainer_dashboard: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_trainer_dashboard_0".equals(tag)) {
          return new ActivityTrainerDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trainer_dashboard is invalid. Received: " + tag);
      }
      // The training_details counterpart without the cfl part. The tag
      // "layout/activity_cfl_training_details_0" fails here.
      case  R.layout.activity_training_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_training_details_0".equals(tag)) {
          return new ActivityTrainingDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_training_details is invalid. Received: " + tag);
      }
      case  R.layout.activity_verify_otp: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_otp_0".equals(tag)) {
          return new ActivityVerifyOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
      }
      // activity_video_player, fragment_informative_videos and informative_videos_list_item are
      // three separate cases with three separate tags.
      case  R.layout.activity_video_player: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      // activity_village_survey and activity_bank_post_office_survey are both survey layouts but
      // have unrelated tags, so a view from one never binds under the other's id.
      case  R.layout.activity_village_survey: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_village_survey_0".equals(tag)) {
          return new ActivityVillageSurveyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_village_survey is invalid. Received: " + tag);
      }
      case  R.layout.activity_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Short names get no special handling. "layout/app_bar_0" and "layout/app_bar_main_0" are
      // compared whole, so each id accepts only its own string.
      case  R.layout.app_bar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      // The app_bar_main counterpart. A view tagged "layout/app_bar_0" sent with this id fails, as
      // does one tagged for activity_main.
      case  R.layout.app_bar_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      // group_bar_data_list_item contains this name inside it, yet its tag
      // "layout/group_bar_data_list_item_0" does not equal "layout/bar_data_list_item_0" and is
      // rejected here.
      case  R.layout.bar_data_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/bar_data_list_item_0".equals(tag)) {
          return new BarDataListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bar_data_list_item is invalid. Received: " + tag);
      }
      case  R.layout.cfl_client_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cfl_client_list_item_0".equals(tag)) {
          return new CflClientListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cfl_client_list_item is invalid. Received: " + tag);
      }
      // Differs from cfl_client_list_item only by the _prod_linkage ending. Each has its own
      // binding class, CflClientListItemProdLinkageBinding here.
      case  R.layout.cfl_client_list_item_prod_linkage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cfl_client_list_item_prod_linkage_0".equals(tag)) {
          return new CflClientListItemProdLinkageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cfl_client_list_item_prod_linkage is invalid. Received: " + tag);
      }
      // cfl_training_list_item and training_list_item are separate rows. The cfl_ part must be
      // present in the tag for this case to succeed.
      case  R.layout.cfl_training_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cfl_training_list_item_0".equals(tag)) {
          return new CflTrainingListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cfl_training_list_item is invalid. Received: " + tag);
      }
      // Dialog layouts follow the same tag rule as activities and list items. This name ends in
      // _dialog rather than starting with dialog_, and the tag follows the name exactly:
      // "layout/change_url_dialog_0".
      case  R.layout.change_url_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/change_url_dialog_0".equals(tag)) {
          return new ChangeUrlDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_url_dialog is invalid. Received: " + tag);
      }
      // client_list_item, client_list_item_prod_linkage and their cfl_ counterparts are four
      // distinct cases. Only the exact "layout/client_list_item_0" is accepted here.
      case  R.layout.client_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/client_list_item_0".equals(tag)) {
          return new ClientListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_list_item is invalid. Received: " + tag);
      }
      // Same stem as client_list_item plus the _prod_linkage ending. A plain client_list_item view
      // passed with this id throws.
      case  R.layout.client_list_item_prod_linkage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/client_list_item_prod_linkage_0".equals(tag)) {
          return new ClientListItemProdLinkageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for client_list_item_prod_linkage is invalid. Received: " + tag);
      }
      // List-item form of course content. A view from activity_course_contents fails here because
      // the tags differ in more than a suffix.
      case  R.layout.course_content_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/course_content_list_item_0".equals(tag)) {
          return new CourseContentListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_content_list_item is invalid. Received: " + tag);
      }
      case  R.layout.course_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/course_list_item_0".equals(tag)) {
          return new CourseListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_list_item is invalid. Received: " + tag);
      }
      // course_test_list_item and activity_course_test are separate. This case returns
      // CourseTestListItemBinding only for its own tag.
      case  R.layout.course_test_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/course_test_list_item_0".equals(tag)) {
          return new CourseTestListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for course_test_list_item is invalid. Received: " + tag);
      }
      // dialog_add_edit_leave and dialog_confirm_leave are two dialogs with two bindings. A tag
      // from either one is rejected under the other's id.
      case  R.layout.dialog_add_edit_leave: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_add_edit_leave_0".equals(tag)) {
          return new DialogAddEditLeaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_edit_leave is invalid. Received: " + tag);
      }
      case  R.layout.dialog_confirm_leave: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_confirm_leave_0".equals(tag)) {
          return new DialogConfirmLeaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_leave is invalid. Received: " + tag);
      }
      // dialog_emp_att_details and emp_att_list_item share a stem but not a tag. Each needs its
      // own id.
      case  R.layout.dialog_emp_att_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_emp_att_details_0".equals(tag)) {
          return new DialogEmpAttDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_emp_att_details is invalid. Received: " + tag);
      }
      // The ceo and reporting filter dialogs end in a digit. A view from
      // dialog_filter_reporting_dashboard1 passed with this id fails, since the tags differ after
      // "dialog_filter_".
      case  R.layout.dialog_filter_ceo_dashboard1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_filter_ceo_dashboard1_0".equals(tag)) {
          return new DialogFilterCeoDashboard1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_ceo_dashboard1 is invalid. Received: " + tag);
      }
      // "layout/dialog_filter_reporting_dashboard1_0" and
      // "layout/dialog_filter_reporting_dashboard2_0" differ in one digit. A digit mix-up between
      // the two dialogs fails the equals test.
      case  R.layout.dialog_filter_reporting_dashboard1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_filter_reporting_dashboard1_0".equals(tag)) {
          return new DialogFilterReportingDashboard1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_reporting_dashboard1 is invalid. Received: " + tag);
      }
      // Second reporting filter dialog. It builds DialogFilterReportingDashboard2Binding and
      // rejects the dashboard1 dialog's tag.
      case  R.layout.dialog_filter_reporting_dashboard2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_filter_reporting_dashboard2_0".equals(tag)) {
          return new DialogFilterReportingDashboard2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_reporting_dashboard2 is invalid. Received: " + tag);
      }
      case  R.layout.dialog_filter_trainer_dashboard: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_filter_trainer_dashboard_0".equals(tag)) {
          return new DialogFilterTrainerDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_trainer_dashboard is invalid. Received: " + tag);
      }
      case  R.layout.dialog_your_score: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_your_score_0".equals(tag)) {
          return new DialogYourScoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_your_score is invalid. Received: " + tag);
      }
      // emp_att_list_item is the row layout; dialog_emp_att_details is handled separately above.
      case  R.layout.emp_att_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/emp_att_list_item_0".equals(tag)) {
          return new EmpAttListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for emp_att_list_item is invalid. Received: " + tag);
      }
      // exp_list_group and exp_list_item are two layouts with two bindings. This case returns
      // ExpListGroupBinding and rejects the item tag.
      case  R.layout.exp_list_group: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/exp_list_group_0".equals(tag)) {
          return new ExpListGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exp_list_group is invalid. Received: " + tag);
      }
      // Item counterpart of exp_list_group. A group view passed with this id throws the
      // IllegalArgumentException.
      case  R.layout.exp_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/exp_list_item_0".equals(tag)) {
          return new ExpListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for exp_list_item is invalid. Received: " + tag);
      }
      case  R.layout.faq_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/faq_list_item_0".equals(tag)) {
          return new FaqListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for faq_list_item is invalid. Received: " + tag);
      }
      // The second layout whose name ends in _dialog. Its tag "layout/force_update_dialog_0"
      // follows the name as it stands.
      case  R.layout.force_update_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/force_update_dialog_0".equals(tag)) {
          return new ForceUpdateDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for force_update_dialog is invalid. Received: " + tag);
      }
      // fragment_add_daily_schedule and activity_daily_schedule have unrelated tags even though
      // both name a daily schedule.
      case  R.layout.fragment_add_daily_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_add_daily_schedule_0".equals(tag)) {
          return new FragmentAddDailyScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_daily_schedule is invalid. Received: " + tag);
      }
      // fragment_add_loan, activity_loan, activity_loans, fragment_loan_summary and loan_list_item
      // are all separate cases. This one matches only its own tag.
      case  R.layout.fragment_add_loan: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_add_loan_0".equals(tag)) {
          return new FragmentAddLoanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_loan is invalid. Received: " + tag);
      }
      case  R.layout.fragment_add_savings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_add_savings_0".equals(tag)) {
          return new FragmentAddSavingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_savings is invalid. Received: " + tag);
      }
      // fragment_attendance_report and fragment_attendance_reporting differ only in the ending.
      // The tag "layout/fragment_attendance_reporting_0" passed with this id fails, because equals
      // compares the full string.
      case  R.layout.fragment_attendance_report: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_attendance_report_0".equals(tag)) {
          return new FragmentAttendanceReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_report is invalid. Received: " + tag);
      }
      // Counterpart of the case above. It builds FragmentAttendanceReportingBinding only for the
      // tag ending in reporting_0.
      case  R.layout.fragment_attendance_reporting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_attendance_reporting_0".equals(tag)) {
          return new FragmentAttendanceReportingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attendance_reporting is invalid. Received: " + tag);
      }
      // fragment_capture_interest and fragment_cfl_capture_interest are two layouts. The cfl_ part
      // decides which binding is built.
      case  R.layout.fragment_capture_interest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_capture_interest_0".equals(tag)) {
          return new FragmentCaptureInterestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_capture_interest is invalid. Received: " + tag);
      }
      // The two ceo dashboards differ by one digit, and each accepts only its own tag. Its filter
      // dialog is a separate layout with its own case.
      case  R.layout.fragment_ceo_reporting_dashboard1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_ceo_reporting_dashboard1_0".equals(tag)) {
          return new FragmentCeoReportingDashboard1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ceo_reporting_dashboard1 is invalid. Received: " + tag);
      }
      // Second ceo dashboard. The tag ending in dashboard1_0 is rejected here.
      case  R.layout.fragment_ceo_reporting_dashboard2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_ceo_reporting_dashboard2_0".equals(tag)) {
          return new FragmentCeoReportingDashboard2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ceo_reporting_dashboard2 is invalid. Received: " + tag);
      }
      // cfl variant of the capture interest fragment. A view tagged for fragment_capture_interest
      // fails here.
      case  R.layout.fragment_cfl_capture_interest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_cfl_capture_interest_0".equals(tag)) {
          return new FragmentCflCaptureInterestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cfl_capture_interest is invalid. Received: " + tag);
      }
      // cfl variant of the product linkage fragment. It accepts only
      // "layout/fragment_cfl_product_linkage_0".
      case  R.layout.fragment_cfl_product_linkage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_cfl_product_linkage_0".equals(tag)) {
          return new FragmentCflProductLinkageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cfl_product_linkage is invalid. Received: " + tag);
      }
      // fragment_daily_report is separate from activity_daily_report. The two bindings are never
      // interchanged by this method.
      case  R.layout.fragment_daily_report: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_daily_report_0".equals(tag)) {
          return new FragmentDailyReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_report is invalid. Received: " + tag);
      }
      // fragment_employee_leaves and fragment_my_leaves are separate layouts with separate
      // bindings.
      case  R.layout.fragment_employee_leaves: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_employee_leaves_0".equals(tag)) {
          return new FragmentEmployeeLeavesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_leaves is invalid. Received: " + tag);
      }
      // fragment_employee_regularisation and fragment_my_regularisation are matched independently,
      // and neither accepts the other's tag.
      case  R.layout.fragment_employee_regularisation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_employee_regularisation_0".equals(tag)) {
          return new FragmentEmployeeRegularisationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_regularisation is invalid. Received: " + tag);
      }
      // fragment_income_summary and the income activity layouts have distinct ids. Only this exact
      // tag yields FragmentIncomeSummaryBinding.
      case  R.layout.fragment_income_summary: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_income_summary_0".equals(tag)) {
          return new FragmentIncomeSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_income_summary is invalid. Received: " + tag);
      }
      case  R.layout.fragment_informative_faq: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_informative_faq_0".equals(tag)) {
          return new FragmentInformativeFaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_informative_faq is invalid. Received: " + tag);
      }
      case  R.layout.fragment_informative_videos: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_informative_videos_0".equals(tag)) {
          return new FragmentInformativeVideosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_informative_videos is invalid. Received: " + tag);
      }
      // fragment_loan_summary is one of several loan layouts, and only its own tag yields
      // FragmentLoanSummaryBinding.
      case  R.layout.fragment_loan_summary: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_loan_summary_0".equals(tag)) {
          return new FragmentLoanSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_summary is invalid. Received: " + tag);
      }
      case  R.layout.fragment_my_leaves: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_leaves_0".equals(tag)) {
          return new FragmentMyLeavesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_leaves is invalid. Received: " + tag);
      }
      case  R.layout.fragment_my_regularisation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_my_regularisation_0".equals(tag)) {
          return new FragmentMyRegularisationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_regularisation is invalid. Received: " + tag);
      }
      case  R.layout.fragment_product_linkage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_product_linkage_0".equals(tag)) {
          return new FragmentProductLinkageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_linkage is invalid. Received: " + tag);
      }
      case  R.layout.fragment_push_attendance: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_push_attendance_0".equals(tag)) {
          return new FragmentPushAttendanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_attendance is invalid. Received: " + tag);
      }
      // The reporting dashboards 1 and 2 are separate cases. A view from dashboard2 passed with
      // this id fails the equals test.
      case  R.layout.fragment_reporting_dashboard1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reporting_dashboard1_0".equals(tag)) {
          return new FragmentReportingDashboard1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reporting_dashboard1 is invalid. Received: " + tag);
      }
      // Second reporting dashboard, matched independently of its filter dialog
      // dialog_filter_reporting_dashboard2.
      case  R.layout.fragment_reporting_dashboard2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_reporting_dashboard2_0".equals(tag)) {
          return new FragmentReportingDashboard2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reporting_dashboard2 is invalid. Received: " + tag);
      }
      // The literal uses the resource name exactly as declared,
      // "layout/fragment_schedule_repoting_0". Renaming the resource would require changing this
      // literal, the error message and the matching map key together.
      case  R.layout.fragment_schedule_repoting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_schedule_repoting_0".equals(tag)) {
          return new FragmentScheduleRepotingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_repoting is invalid. Received: " + tag);
      }
      // fragment_todays_schedule and todays_schedule_list_item are distinct. A row view from the
      // list layout throws here.
      case  R.layout.fragment_todays_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_todays_schedule_0".equals(tag)) {
          return new FragmentTodaysScheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todays_schedule is invalid. Received: " + tag);
      }
      case  R.layout.group_bar_data_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/group_bar_data_list_item_0".equals(tag)) {
          return new GroupBarDataListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_bar_data_list_item is invalid. Received: " + tag);
      }
      // holiday_list_item is the row layout paired with activity_holiday_list, which is handled
      // separately.
      case  R.layout.holiday_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/holiday_list_item_0".equals(tag)) {
          return new HolidayListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for holiday_list_item is invalid. Received: " + tag);
      }
      case  R.layout.income_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/income_list_item_0".equals(tag)) {
          return new IncomeListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for income_list_item is invalid. Received: " + tag);
      }
      // informative_videos_list_item is separate from fragment_informative_videos. A fragment view
      // passed here throws.
      case  R.layout.informative_videos_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/informative_videos_list_item_0".equals(tag)) {
          return new InformativeVideosListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for informative_videos_list_item is invalid. Received: " + tag);
      }
      // Name used as it stands. The tag to match is "layout/kyc_requirements_0".
      case  R.layout.kyc_requirements: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/kyc_requirements_0".equals(tag)) {
          return new KycRequirementsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kyc_requirements is invalid. Received: " + tag);
      }
      case  R.layout.learning_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/learning_list_item_0".equals(tag)) {
          return new LearningListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learning_list_item is invalid. Received: " + tag);
      }
      case  R.layout.leave_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/leave_list_item_0".equals(tag)) {
          return new LeaveListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for leave_list_item is invalid. Received: " + tag);
      }
      case  R.layout.loan_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/loan_list_item_0".equals(tag)) {
          return new LoanListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for loan_list_item is invalid. Received: " + tag);
      }
      case  R.layout.min_deposit_amount_tenure: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/min_deposit_amount_tenure_0".equals(tag)) {
          return new MinDepositAmountTenureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for min_deposit_amount_tenure is invalid. Received: " + tag);
      }
      // The header and row layouts for product_linkage_prod_lv differ only by their final word.
      // Each builds its own binding and rejects the other's tag.
      case  R.layout.product_linkage_prod_lv_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/product_linkage_prod_lv_header_0".equals(tag)) {
          return new ProductLinkageProdLvHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_linkage_prod_lv_header is invalid. Received: " + tag);
      }
      // Row counterpart of the header case above. It builds ProductLinkageProdLvRowBinding.
      case  R.layout.product_linkage_prod_lv_row: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/product_linkage_prod_lv_row_0".equals(tag)) {
          return new ProductLinkageProdLvRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_linkage_prod_lv_row is invalid. Received: " + tag);
      }
      case  R.layout.regularisation_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/regularisation_list_item_0".equals(tag)) {
          return new RegularisationListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for regularisation_list_item is invalid. Received: " + tag);
      }
      case  R.layout.savings_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/savings_list_item_0".equals(tag)) {
          return new SavingsListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for savings_list_item is invalid. Received: " + tag);
      }
      // schedule_report_list_item and view_report_list_item are different rows. Only this exact
      // tag yields ScheduleReportListItemBinding.
      case  R.layout.schedule_report_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/schedule_report_list_item_0".equals(tag)) {
          return new ScheduleReportListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for schedule_report_list_item is invalid. Received: " + tag);
      }
      case  R.layout.search_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/search_list_item_0".equals(tag)) {
          return new SearchListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_list_item is invalid. Received: " + tag);
      }
      // A layout named test gets the same handling as the rest. Its tag "layout/test_0" must match
      // exactly.
      case  R.layout.test: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/test_0".equals(tag)) {
          return new TestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      case  R.layout.todays_schedule_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/todays_schedule_list_item_0".equals(tag)) {
          return new TodaysScheduleListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for todays_schedule_list_item is invalid. Received: " + tag);
      }
      // tool_bar is separate from app_bar and app_bar_main. Its tag is "layout/tool_bar_0".
      case  R.layout.tool_bar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      // training_list_item is separate from cfl_training_list_item. A tag without the cfl_ part is
      // required here.
      case  R.layout.training_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/training_list_item_0".equals(tag)) {
          return new TrainingListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for training_list_item is invalid. Received: " + tag);
      }
      // view_report_list_item is the row layout, and fragment_view_reports is matched in its own
      // case at the end of the switch.
      case  R.layout.view_report_list_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_report_list_item_0".equals(tag)) {
          return new ViewReportListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_report_list_item is invalid. Received: " + tag);
      }
      // Placed after view_report_list_item rather than in name order. A switch selects by value,
      // so position has no effect, and the map below also lists this entry among the last.
      case  R.layout.dialog_regularise: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_regularise_0".equals(tag)) {
          return new DialogRegulariseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_regularise is invalid. Received: " + tag);
      }
      // Last case of the switch. Like the others, it either returns a binding or throws, so
      // control reaches the final return only for ids without a case.
      case  R.layout.fragment_view_reports: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_view_reports_0".equals(tag)) {
          return new FragmentViewReportsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_reports is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case label, for example 0, which getLayoutId returns
    // for an unknown tag, or the id of a layout that has no case. Null tells the caller that this
    // mapper has no binding for that id.
    return null;
  }

  /**
   * Multi-root variant of the lookup. It returns null for any component, array and id, including
   * ids that the single-view overload accepts, so a binding for these layouts comes only from that
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse direction of getDataBinder: it maps a tag string to its layout id through
   * InnerLayoutIdLookup, with 0 as the not-found value. For example, "layout/activity_login_0"
   * gives R.layout.activity_login, while "activity_login" gives 0, and passing that 0 on to
   * getDataBinder matches no case and yields null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched. HashMap would accept a null key and
    // simply find nothing, but the early return also avoids running the map's static
    // initialisation just for a null lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for any string that is not an exact key.
    // The first read of sKeys runs the holder's static block, which fills every entry once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a small integer id in InnerBrLookup. Only 0 is present, giving "_all"; any
   * other id, negative ones included, returns null because SparseArray.get yields null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, unlike getLayoutId's 0, so callers see null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table. As a separate static nested class, its table is built on the
   * first convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to objects without boxing them. The constructor argument is an
     * initial capacity, sized for the single entry put below.
     */
    static SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry, mapping id 0 to "_all". convertBrIdToString has no other source, so adding
      // ids means adding put calls here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout-id table that getLayoutId reads. Its static block runs on first
   * access to sKeys under the JVM's class-initialisation rules, so any thread reading sKeys sees
   * the entries put in that block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the layout/ prefix and the trailing suffix, and
     * values are the same R.layout constants used as case labels in getDataBinder. The argument is
     * only an initial capacity, and HashMap grows past it as entries are added.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Entries follow the same order as the switch cases, so pairs can be checked side by side.
      // Each key must equal, character for character, the literal tested in the case for the same
      // id; otherwise getLayoutId returns an id whose case then rejects the same tag.
      sKeys.put("layout/activity_add_client_0", com.ixnelin.swadhaardost.R.layout.activity_add_client);
      sKeys.put("layout/activity_add_leave_0", com.ixnelin.swadhaardost.R.layout.activity_add_leave);
      sKeys.put("layout/activity_attendance_0", com.ixnelin.swadhaardost.R.layout.activity_attendance);
      sKeys.put("layout/activity_bank_account_0", com.ixnelin.swadhaardost.R.layout.activity_bank_account);
      sKeys.put("layout/activity_bank_post_office_survey_0", com.ixnelin.swadhaardost.R.layout.activity_bank_post_office_survey);
      sKeys.put("layout/activity_cfl_manage_training_0", com.ixnelin.swadhaardost.R.layout.activity_cfl_manage_training);
      sKeys.put("layout/activity_cfl_training_details_0", com.ixnelin.swadhaardost.R.layout.activity_cfl_training_details);
      sKeys.put("layout/activity_client_details_0", com.ixnelin.swadhaardost.R.layout.activity_client_details);
      sKeys.put("layout/activity_course_contents_0", com.ixnelin.swadhaardost.R.layout.activity_course_contents);
      sKeys.put("layout/activity_course_test_0", com.ixnelin.swadhaardost.R.layout.activity_course_test);
      sKeys.put("layout/activity_daily_report_0", com.ixnelin.swadhaardost.R.layout.activity_daily_report);
      sKeys.put("layout/activity_daily_schedule_0", com.ixnelin.swadhaardost.R.layout.activity_daily_schedule);
      sKeys.put("layout/activity_digital_details_0", com.ixnelin.swadhaardost.R.layout.activity_digital_details);
      sKeys.put("layout/activity_expenditure_0", com.ixnelin.swadhaardost.R.layout.activity_expenditure);
      sKeys.put("layout/activity_faq_0", com.ixnelin.swadhaardost.R.layout.activity_faq);
      sKeys.put("layout/activity_fees_0", com.ixnelin.swadhaardost.R.layout.activity_fees);
      sKeys.put("layout/activity_financial_products_0", com.ixnelin.swadhaardost.R.layout.activity_financial_products);
      sKeys.put("layout/activity_forgot_password_0", com.ixnelin.swadhaardost.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_goal_0", com.ixnelin.swadhaardost.R.layout.activity_goal);
      sKeys.put("layout/activity_graph_0", com.ixnelin.swadhaardost.R.layout.activity_graph);
      // Keys that differ by a single digit, like the three graph keys, hash and compare as
      // unrelated strings, so each resolves only to its own id.
      sKeys.put("layout/activity_graph2_0", com.ixnelin.swadhaardost.R.layout.activity_graph2);
      sKeys.put("layout/activity_graph3_0", com.ixnelin.swadhaardost.R.layout.activity_graph3);
      sKeys.put("layout/activity_holiday_list_0", com.ixnelin.swadhaardost.R.layout.activity_holiday_list);
      sKeys.put("layout/activity_income_0", com.ixnelin.swadhaardost.R.layout.activity_income);
      sKeys.put("layout/activity_income_new_0", com.ixnelin.swadhaardost.R.layout.activity_income_new);
      sKeys.put("layout/activity_insurance_0", com.ixnelin.swadhaardost.R.layout.activity_insurance);
      sKeys.put("layout/activity_investments_0", com.ixnelin.swadhaardost.R.layout.activity_investments);
      sKeys.put("layout/activity_learning_0", com.ixnelin.swadhaardost.R.layout.activity_learning);
      sKeys.put("layout/activity_loan_0", com.ixnelin.swadhaardost.R.layout.activity_loan);
      // The loan and loans keys differ by one character. A HashMap lookup needs equal strings, so
      // "layout/activity_loan_0" finds only R.layout.activity_loan.
      sKeys.put("layout/activity_loans_0", com.ixnelin.swadhaardost.R.layout.activity_loans);
      sKeys.put("layout/activity_login_0", com.ixnelin.swadhaardost.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixnelin.swadhaardost.R.layout.activity_main);
      sKeys.put("layout/activity_manage_course_0", com.ixnelin.swadhaardost.R.layout.activity_manage_course);
      sKeys.put("layout/activity_manage_leaves_0", com.ixnelin.swadhaardost.R.layout.activity_manage_leaves);
      sKeys.put("layout/activity_manage_training_0", com.ixnelin.swadhaardost.R.layout.activity_manage_training);
      sKeys.put("layout/activity_map_0", com.ixnelin.swadhaardost.R.layout.activity_map);
      sKeys.put("layout/activity_offers_notification_0", com.ixnelin.swadhaardost.R.layout.activity_offers_notification);
      sKeys.put("layout/activity_participant_details_0", com.ixnelin.swadhaardost.R.layout.activity_participant_details);
      sKeys.put("layout/activity_pension_0", com.ixnelin.swadhaardost.R.layout.activity_pension);
      sKeys.put("layout/activity_product_linkage_0", com.ixnelin.swadhaardost.R.layout.activity_product_linkage);
      sKeys.put("layout/activity_push_cards_0", com.ixnelin.swadhaardost.R.layout.activity_push_cards);
      sKeys.put("layout/activity_quiz_0", com.ixnelin.swadhaardost.R.layout.activity_quiz);
      sKeys.put("layout/activity_rbl_0", com.ixnelin.swadhaardost.R.layout.activity_rbl);
      sKeys.put("layout/activity_regularisation_0", com.ixnelin.swadhaardost.R.layout.activity_regularisation);
      sKeys.put("layout/activity_reporting_0", com.ixnelin.swadhaardost.R.layout.activity_reporting);
      sKeys.put("layout/activity_reset_password_0", com.ixnelin.swadhaardost.R.layout.activity_reset_password);
      sKeys.put("layout/activity_savings_0", com.ixnelin.swadhaardost.R.layout.activity_savings);
      sKeys.put("layout/activity_search_0", com.ixnelin.swadhaardost.R.layout.activity_search);
      sKeys.put("layout/activity_start_new_training_0", com.ixnelin.swadhaardost.R.layout.activity_start_new_training);
      sKeys.put("layout/activity_trainer_dashboard_0", com.ixnelin.swadhaardost.R.layout.activity_trainer_dashboard);
      sKeys.put("layout/activity_training_details_0", com.ixnelin.swadhaardost.R.layout.activity_training_details);
      sKeys.put("layout/activity_verify_otp_0", com.ixnelin.swadhaardost.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_video_player_0", com.ixnelin.swadhaardost.R.layout.activity_video_player);
      sKeys.put("layout/activity_village_survey_0", com.ixnelin.swadhaardost.R.layout.activity_village_survey);
      sKeys.put("layout/activity_webview_0", com.ixnelin.swadhaardost.R.layout.activity_webview);
      // Keys must be unique. A second put with an existing key would silently replace the earlier
      // value and leave one layout without a reverse lookup.
      sKeys.put("layout/app_bar_0", com.ixnelin.swadhaardost.R.layout.app_bar);
      sKeys.put("layout/app_bar_main_0", com.ixnelin.swadhaardost.R.layout.app_bar_main);
      sKeys.put("layout/bar_data_list_item_0", com.ixnelin.swadhaardost.R.layout.bar_data_list_item);
      sKeys.put("layout/cfl_client_list_item_0", com.ixnelin.swadhaardost.R.layout.cfl_client_list_item);
      sKeys.put("layout/cfl_client_list_item_prod_linkage_0", com.ixnelin.swadhaardost.R.layout.cfl_client_list_item_prod_linkage);
      sKeys.put("layout/cfl_training_list_item_0", com.ixnelin.swadhaardost.R.layout.cfl_training_list_item);
      sKeys.put("layout/change_url_dialog_0", com.ixnelin.swadhaardost.R.layout.change_url_dialog);
      sKeys.put("layout/client_list_item_0", com.ixnelin.swadhaardost.R.layout.client_list_item);
      sKeys.put("layout/client_list_item_prod_linkage_0", com.ixnelin.swadhaardost.R.layout.client_list_item_prod_linkage);
      sKeys.put("layout/course_content_list_item_0", com.ixnelin.swadhaardost.R.layout.course_content_list_item);
      sKeys.put("layout/course_list_item_0", com.ixnelin.swadhaardost.R.layout.course_list_item);
      sKeys.put("layout/course_test_list_item_0", com.ixnelin.swadhaardost.R.layout.course_test_list_item);
      sKeys.put("layout/dialog_add_edit_leave_0", com.ixnelin.swadhaardost.R.layout.dialog_add_edit_leave);
      sKeys.put("layout/dialog_confirm_leave_0", com.ixnelin.swadhaardost.R.layout.dialog_confirm_leave);
      sKeys.put("layout/dialog_emp_att_details_0", com.ixnelin.swadhaardost.R.layout.dialog_emp_att_details);
      sKeys.put("layout/dialog_filter_ceo_dashboard1_0", com.ixnelin.swadhaardost.R.layout.dialog_filter_ceo_dashboard1);
      sKeys.put("layout/dialog_filter_reporting_dashboard1_0", com.ixnelin.swadhaardost.R.layout.dialog_filter_reporting_dashboard1);
      sKeys.put("layout/dialog_filter_reporting_dashboard2_0", com.ixnelin.swadhaardost.R.layout.dialog_filter_reporting_dashboard2);
      sKeys.put("layout/dialog_filter_trainer_dashboard_0", com.ixnelin.swadhaardost.R.layout.dialog_filter_trainer_dashboard);
      sKeys.put("layout/dialog_your_score_0", com.ixnelin.swadhaardost.R.layout.dialog_your_score);
      sKeys.put("layout/emp_att_list_item_0", com.ixnelin.swadhaardost.R.layout.emp_att_list_item);
      sKeys.put("layout/exp_list_group_0", com.ixnelin.swadhaardost.R.layout.exp_list_group);
      sKeys.put("layout/exp_list_item_0", com.ixnelin.swadhaardost.R.layout.exp_list_item);
      sKeys.put("layout/faq_list_item_0", com.ixnelin.swadhaardost.R.layout.faq_list_item);
      sKeys.put("layout/force_update_dialog_0", com.ixnelin.swadhaardost.R.layout.force_update_dialog);
      sKeys.put("layout/fragment_add_daily_schedule_0", com.ixnelin.swadhaardost.R.layout.fragment_add_daily_schedule);
      sKeys.put("layout/fragment_add_loan_0", com.ixnelin.swadhaardost.R.layout.fragment_add_loan);
      sKeys.put("layout/fragment_add_savings_0", com.ixnelin.swadhaardost.R.layout.fragment_add_savings);
      sKeys.put("layout/fragment_attendance_report_0", com.ixnelin.swadhaardost.R.layout.fragment_attendance_report);
      // The attendance report and reporting keys differ only in their ending. Each maps to a
      // different layout id and, through getDataBinder, to a different binding.
      sKeys.put("layout/fragment_attendance_reporting_0", com.ixnelin.swadhaardost.R.layout.fragment_attendance_reporting);
      sKeys.put("layout/fragment_capture_interest_0", com.ixnelin.swadhaardost.R.layout.fragment_capture_interest);
      sKeys.put("layout/fragment_ceo_reporting_dashboard1_0", com.ixnelin.swadhaardost.R.layout.fragment_ceo_reporting_dashboard1);
      sKeys.put("layout/fragment_ceo_reporting_dashboard2_0", com.ixnelin.swadhaardost.R.layout.fragment_ceo_reporting_dashboard2);
      sKeys.put("layout/fragment_cfl_capture_interest_0", com.ixnelin.swadhaardost.R.layout.fragment_cfl_capture_interest);
      sKeys.put("layout/fragment_cfl_product_linkage_0", com.ixnelin.swadhaardost.R.layout.fragment_cfl_product_linkage);
      sKeys.put("layout/fragment_daily_report_0", com.ixnelin.swadhaardost.R.layout.fragment_daily_report);
      sKeys.put("layout/fragment_employee_leaves_0", com.ixnelin.swadhaardost.R.layout.fragment_employee_leaves);
      sKeys.put("layout/fragment_employee_regularisation_0", com.ixnelin.swadhaardost.R.layout.fragment_employee_regularisation);
      sKeys.put("layout/fragment_income_summary_0", com.ixnelin.swadhaardost.R.layout.fragment_income_summary);
      sKeys.put("layout/fragment_informative_faq_0", com.ixnelin.swadhaardost.R.layout.fragment_informative_faq);
      sKeys.put("layout/fragment_informative_videos_0", com.ixnelin.swadhaardost.R.layout.fragment_informative_videos);
      sKeys.put("layout/fragment_loan_summary_0", com.ixnelin.swadhaardost.R.layout.fragment_loan_summary);
      sKeys.put("layout/fragment_my_leaves_0", com.ixnelin.swadhaardost.R.layout.fragment_my_leaves);
      sKeys.put("layout/fragment_my_regularisation_0", com.ixnelin.swadhaardost.R.layout.fragment_my_regularisation);
      sKeys.put("layout/fragment_product_linkage_0", com.ixnelin.swadhaardost.R.layout.fragment_product_linkage);
      sKeys.put("layout/fragment_push_attendance_0", com.ixnelin.swadhaardost.R.layout.fragment_push_attendance);
      sKeys.put("layout/fragment_reporting_dashboard1_0", com.ixnelin.swadhaardost.R.layout.fragment_reporting_dashboard1);
      sKeys.put("layout/fragment_reporting_dashboard2_0", com.ixnelin.swadhaardost.R.layout.fragment_reporting_dashboard2);
      // Key spelled exactly like the resource name and like the literal in the
      // fragment_schedule_repoting case. Both places must change together.
      sKeys.put("layout/fragment_schedule_repoting_0", com.ixnelin.swadhaardost.R.layout.fragment_schedule_repoting);
      sKeys.put("layout/fragment_todays_schedule_0", com.ixnelin.swadhaardost.R.layout.fragment_todays_schedule);
      sKeys.put("layout/group_bar_data_list_item_0", com.ixnelin.swadhaardost.R.layout.group_bar_data_list_item);
      sKeys.put("layout/holiday_list_item_0", com.ixnelin.swadhaardost.R.layout.holiday_list_item);
      sKeys.put("layout/income_list_item_0", com.ixnelin.swadhaardost.R.layout.income_list_item);
      sKeys.put("layout/informative_videos_list_item_0", com.ixnelin.swadhaardost.R.layout.informative_videos_list_item);
      sKeys.put("layout/kyc_requirements_0", com.ixnelin.swadhaardost.R.layout.kyc_requirements);
      sKeys.put("layout/learning_list_item_0", com.ixnelin.swadhaardost.R.layout.learning_list_item);
      sKeys.put("layout/leave_list_item_0", com.ixnelin.swadhaardost.R.layout.leave_list_item);
      sKeys.put("layout/loan_list_item_0", com.ixnelin.swadhaardost.R.layout.loan_list_item);
      sKeys.put("layout/min_deposit_amount_tenure_0", com.ixnelin.swadhaardost.R.layout.min_deposit_amount_tenure);
      sKeys.put("layout/product_linkage_prod_lv_header_0", com.ixnelin.swadhaardost.R.layout.product_linkage_prod_lv_header);
      sKeys.put("layout/product_linkage_prod_lv_row_0", com.ixnelin.swadhaardost.R.layout.product_linkage_prod_lv_row);
      sKeys.put("layout/regularisation_list_item_0", com.ixnelin.swadhaardost.R.layout.regularisation_list_item);
      sKeys.put("layout/savings_list_item_0", com.ixnelin.swadhaardost.R.layout.savings_list_item);
      sKeys.put("layout/schedule_report_list_item_0", com.ixnelin.swadhaardost.R.layout.schedule_report_list_item);
      sKeys.put("layout/search_list_item_0", com.ixnelin.swadhaardost.R.layout.search_list_item);
      sKeys.put("layout/test_0", com.ixnelin.swadhaardost.R.layout.test);
      sKeys.put("layout/todays_schedule_list_item_0", com.ixnelin.swadhaardost.R.layout.todays_schedule_list_item);
      sKeys.put("layout/tool_bar_0", com.ixnelin.swadhaardost.R.layout.tool_bar);
      sKeys.put("layout/training_list_item_0", com.ixnelin.swadhaardost.R.layout.training_list_item);
      sKeys.put("layout/view_report_list_item_0", com.ixnelin.swadhaardost.R.layout.view_report_list_item);
      // This entry and the next mirror the last two switch cases. Insertion order has no effect on
      // lookups, since HashMap finds keys by hash and equality.
      sKeys.put("layout/dialog_regularise_0", com.ixnelin.swadhaardost.R.layout.dialog_regularise);
      // After this block finishes, the map has one key for each case in getDataBinder, so every
      // tag accepted there also resolves here to the id that selects it.
      sKeys.put("layout/fragment_view_reports_0", com.ixnelin.swadhaardost.R.layout.fragment_view_reports);
    }
  }
}
