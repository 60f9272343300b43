/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit builds the implementation at
 * runtime. Calling a method sends nothing: it returns a Call, and the request goes out only when
 * the caller runs execute() or enqueue(), and each Call can run once. The annotations set the verb
 * and path, @Path values fill the {pk} or {id} segment, @Query adds a URL parameter, and @Body is
 * serialized by the converter configured on the Retrofit instance. Most responses stay raw Gson
 * JsonObject or JsonArray for callers to read, and several paths are shared by methods that differ
 * only in HTTP verb.
 */
package com.ixnelin.swadhaardost.retrofit_service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.model.StatesDatum2;
import com.ixnelin.swadhaardost.model.StatesDatumCeo;
import com.ixnelin.swadhaardost.model.reporting.EmployeeAttendaceDatum;
import com.ixnelin.swadhaardost.model.reporting.EmployeeDatum;
import com.ixnelin.swadhaardost.model.reporting.ReportingDetailsData;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit can generate an implementation only for an interface, so this type must stay an
 * interface, and every method needs exactly one HTTP-verb annotation.
 */
public interface ServiceHelper {
    /**
     * The leading slash makes this an absolute path, so it resolves from the host root and drops
     * any path segment in the base URL. The relative paths below append to that base path instead,
     * and logout below behaves like this one.
     */
    @POST("/_api/v1/login/")
    Call<JsonObject> callLogin(@Body JsonObject object);

    @POST("/_api/v1/logout/")
    Call<JsonObject> callLogout(@Body JsonObject object);

    @POST("_api/v1/forgot_password/")
    Call<JsonObject> forgotPassword(@Body JsonObject object);

    @POST("_api/v1/otp_varification/")
    Call<JsonObject> verifyOTP(@Body JsonObject object);

    @PUT("_api/v1/password_reset/")
    Call<JsonObject> passwordReset(@Body JsonObject object);

    @PUT("_api/v1/card/device/")
    Call<JsonObject> sendDeviceIdForFCM(@Body JsonObject object);

    /**
     * In-time and out-time go to the same path, told apart only by POST versus PUT, and a GET on
     * it further down reads the day's attendance.
     */
    @POST("_api/v1/daily_attendance/")
    Call<JsonObject> sendInTimeToServer(@Body JsonObject object);

    @PUT("_api/v1/daily_attendance/")
    Call<JsonObject> sendOutTimeToServer(@Body JsonObject object);

    @GET("_api/v1/version/")
    Call<JsonObject> getVersionDetails(@Query("app_version") String version);

    @POST("_api/v1/daily_schedule/")
    Call<JsonObject> saveDailyScheduleActivity(@Body JsonObject object);

    /**
     * This and the next method build identical GET requests, so any difference between them lies
     * only in how callers read the returned object.
     */
    @GET("_api/v1/daily_schedule/")
    Call<JsonObject> getDailyReportData();

    @GET("_api/v1/daily_schedule/")
    Call<JsonObject> getProgramTypesAndBranches();

    @GET("_api/v1/training/client_search/")
    Call<JsonArray> searchEmployee(@Query("search") String empCode);


    @GET("_api/v1/learning/courses_list/")
    Call<JsonArray> getCourseData();

    /**
     * Relative path without the _api/v1 prefix, resolved against the same base URL as every other
     * relative path here; the next .php path works the same way.
     */
    @GET("restaurant/courses.php")
    Call<JsonArray> getCourseDataMobile();

    @GET("_api/v1/learning/courses_content_list/{pk}/")
    Call<JsonArray> getContentData(@Path("pk") String course);

    @GET("restaurant/contents.php")
    Call<JsonArray> getContentDataMobile();


    /**
     * GET fetches the questions and the POST below submits answers to the same course path.
     */
    @GET("_api/v1/learning/question_answer/{pk}/")
    Call<JsonArray> getQuestions(@Path("pk") String courseId);

    @POST("_api/v1/learning/question_answer/{pk}/")
    Call<JsonObject> postQuestionAnswers(@Path("pk") String courseId, @Body JsonObject object);

    @GET("_api/v1/learning/user/score_list/{pk}/")
    Call<JsonArray> getStatistics(@Path("pk") String course);

    /**
     * Paths are sent exactly as written, so this one and the others without a trailing slash
     * request a different URL than the same path with one.
     */
    @POST("_api/v1/training/month/wise/training_list")
    Call<JsonObject> getTrainingList(@Body JsonObject object);

    @POST("_api/v1/daily_report_list/")
    Call<JsonArray> getReportsByDate(@Body JsonObject object);

