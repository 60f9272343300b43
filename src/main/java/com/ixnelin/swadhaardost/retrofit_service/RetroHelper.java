/*
 * Builds Retrofit ServiceHelper clients for the fixed base URL, and shows or hides a loading
 * dialog on the activity it was given. Each getServiceHelper call makes a new OkHttp client with
 * body logging, longer timeouts and a network interceptor that sets the version, language and
 * token headers. The token is read once from shared preferences and then cached in Constants.KEY.
 * The dialog methods share the dialog field, so a dismiss closes only the most recently shown
 * dialog.
 */
package com.ixnelin.swadhaardost.retrofit_service;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.helper.LanguageHelper;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetroHelper {

    private ProgressDialog dialog;
    private String mBaseUrl = AppHelper.BASE_URL;
    private ProgressDialog mDialog;

    private Activity mActivity;

    public RetroHelper(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * serverUrl does not form the URL; it only acts as a flag, and the value LOGIN in any letter
     * case suppresses the Authorization header.
     */
    public ServiceHelper getServiceHelper(final Context context, final String serverUrl) {
        String baseUrl = mBaseUrl;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // This logger is an application interceptor, so it runs before the network interceptor
        // below, and the logged request lacks the headers that interceptor adds.
        httpClient.addInterceptor(interceptor);
        httpClient.readTimeout(1, TimeUnit.MINUTES);
        httpClient.connectTimeout(2, TimeUnit.MINUTES);

        // adds version, language and auth token headers to every request
        httpClient.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("Accept", "application/json;version=" + getVersionName(context));

                String token = getSessionKey(context);

                CommonUtils.printLine("TOKEN IS  >>> " + (token.isEmpty() ? "absent" : "present"));
                String language = LanguageHelper.getLanguage(context);
                // An empty language falls back to en, so the header is always sent.
                if (language.equals("")) {
                    requestBuilder.addHeader("Accept-Language", "en");
                } else {
                    requestBuilder.addHeader("Accept-Language", language);
                }

                if (!token.equalsIgnoreCase("") && !serverUrl.equalsIgnoreCase("LOGIN")) {
                    requestBuilder.addHeader("Authorization", "Token " + token);
                }
                Request request = requestBuilder.build();

                Response response = chain.proceed(request);

                return response;
            }
        });
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build()).build();

        return retrofit.create(ServiceHelper.class);
    }

    /**
     * Reads KEY from the pref file only while Constants.KEY is empty. Once a non-empty token is
     * cached, changes to the stored preference are not seen until Constants.KEY is reset to empty.
     */
    private String getSessionKey(Context context) {
        if (Constants.KEY.equalsIgnoreCase("")) {
            Constants.KEY = context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                    .getString("KEY", "");
            return Constants.KEY;
        } else {
            return Constants.KEY;
        }
    }

    /**
     * Returns an empty string if the package lookup fails, which makes the header
     * application/json;version= with no number.
     */
    private String getVersionName(Context mContext) {

        String v = "";

        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0);
            v = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * runOnUiThread lets this be called from a background thread. Each call replaces the dialog
     * field without dismissing an earlier dialog.
     */
    public void showDialog() {
        mActivity.runOnUiThread(new Runnable() {

            public void run() {
                try {

                    dialog = new ProgressDialog(mActivity);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setMessage(mActivity.getString(R.string.loading));
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void dismissDialog() {
        try {

            mActivity.runOnUiThread(new Runnable() {

                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the no-argument version, this does not call setCanceledOnTouchOutside(false), so
     * touch-outside behavior stays at the dialog default.
     */
    public void showDialog(final String message) {
        mActivity.runOnUiThread(new Runnable() {

            public void run() {
                try {

                    dialog = new ProgressDialog(mActivity);
                    dialog.setMessage(message);
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
