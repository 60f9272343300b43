/*
 * Home screen that sends taps on feature tiles and drawer entries to other activities, and shows
 * or hides tiles using flags and a role read from preferences. During setup it records the screen
 * size, starts a version check and a device-id upload, and builds the drawer. When online it also
 * requests notification items, push cards and flash images, whose callbacks fill horizontal lists
 * or a timed slide-show dialog. A local broadcast receiver, registered in onResume and removed in
 * onPause, subscribes to a topic when registration completes and reloads both lists on each push
 * message. Logout calls the server, then on success or failure wipes the "pref" store and the
 * static key and restarts at the login screen in a cleared task.
 */
package com.ixnelin.swadhaardost.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.adapter.FlashCustomPagerAdapter;
import com.ixnelin.swadhaardost.adapter.NavigationDrawerAdapter;
import com.ixnelin.swadhaardost.adapter.NotificationAdapter;
import com.ixnelin.swadhaardost.adapter.PushCardAdapter;
import com.ixnelin.swadhaardost.application.MyApplication;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.databinding.ActivityMainBinding;
import com.ixnelin.swadhaardost.databinding.ForceUpdateDialogBinding;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.CustomViewPager;
import com.ixnelin.swadhaardost.helper.NavigationCallBack;
import com.ixnelin.swadhaardost.internet_connectivity.ConnectivityReceiver;
import com.ixnelin.swadhaardost.model.FlashImageGetSet;
import com.ixnelin.swadhaardost.model.NavigationItem;
import com.ixnelin.swadhaardost.model.PushCardGetSet;
import com.ixnelin.swadhaardost.model.Version;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;
import com.ixnelin.swadhaardost.utils.MapDataUtils;
import com.ixnelin.swadhaardost.utils.NotificationUtils;
import com.ixnelin.swadhaardost.utils.SharedPreferenceUtils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivityLocations<ActivityMainBinding>
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener,  ConnectivityReceiver.ConnectivityReceiverListener, NavigationCallBack {
    private static final String TAG = "MainActivity";
    /**
     * Ten seconds in milliseconds, used as both the total length and the tick interval of the
     * countdown that closes the flash dialog, so the timer only waits and then fires onFinish.
     */
    private static final int TIME_OUT = 10000;
    private ActivityMainBinding mBinding;
    private SharedPreferences mSharedPreferences;
    /**
     * CURRENT_VERSION gets its real value in initialiseComponents before checkVersionUpdate sends
     * it to the version endpoint, and it is also shown in the drawer footer.
     */
    private String mName, mEmployeeCode, CURRENT_VERSION = "";
    private CustomViewPager viewPager;
    /**
     * Replaced with a new list on each showNotificationsSection call; flashImageRequestCall keeps
     * its own local list and does not touch this field.
     */
    private ArrayList<FlashImageGetSet> flashImageList;
    private ArrayList<PushCardGetSet> pushCardsList;
    private MyApplication mMyApplication;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Package-private; created by setNavigationViewAdapter and refreshed in onResume and on every
     * push message the receiver gets.
     */
    NavigationDrawerAdapter navListAdapter;

    /**
     * Hook from BaseActivityLocations that hands over the inflated binding; all setup is passed on
     * to initialiseComponents.
     */
    @Override
    public void initViews(ActivityMainBinding binding) {
        initialiseComponents(binding);
    }

    /**
     * Reads the id saved under "regId" in the "ah_firebase" store (null if absent) and posts it
     * through sendDeviceIdForFCM. The post happens whatever the value; the emptiness check below
     * only picks which log line is written.
     */
    private void displayFirebaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        String regId = pref.getString("regId", null);
        sendDeviceIdForFCM(regId);
        Log.e(TAG, "Firebase reg id: " + regId);
        if (!TextUtils.isEmpty(regId))
            Log.e(TAG, "Firebase Reg Id: " + regId);
        else
            Log.e(TAG, "Firebase Reg Id is not received yet!");
    }

    @Override
    protected void onResume() {
        // Both filters below attach the one receiver created in initialiseComponents, so that
        // method must have run before the first onResume or a null receiver is registered.
        super.onResume();
        // register registration complete receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));

        // register new push message receiver
        // by doing this, the activity will be notified each time a new message arrives
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));

        // clear the notification area when the app is opened
        NotificationUtils.clearNotifications(getApplicationContext());
        // The adapter may not exist yet, so the refresh is guarded; when it does exist, the drawer
        // rows are redrawn each time the screen comes back.
        if (navListAdapter != null)
            navListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // A single unregister call removes the receiver for both filters it was added with, so
        // broadcasts reach this screen only between onResume and onPause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }

    /**
     * Order matters here: CURRENT_VERSION and the screen size are set before the version check and
     * the dialog that use them, and mMyApplication is set before the search listeners that call
     * searchClient are attached.
     */
    private void initialiseComponents(ActivityMainBinding mBinding) {
        this.mBinding = mBinding;
        CURRENT_VERSION = "3.1";
        // Stored in static fields so other code can size views; showDialogForceUpdate uses
        // DISPAY_WIDTH to set its dialog width.
        CommonUtils.DISPAY_WIDTH = this.getWindowManager().getDefaultDisplay().getWidth();
        CommonUtils.DISPLAY_HEIGHT = this.getWindowManager().getDefaultDisplay().getHeight();

        // Handles the two actions registered in onResume; any other action does nothing.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    // registration complete
                    // now subscribe to `global` topic to receive app wide notifications
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                    // After the topic subscription, the stored id is read again and posted, so a
                    // device can send its id once at setup and once more on each completion
                    // broadcast.
                    displayFirebaseRegId();

                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received

                    String message = intent.getStringExtra("message");

                    // The empty-string prefix turns a missing "message" extra into the text "null"
                    // instead of passing null to makeText.
                    Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                    // Both lists are fetched again only if the device is online at the moment the
                    // message arrives; the drawer is refreshed either way.
                    if (ConnectivityReceiver.isConnected()) {
                        showNotificationsSection();
                        showPushCardsSection();
                    }
                    navListAdapter.notifyDataSetChanged();
                }
            }
        };
        // Starts two network jobs before any views are filled: the device-id upload and the
        // version check, each on its own thread.
        displayFirebaseRegId();
        checkVersionUpdate();
        mBinding.appBarMain.toolbar.toolbarTitle.setText(R.string.home);
        mMyApplication = (MyApplication) getApplication();
        setNavigationViewListner();
        setNavigationViewAdapter();
        mBinding.version.setText("Ixnelin Dost Version - " + CURRENT_VERSION);

        // The toggle links the toolbar's menu button to the drawer; syncState makes the icon match
        // whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mBinding.drawerLayout, mBinding.appBarMain.toolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mBinding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The name and employee code come from the "pref" store, which logout clears, so after
        // logout both read as empty strings.
        mSharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        mName = mSharedPreferences.getString("name", "");
        mEmployeeCode = mSharedPreferences.getString("employee_code", "");
        // The drawer header is header view 0; its title shows the saved name, or nothing when no
        // name is stored.
        TextView nameTxt = (TextView) mBinding.navView.getHeaderView(0).findViewById(R.id.item_title_txt);
        nameTxt.setText(mName);

        // Tiles in the toolbar and in the main content share ids, so onClick handles each pair
        // with one case. The visibility rules below change only the toolbar copies.
        mBinding.appBarMain.toolbar.manageTrainingLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.cflManageTrainingLl.setOnClickListener(this);
        mBinding.appBarMain.manageTrainingLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.attendanceLl.setOnClickListener(this);
        mBinding.appBarMain.attendanceLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.dailyScheduleLl.setOnClickListener(this);
        mBinding.appBarMain.dailyScheduleLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.dailyReportLl.setOnClickListener(this);
        mBinding.appBarMain.dailyReportLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.villageSurveyLl.setOnClickListener(this);
        mBinding.appBarMain.villageSurveyLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.bankPostOfficeSurveyLl.setOnClickListener(this);
        mBinding.appBarMain.bankPostOfficeSurveyLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.mapLl.setOnClickListener(this);
        mBinding.appBarMain.mapLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.productLinkageLl.setOnClickListener(this);
        mBinding.appBarMain.productLinkageLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.reportingLl.setOnClickListener(this);
        mBinding.appBarMain.reportingLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.ceoDashboardReportingLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.informativeContentLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.literacyManagementLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.leaveManagementLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.dashboardReportingLl.setOnClickListener(this);
        mBinding.appBarMain.toolbar.dashboardTrainerLl.setOnClickListener(this);

        // CFL employees see the CFL training tile instead of the normal training and product
        // linkage tiles; a missing flag reads as false and gives the normal set.
        if (SharedPreferenceUtils.getInstance(this).getBooleanValue("IS_CFL_EMPLOYEE", false)){
            mBinding.appBarMain.toolbar.cflManageTrainingLl.setVisibility(View.VISIBLE);
            mBinding.appBarMain.toolbar.productLinkageLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.manageTrainingLl.setVisibility(View.GONE);
        }else{
            mBinding.appBarMain.toolbar.cflManageTrainingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.productLinkageLl.setVisibility(View.VISIBLE);
            mBinding.appBarMain.toolbar.manageTrainingLl.setVisibility(View.VISIBLE);
        }

        // Picks one dashboard: reporting employees get the reporting dashboard, everyone else the
        // trainer dashboard. The CEO dashboard is hidden in both cases until the role check below.
        if (SharedPreferenceUtils.getInstance(this).getBooleanValue("HAS_REPORTING_EMPLOYEE", false)) {
            mBinding.appBarMain.toolbar.dashboardReportingLl.setVisibility(View.VISIBLE);
            mBinding.appBarMain.toolbar.dashboardTrainerLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.ceoDashboardReportingLl.setVisibility(View.GONE);
        } else {
            mBinding.appBarMain.toolbar.dashboardTrainerLl.setVisibility(View.VISIBLE);
            mBinding.appBarMain.toolbar.dashboardReportingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.ceoDashboardReportingLl.setVisibility(View.GONE);
        }

        // The role checks run after the flag checks and override them. For example, a reporting
        // employee with role "cpo" first gets the reporting dashboard, which the second check
        // below hides in favour of the CEO dashboard.
        String role = SharedPreferenceUtils.getInstance(this).getStringValue("ROLE", "");
        // The match ignores case, so "ngo" also counts; for that role all tiles listed here are
        // hidden whatever the flags chose above.
        if (!TextUtils.isEmpty(role) && role.equalsIgnoreCase("NGO")){
            mBinding.appBarMain.toolbar.attendanceLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.leaveManagementLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.dailyReportLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.dailyScheduleLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.dashboardTrainerLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.dashboardReportingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.ceoDashboardReportingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.manageTrainingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.cflManageTrainingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.productLinkageLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.reportingLl.setVisibility(View.GONE);
        }

        // Only these three roles, in any case, see the CEO dashboard; both other dashboards are
        // hidden for them.
        if (!TextUtils.isEmpty(role) && (role.equalsIgnoreCase("CEO") || role.equalsIgnoreCase("CPO") || role.equalsIgnoreCase("HRHEAD"))){
            mBinding.appBarMain.toolbar.dashboardTrainerLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.dashboardReportingLl.setVisibility(View.GONE);
            mBinding.appBarMain.toolbar.ceoDashboardReportingLl.setVisibility(View.VISIBLE);
        }

        // Returning true on a hit consumes the release so the field does not also handle it as a
        // normal tap; other touches return false and reach the field as usual.
        mBinding.appBarMain.toolbar.searchEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom drawables in that
                // order, so index 2 is the right-hand icon.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the icon when its X within the field lies within
                    // the icon's width of the field's right edge. For example, with a width of 1000
                    // and a 48 px icon, any X from 952 upward starts the search.
                    if (event.getX() >= (mBinding.appBarMain.toolbar.searchEdt.getWidth() - mBinding.appBarMain.toolbar.searchEdt.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        searchClient();
                        return true;
                    }
                }
                return false;
            }
        });

        mBinding.appBarMain.toolbar.searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a search; other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchClient();
                    return true;
                }
                return false;
            }
        });

        // Both sections start hidden and become visible only when their request returns a
        // non-empty list.
        mBinding.appBarMain.notificationRl.setVisibility(View.GONE);
        mBinding.appBarMain.cardsRl.setVisibility(View.GONE);

        // The three requests are made only if the device is online during setup; otherwise the
        // sections stay hidden until a push message arrives while online.
        if (ConnectivityReceiver.isConnected()) {
            showNotificationsSection();
            showPushCardsSection();
            showFlashImage();
        }
        // Runs on every setup, whether or not the device is online.
        MapDataUtils.copyAssets(this);
    }

    private void setNavigationViewAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.navList.setLayoutManager(layoutManager);
        // The activity passes itself in; it implements NavigationCallBack, which is how
        // onNavigationItemSelected(NavigationItem) below receives the chosen row.
        navListAdapter = new NavigationDrawerAdapter(this, CommonUtils.getNavigationList());
        mBinding.navList.setAdapter(navListAdapter);
    }

    /**
     * Handles items from the NavigationView menu; Home only closes the drawer, and unknown ids
     * also just close it. Always returns true so the item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home:
                break;
            case R.id.offers_notification:
                startActivity(new Intent(MainActivity.this, OffersNotificationActivity.class));
                break;
            case R.id.logout:
                logout();
                break;
        }
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);

        return true;
    }

    private void setNavigationViewListner() {
        mBinding.navView.setNavigationItemSelectedListener(this);
    }

    /**
     * Ids without a case, such as any view not listed here, do nothing. Each case opens its screen
     * on top of this one without finishing it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.village_survey_ll:
                startActivity(new Intent(MainActivity.this, VillageSurveyActivity.class));
                break;
            case R.id.bank_post_office_survey_ll:
                startActivity(new Intent(MainActivity.this, BankPostOfficeSurveyActivity.class));
                break;
            case R.id.map_ll:
                startActivity(new Intent(MainActivity.this, MapActivity.class));
                break;
            case R.id.product_linkage_ll:
                startActivity(new Intent(MainActivity.this, ProductLinkageNewActivity.class));
                break;
            case R.id.attendance_ll:
                startActivity(new Intent(MainActivity.this, AttendanceActivity.class));
                break;
            case R.id.daily_schedule_ll:
                startActivity(new Intent(MainActivity.this, DailyScheduleActivity.class));
                break;
            case R.id.daily_report_ll:
                startActivity(new Intent(MainActivity.this, DailyReportActivity.class));
                break;
            case R.id.manage_training_ll:
                startActivity(new Intent(MainActivity.this, ManageTrainingActivity.class));
                break;
            case R.id.cfl_manage_training_ll:
                startActivity(new Intent(MainActivity.this, CFLManageTrainingActivity.class));
                break;
            case R.id.reporting_ll:
                startActivity(new Intent(MainActivity.this, EmployeeListActivity.class));
                break;
            case R.id.informative_content_ll:
                startActivity(new Intent(MainActivity.this, InformativeActivity.class));
                break;
            case R.id.literacy_management_ll:
                startActivity(new Intent(MainActivity.this, ManageCourseActivity.class));
                break;
            case R.id.ceo_dashboard_reporting_ll:
                startActivity(new Intent(MainActivity.this, CEOReportingDashboardActivity.class));
                break;
            case R.id.dashboard_reporting_ll:
                startActivity(new Intent(MainActivity.this, ReportingDashboardActivity.class));
                break;
            case R.id.dashboard_trainer_ll:
                startActivity(new Intent(MainActivity.this, TrainerDashboardActivity.class));
                break;
            case R.id.leave_management_ll:
                startActivity(new Intent(MainActivity.this, ManageLeavesActivity.class));
                break;
        }
    }

    /**
     * Builds the request on a new thread and enqueues an empty JSON object; the outcome is handled
     * in the callbacks, which log out locally in every path.
     */
    private void logout() {
        new Thread(new Runnable() {
             @Override
            public void run() {
                 JsonObject jsonObject = new JsonObject();
                 final RetroHelper helper = new RetroHelper(MainActivity.this);
                 helper.showDialog();
                 Call<JsonObject> call = helper.getServiceHelper(MainActivity.this, "").callLogout(jsonObject);
                 call.enqueue(new Callback<JsonObject>() {
                     @Override
                     public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                         CommonUtils.printLine("RESULT  >>> " + response.message());
                         try {
                             // A body means success; otherwise the server's error text is shown.
                             // If reading the error body throws, the catch logs it and the finally
                             // block still completes the logout.
                             if (response.body() != null) {
                                 Toast.makeText(MainActivity.this, "Logged out successfully", Toast.LENGTH_SHORT).show();
                             } else {
                                 String errorText = response.errorBody().string();
                                 Toast.makeText(MainActivity.this, errorText, Toast.LENGTH_LONG).show();
                                 CommonUtils.printLine("ERROR BODY >>> " + errorText);
                             }
                         } catch (Exception e) {
                             e.printStackTrace();
                         } finally {
                             // Runs on success, error or exception: the progress dialog is closed,
                             // the "pref" store is wiped and the static key is emptied before the
                             // login screen opens.
                             helper.dismissDialog();
                             // commit writes at once instead of in the background, so the store is
                             // already empty when the login screen starts.
                             getSharedPreferences("pref", MODE_PRIVATE).edit().clear().commit();
                             Constants.KEY = "";
                             // NEW_TASK together with CLEAR_TASK removes every existing activity
                             // in the task, so Back from the login screen cannot return here;
                             // finish also ends this instance.
                             startActivity(new Intent(MainActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                             finish();
                         }
                     }
                     @Override
                     public void onFailure(Call<JsonObject> call, Throwable t) {
                         try {
                             helper.dismissDialog();
                             // A network failure still clears local data and opens the login
                             // screen, the same as when a response arrives.
                             getSharedPreferences("pref", MODE_PRIVATE).edit().clear().commit();
                             Constants.KEY = "";
                             startActivity(new Intent(MainActivity.this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                             finish();
                         } catch (Exception e) {
                             e.printStackTrace();
                         }
                     }
                 });
             }
         }).start();
    }


    /**
     * Fetches the flash image list for the horizontal notification strip. It is called at setup
     * and again on each push message while online.
     */
    private void showNotificationsSection() {
        // A new list is made on every call, so each call starts empty instead of adding to the
        // items already loaded.
        flashImageList = new ArrayList<>();
        if (flashImageList.size() != 0) {
            flashImageList.clear();
        }

        try {
            RetroHelper helper = new RetroHelper(this);
            Call<JsonArray> result = helper.getServiceHelper(this, "").getFlashImage();
            result.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        // This checks the HTTP status code. An empty array leaves the section as
                        // it was, and it starts hidden.
                        if (response.isSuccessful()) {
                            // On a successful status the body is expected to be a JSON array; a
                            // null body or a non-object element throws, which the catch below logs
                            // while leaving the strip unchanged.
                            JsonArray resultArray = response.body().getAsJsonArray();

                            if (resultArray.size() > 0) {
                                // Clearing before adding makes a repeat response replace the list
                                // rather than append to it.
                                flashImageList.clear();
                                for (int i = 0; i < resultArray.size(); i++) {
                                    JsonObject jsonObject = resultArray.get(i).getAsJsonObject();
                                    FlashImageGetSet info = new FlashImageGetSet(jsonObject);
                                    flashImageList.add(info);
                                }
                                if (flashImageList.size() != 0) {
                                    // A new adapter and layout manager are attached on every load,
                                    // so the strip is rebuilt from the first item each time.
                                    mBinding.appBarMain.notificationRl.setVisibility(View.VISIBLE);
                                    NotificationAdapter notfnManageAdapter = new NotificationAdapter(MainActivity.this, flashImageList);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                    mBinding.appBarMain.notificationRv.setLayoutManager(linearLayoutManager);
                                    mBinding.appBarMain.notificationRv.setAdapter(notfnManageAdapter);
                                }else{
                                    mBinding.appBarMain.notificationRl.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A failed status shows the server's error text in a dialog, or the
                            // HTTP status message when there is no error body.
                            String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(MainActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showNotificationsSection, but for cards, with the list reversed before display.
     */
    private void showPushCardsSection() {
        pushCardsList = new ArrayList<>();
        if (pushCardsList.size() != 0) {
            pushCardsList.clear();
        }

        try {
            RetroHelper helper = new RetroHelper(this);
            Call<JsonArray> result = helper.getServiceHelper(this, "").getCards();
            result.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        if (response.isSuccessful()) {
                            JsonArray resultArray = response.body().getAsJsonArray();

                            if (resultArray.size() > 0) {
                                pushCardsList.clear();
                                for (int i = 0; i < resultArray.size(); i++) {
                                    JsonObject jsonObject = resultArray.get(i).getAsJsonObject();
                                    PushCardGetSet info = new PushCardGetSet(jsonObject);
                                    pushCardsList.add(info);
                                }
                                if (pushCardsList.size() != 0) {
                                    mBinding.appBarMain.cardsRl.setVisibility(View.VISIBLE);
                                    // Reversing shows the server's last card first; for example an
                                    // array A, B, C is shown as C, B, A.
                                    Collections.reverse(pushCardsList);
                                    PushCardAdapter pushCardAdapter = new PushCardAdapter(MainActivity.this, pushCardsList);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
                                    mBinding.appBarMain.cardsRv.setLayoutManager(linearLayoutManager);
                                    mBinding.appBarMain.cardsRv.setAdapter(pushCardAdapter);
                                }else{
                                    mBinding.appBarMain.cardsRl.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(MainActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only entry point to the flash dialog; it is called once, during setup, and only when online.
     */
    private void showFlashImage() {
        flashImageRequestCall();
    }

    private void flashImageRequestCall() {
        // Its own list: the notification strip's request fills the field at the same time.
        final ArrayList<FlashImageGetSet> flashImageList = new ArrayList<>();

        try {
            RetroHelper helper = new RetroHelper(this);
            Call<JsonArray> result = helper.getServiceHelper(this, "").getFlashImage();
            result.enqueue(new Callback<JsonArray>() {
                @Override
                public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                    try {
                        if (response.isSuccessful()) {
                            JsonArray resultArray = response.body().getAsJsonArray();

                            // No clear is needed here because the list is created fresh for this
                            // single request.
                            if (resultArray.size() > 0) {
                                for (int i = 0; i < resultArray.size(); i++) {
                                    JsonObject jsonObject = resultArray.get(i).getAsJsonObject();
                                    FlashImageGetSet info = new FlashImageGetSet(jsonObject);
                                    flashImageList.add(info);
                                }
                                if (flashImageList.size() != 0) {
                                    final SharedPreferences preferences = getSharedPreferences("pref", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    // The dialog appears only while "show_flash_image" is "Y"; a
                                    // missing key reads as empty and shows nothing. After it is
                                    // shown the value becomes "N", so later setups skip it until
                                    // something stores "Y" again.
                                    if (preferences.getString("show_flash_image", "").equals("Y")) {
                                        final Dialog dialog = new Dialog(MainActivity.this, R.style.DialogSlideAnim1);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        // Not cancelable, so Back and outside taps do not close
                                        // it; only the skip button or the timer does.
                                        dialog.setCancelable(false);
                                        dialog.setContentView(R.layout.dialog_flash_image);
                                        ImageView flashIV = (ImageView) dialog.findViewById(R.id.flash_iv);
                                        CustomViewPager slidePager = (CustomViewPager) dialog.findViewById(R.id.slide_show);

                                        FlashCustomPagerAdapter customPagerAdapter = new FlashCustomPagerAdapter(MainActivity.this, flashImageList);
                                        slidePager.setAdapter(customPagerAdapter);
                                        slidePager.setSlideBorderMode(CustomViewPager.SLIDE_BORDER_MODE_TO_PARENT);
                                        slidePager.setAutoScrollDurationFactor(4);
                                        slidePager.startAutoScroll();

                                        Button skipBtn = (Button) dialog.findViewById(R.id.skip_btn);
                                        skipBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (dialog != null)
                                                    dialog.dismiss();
                                            }
                                        });

                                        dialog.show();
                                        editor.putString("show_flash_image", "N");
                                        editor.apply();
                                        // Closes the dialog ten seconds after it is shown, even if
                                        // the user has not pressed skip.
                                        new CountDownTimer(TIME_OUT, TIME_OUT) {

                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                dialog.dismiss();
                                            }
                                        }.start();
                                    }
                                }
                            }
                        } else {
                            String errorText = response.errorBody() != null ? response.errorBody().string() : response.message();
                            AppHelper.displayDialog(MainActivity.this, getString(R.string.error), errorText);
                            CommonUtils.printLine("RESULT BODY >>> " + errorText);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonArray> call, Throwable t) {
                    try {
                        CommonUtils.printLine("result fail >>> " + t.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SearchActivity opens with the searched name only when the search field passes isValid.
     * Otherwise nothing happens.
     */
    private void searchClient() {
        // The search text is trimmed before it is sent, so leading and trailing spaces never reach
        // SearchActivity.
        if (mMyApplication.isValid(mBinding.appBarMain.toolbar.searchEdt))
            startActivity(new Intent(this, SearchActivity.class)
                    .putExtra("search", mBinding.appBarMain.toolbar.searchEdt.getText().toString().trim()));
    }

    /**
     * Returns the layout that ActivityMainBinding is generated from, which keeps the layout and
     * the binding type in step.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_main;
    }

    /**
     * Posts the push id, this device's id and the fixed type "android" on a new thread. The device
     * id is read first on the calling thread and captured as a final local.
     */
    private void sendDeviceIdForFCM(final String regId) {
        final String device_id = getAndroidId();
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject jsonObject = new JsonObject();
                // regId can be null here (see displayFirebaseRegId); Gson's addProperty then
                // stores a JSON null for the key.
                jsonObject.addProperty("registration_id",  regId);
                jsonObject.addProperty("device_id",  device_id);
                jsonObject.addProperty("type",  "android");
                final RetroHelper helper = new RetroHelper(MainActivity.this);
                helper.showDialog();
                Call<JsonObject> call = helper.getServiceHelper(MainActivity.this, "").sendDeviceIdForFCM(jsonObject);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(MainActivity.this, getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }).start();

    }

    /**
     * Reads the ANDROID_ID value from secure settings through this activity's content resolver.
     */
    private String getAndroidId() {
        return Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /*
   * Callback will be triggered when there is change in
   * network connection
   */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
    }

    /**
     * Handles rows from the custom drawer list. The switch compares the row's display text exactly
     * and is case-sensitive, so a renamed label falls through and only closes the drawer.
     */
    @Override
    public void onNavigationItemSelected(NavigationItem item) {
        String navItem = item.getNavItem();
        switch (navItem) {
            case "Home":
                break;
            case "Notifications":
                startActivity(new Intent(this, OffersNotificationActivity.class));
                break;
            case "Cards":
                startActivity(new Intent(this, PushCardsActivity.class));
                break;
            case "Log Out":
                logout();
                break;
        }
        mBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows the update prompt built from the version response; it is called only when an update is
     * recommended or forced.
     */
    public void showDialogForceUpdate(Version version) {
        try {
            final Dialog dialogRef = new Dialog(this);
            dialogRef.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ForceUpdateDialogBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.force_update_dialog, null, false);
            dialogRef.setContentView(dataBinding.getRoot());
            dialogRef.setCancelable(false);
            dialogRef.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is nine tenths of the screen width saved at setup, in integer math; for
            // example 1080 × 9 / 10 gives 972 pixels.
            dialogRef.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH * 9 / 10;
            dataBinding.currentVersion.setText("" + version.getAppVersion());
            dataBinding.newVersion.setText("" + version.getCurrent());

            dataBinding.btnUpdateNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String packageName = getPackageName();
                    try {
                        // Tries the store app's market link for this package first; if no app can
                        // open it, the ActivityNotFoundException branch opens the same listing in
                        // a browser.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            });

            dataBinding.btnUpdateLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogRef.dismiss();
                }
            });
            // The later button is only ever made visible here, for a recommended update; otherwise
            // it keeps the visibility set in the layout.
            if (version.getRecommendUpdate())
                dataBinding.btnUpdateLater.setVisibility(View.VISIBLE);

            dialogRef.show();
        } catch (Exception e) {
            System.err.println("DISPLAY DIALOG ERROR >>> ");
            e.printStackTrace();
        }
    }

    /**
     * Runs at setup on a new thread, sending CURRENT_VERSION to the server and showing the update
     * dialog if the reply asks for one.
     */
    private void checkVersionUpdate() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final RetroHelper helper = new RetroHelper(MainActivity.this);
                helper.showDialog();
                Call<JsonObject> call = helper.getServiceHelper(MainActivity.this, "").getVersionDetails(CURRENT_VERSION);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        CommonUtils.printLine("RESULT MESSAGE >>> " + response.message());
                        try {
                            if (response.isSuccessful()) {
                                CommonUtils.printLine("RESULT BODY >>> " + response.body().toString());
                                JsonObject body = response.body();
                                Version version = new Version (body);
                                // Either flag is enough to show the dialog; the recommend flag
                                // also decides in showDialogForceUpdate whether the later button
                                // appears.
                                if (version.getRecommendUpdate() || version.getForceUpdate()) {
                                    MainActivity.this.showDialogForceUpdate(version);
                                }
                            } else {
                                String errorText = response.errorBody().string();
                                AppHelper.displayDialog(MainActivity.this, getString(R.string.error), errorText);
                                CommonUtils.printLine("RESULT BODY >>> " + errorText);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // The progress dialog is dismissed after any update dialog has been
                            // shown, and also after errors or exceptions in this callback.
                            helper.dismissDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        try {
                            helper.dismissDialog();
                            CommonUtils.printLine("RESULT ERROR >>> " + t.getCause());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