    @POST("_api/v1/learning/video/duration/")
    Call<JsonObject> saveVideoDuration(@Body JsonObject object);
    @POST("_api/v1/informative/video/duration/")
    Call<JsonObject> saveInformativeVideoDuration(@Body JsonObject object);

    @GET("_api/v1/informative/video_list/")
    Call<JsonArray> getInformativeVideos();

    @GET("_api/v1/card/push_card/")
    Call<JsonArray> getCards();

    @GET("_api/v1/today_schedule/list/")
    Call<JsonArray> getTodayScheduleList();

    @POST("_api/v1/today_schedule/list/")
    Call<JsonObject> startEndSchedule(@Body JsonObject object);

    /**
     * DELETE calls here carry no body, and the record to remove is identified only by the path
     * segment.
     */
    @DELETE("_api/v1/training/delete_client/{pk}/")
    Call<JsonObject> deleteClient(@Path("pk") String clientId);

    @PUT("_api/v1/training/client/profile_edit/{pk}/")
    Call<JsonObject> editClient(@Path("pk") String clientId,@Body JsonObject object);

    @GET("_api/v1/card/flash_notification/")
    Call<JsonArray> getFlashImage();


    /**
     * GET reads any stored fees details for the client and the PUT below writes to the same path.
     * The same GET/PUT pair repeats for income-expenditure, goal, financial-product, participant
     * and digital-banking details.
     */
    @GET("_api/v1/training/client/fees_details/{pk}/")
    Call<JsonObject> getFeesDetailsIfPresent(@Path("pk") String clientId);

    @PUT("_api/v1/training/client/fees_details/{pk}/")
    Call<JsonObject> saveFeesDetails(@Path("pk") String clientId,@Body JsonObject object);


    @GET("_api/v1/training/client/income_expenditure/{pk}/")
    Call<JsonObject> getIncomeExpenditureDetailsIfPresent(@Path("pk") String clientId);

    @PUT("_api/v1/training/client/income_expenditure/{pk}/")
    Call<JsonObject> saveIncomeExpenditureDetails(@Path("pk") String clientId,@Body JsonObject object);


    @GET("_api/v1/training/client/goal_details/{pk}/")
    Call<JsonObject> getGoalDetailsIfPresent(@Path("pk") String clientId);

    @PUT("_api/v1/training/client/goal_details/{pk}/")
    Call<JsonObject> saveGoalDetails(@Path("pk") String clientId,@Body JsonObject object);



    @POST("_api/v1/training/product_linkage/")
    Call<JsonObject> captureInterestOfAllProducts(@Body JsonObject object);

    /**
     * One path template serves three verbs. The GET parameter is named clientId while the POST and
     * PUT parameters are named productId, but in each case the pk segment receives whatever string
     * the caller passes.
     */
    @GET("_api/v1/training/product_status/{pk}/")
    Call<JsonObject> getProductListInProductLinkage(@Path("pk") String clientId);

    @POST("_api/v1/training/product_status/{pk}/")
    Call<JsonObject> saveStatusOfProductListInProductLinkage(@Path("pk") String productId,@Body JsonObject object);

    @PUT("_api/v1/training/product_status/{pk}/")
    Call<JsonObject> editStatusOfProductListInProductLinkage(@Path("pk") String productId,@Body JsonObject object);

    @GET("_api/v1/training/client_product_status/")
    Call<JsonObject> getProductLinkageCount();


    @GET("_api/v1/training/client/financial_products/{pk}/")
    Call<JsonObject> getFinancialProductsIfPresent(@Path("pk") String clientId);

    @PUT("_api/v1/training/client/financial_products/{pk}/")
    Call<JsonObject> saveFinancialProducts(@Path("pk") String clientId,@Body JsonObject object);

    @PUT("_api/v1/training/participant_details/{pk}/")
    Call<JsonObject> saveParticipantDetails(@Path("pk") String clientId,@Body JsonObject object);

    @GET("_api/v1/training/participant_details/{pk}/")
    Call<JsonObject> getParticipantDetailsIfPresent(@Path("pk") String clientId);


    @GET("_api/v1/training/client/digital/banking/{pk}/")
    Call<JsonObject> getDigitalDetailsIfPresent(@Path("pk") String clientId);

    @PUT("_api/v1/training/client/digital/banking/{pk}/")
    Call<JsonObject> saveDigitalDetails(@Path("pk") String clientId,@Body JsonObject object);

    /**
     * POSTs to the collection path with no pk, unlike the PUT above, which targets a single
     * client's record.
     */
    @POST("_api/v1/training/client/digital/banking/")
    Call<JsonObject> saveDigitalBankingDetails(@Body JsonObject object);

    @POST("_api/v1/training/dashboard/")
    Call<JsonObject> getTrainerDashboardData(@Body JsonObject object);

    /**
     * POST with a body returns a JsonObject, while the GET on the same path is converted straight
     * into StatesDatumCeo. If that conversion fails, the error reaches onFailure or is thrown from
     * execute() rather than returning partial data.
     */
    @POST("_api/v1/training/dashboard/ceo_cpo")
    Call<JsonObject> getCeoDashboardData(@Body JsonObject object);

    @GET("_api/v1/training/dashboard/ceo_cpo")
    Call<StatesDatumCeo> getSatesAndProgramTypesCeo();

    @GET("_api/v1/training/dashboard/reporting_employee/")
    Call<StatesDatum2> getSatesAndProgramTypes();

    /**
     * Both statewise calls return arrays: GET with no body, POST with a filter body.
     */
    @GET("_api/v1/training/dashboard/statewise_traning/")
    Call<JsonArray> getSatesAndProgramTypes2();

    @POST("_api/v1/training/dashboard/statewise_traning/")
    Call<JsonArray> getReportingDashboard2Data(@Body JsonObject object);

    @POST("_api/v1/training/dashboard/reporting_employee/")
    Call<JsonObject> getReportingDashboardData(@Body JsonObject object);

    @POST("_api/v1/add_training/")
    Call<JsonObject> saveNewTrainingDetails(@Body JsonObject object);

    @GET("_api/v1/training/search_list/")
    Call<JsonArray> getListOfAllClients();

    @GET("_api/v1/training/add_client_list/{pk}/")
    Call<JsonObject> getClientList(@Path("pk") String clientId);

    @POST("_api/v1/training/add_client/")
    Call<JsonObject> addNewClientDetails(@Body JsonObject object);

    /**
     * These three responses are mapped to model classes by the converter, not left as raw JSON.
     */
    @POST("_api/v1/employee/attendance/report_list/")
    Call<EmployeeAttendaceDatum> getEmployeesAttendance(@Body JsonObject object);

    @GET("_api/v1/employee/report/")
    Call<EmployeeDatum> getEmployeesList();

    @POST("_api/v1/employee/report_list/")
    Call<ReportingDetailsData> getReportingDetails(@Body JsonObject object);

    /**
     * Finstatus records follow one scheme. The list paths take a client id, with POST adding a
     * record and GET listing them, and the detail paths take a record id, with PUT editing and
     * DELETE removing.
     */
    @DELETE("_api/v1/finstatus/saving_detail/{pk}/")
    Call<JsonObject> deleteSaving(@Path("pk") String savingId);

    @PUT("_api/v1/finstatus/saving_detail/{pk}/")
    Call<JsonObject> editSavings(@Path("pk") String savingId,@Body JsonObject object);


    @POST("_api/v1/finstatus/saving_list/{pk}/")
    Call<JsonObject> addSavings(@Path("pk") String clientId, @Body JsonObject object);

    @GET("_api/v1/finstatus/saving_list/{pk}/")
    Call<JsonArray> getSavingsList(@Path("pk") String clientId);

    @DELETE("_api/v1/finstatus/loan_details/{pk}/")
    Call<JsonObject> deleteLoan(@Path("pk") String loanId);

    @POST("_api/v1/finstatus/loan_list/{pk}/")
    Call<JsonObject> addLoan(@Path("pk") String clientId, @Body JsonObject object);

    @PUT("_api/v1/finstatus/loan_details/{pk}/")
    Call<JsonObject> editLoan(@Path("pk") String loanId,@Body JsonObject object);

    @GET("_api/v1/finstatus/loan_list/{pk}/")
    Call<JsonArray> getLoanList(@Path("pk") String clientId);


    @POST("_api/v1/finstatus/expanse_list/{pk}/")
    Call<JsonObject> addExpense(@Path("pk") String clientId, @Body JsonObject object);

    @DELETE("_api/v1/finstatus/expanse_details/{pk}/")
    Call<JsonObject> deleteExpense(@Path("pk") String expenseId);

    @PUT("_api/v1/finstatus/expanse_details/{pk}/")
    Call<JsonObject> editExpense(@Path("pk") String expenseId,@Body JsonObject object);

    /**
     * Unlike the savings and loan lists, which return arrays, the expense and income list GETs
     * return an object.
     */
    @GET("_api/v1/finstatus/expanse_list/{pk}/")
    Call<JsonObject> getExpenseSummary(@Path("pk") String clientId);

    @GET("_api/v1/finstatus/expanse_type/")
    Call<JsonArray> getExpenseTypes();


    @POST("_api/v1/finstatus/income_list/{pk}/")
    Call<JsonObject> addIncome(@Path("pk") String clientId, @Body JsonObject object);

    @DELETE("_api/v1/finstatus/income_details/{pk}/")
    Call<JsonObject> deleteIncome(@Path("pk") String incomeId);

    @GET("_api/v1/finstatus/income_list/{pk}/")
    Call<JsonObject> getIncomeSummary(@Path("pk") String clientId);

    @GET("_api/v1/finstatus/income_type/")
    Call<JsonArray> getIncomeTypes();

    @PUT("_api/v1/finstatus/income_details/{pk}/")
    Call<JsonObject> editIncome(@Path("pk") String incomeId,@Body JsonObject object);


    @PUT("_api/v1/employee/date/wise/activity_list/{id}/")
    Call<JsonObject> submitDailyReport(@Path("id") String id,@Body JsonObject object);

    @POST("_api/v1/employee/date/wise/activity_list/")
    Call<JsonArray> getActivityListByDate(@Body JsonObject object);

    @POST("_api/v1/employee/daily/schedule/list_date/wise/")
    Call<JsonArray> getScheduleReportList(@Body JsonObject object);

    @PUT("_api/v1/schedule/edit/{id}/")
    Call<JsonObject> editDailyScheduleActivity(@Path("id") String id,@Body JsonObject object);

    /**
     * Leave application uses one path for three verbs: POST applies, PUT confirms and GET lists
     * the caller's leaves.
     */
    @POST("_api/v1/leave/apply/")
    Call<JsonObject> applyForLeave(@Body JsonObject object);

    @PUT("_api/v1/leave/apply/")
    Call<JsonObject> confirmLeave(@Body JsonObject object);
    @GET("_api/v1/leave/apply/")
    Call<JsonObject> getMyLeaves();

    @GET("_api/v1/leave/employee/leave_list")
    Call<JsonArray> getEmployeeLeaves();

    @POST("_api/v1/leave/employee/leave_list")
    Call<JsonObject> takeLeaveAction(@Body JsonObject object);

    /**
     * Regularisation on this path uses GET to list employee requests, PUT to act on one and POST
     * to apply.
     */
    @GET("_api/v1/employee/attendance/regularisation")
    Call<JsonArray> getEmployeeRegularisation();

    @PUT("_api/v1/employee/attendance/regularisation")
    Call<JsonObject> takeRegularisationAction(@Body JsonObject object);

    @POST("_api/v1/employee/attendance/regularisation")
    Call<JsonObject> applyRegularisation(@Body JsonObject object);

    @GET("_api/v1/employee/regularisation/list")
    Call<JsonArray> getMyRegularisation();

    @GET("_api/v1/leave/employee/holiday_list")
    Call<JsonArray> getHolidayList();

    @GET("_api/v1/daily_attendance/")
    Call<JsonObject> getDailyAttendance();

    @POST("_api/v1/attendance_report/")
    Call<JsonObject> getAttendanceReportBasedOnMonthYear(@Body JsonObject object);

    @GET("_api/v1/informative/faq/")
    Call<JsonArray> getFAQList();

    @POST("_api/v1/miss_attendance/update/")
    Call<JsonObject> postRegularisation(@Body JsonObject object);

    @Multipart
    @PUT("_api/v1/daily/schedule/training_images/{id}/")
    Call<JsonObject> submitTrainingPhotosForDailyReport(@Path("id") int id, @Part MultipartBody.Part multipart);


    /**
     * These CFL endpoints mirror the training product-linkage calls above under the cfl prefix,
     * with the same GET/POST/PUT split on product_status/{pk}.
     */
    @POST("_api/v1/cfl/training")
    Call<JsonObject> getCFLTrainingList(@Body JsonObject object);

    @POST("_api/v1/cfl/customer/search")
    Call<JsonArray> getCFLClients(@Body JsonObject object);

    @PUT("_api/v1/cfl/product_status/{pk}/")
    Call<JsonObject> editStatusOfCFLProductListInProductLinkage(@Path("pk") String productId,@Body JsonObject object);

    @POST("_api/v1/cfl/product_status/{pk}/")
    Call<JsonObject> saveStatusOfCFLProductListInProductLinkage(@Path("pk") String productId,@Body JsonObject object);

    @GET("_api/v1/cfl/product_status/{pk}/")
    Call<JsonObject> getCFLProductListInProductLinkage(@Path("pk") String clientId);

    @GET("_api/v1/cfl/client_product_status/")
    Call<JsonObject> getCFLProductLinkageCount();

    /**
     * Unlike the training product_linkage path, this one has no trailing slash, and it is sent as
     * written.
     */
    @POST("_api/v1/cfl/product_linkage")
    Call<JsonObject> captureInterestOfAllProductsCFL(@Body JsonObject object);
}
