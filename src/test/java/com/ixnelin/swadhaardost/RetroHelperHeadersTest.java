/*
 * Checks the headers RetroHelper puts on requests, using a local HTTP server that records the
 * headers of the last request and answers every path with an empty JSON object. setUp points the
 * static AppHelper.BASE_URL at that server and stores a token in the "pref" preferences. Each test
 * then makes a synchronous call with execute() and reads the recorded headers.
 */
package com.ixnelin.swadhaardost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.ixnelin.swadhaardost.constant.Constants;
import com.ixnelin.swadhaardost.helper.AppHelper;
import com.ixnelin.swadhaardost.retrofit_service.RetroHelper;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The headers every request carries: the app version, the language, and the stored token on all
 * calls but the login.
 */
@RunWith(RobolectricTestRunner.class)
public class RetroHelperHeadersTest {

    private HttpServer server;
    private Headers lastHeaders;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Overwritten on every request. execute() returns only after the response, so the
            // field already holds the request just made.
            lastHeaders = exchange.getRequestHeaders();
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            // The JSON content type and the exact body length let the client read the "{}" body as
            // a complete answer.
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppHelper.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Both BASE_URL and KEY are static, so they are set here and KEY is cleared again in
        // tearDown to keep tests independent.
        Constants.KEY = "";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commit writes synchronously, so RetroHelper sees the token as soon as it reads the
        // preferences.
        activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit().putString("KEY", "abc123").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
        Constants.KEY = "";
    }

    @Test
    public void tokenIsSentExceptOnLogin() throws Exception {
        // A plain call must carry the stored token, the default "en" language, and the version
        // passed to the call inside the Accept header.
        new RetroHelper(activity).getServiceHelper(activity, "").getVersionDetails("1.0").execute();
        assertEquals("Token abc123", lastHeaders.getFirst("Authorization"));
        assertEquals("en", lastHeaders.getFirst("Accept-language"));
        assertEquals("application/json;version=1.0", lastHeaders.getFirst("Accept"));

        // The "login" name selects the client that leaves Authorization out, and the server then
        // records no such header.
        new RetroHelper(activity).getServiceHelper(activity, "login").callLogin(new JsonObject()).execute();
        assertNull(lastHeaders.getFirst("Authorization"));
    }

    @Test
    public void storedLanguageIsSent() throws Exception {
        // A language stored under this preference key replaces the default "en" in
        // Accept-language.
        activity.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
                .putString("Locale.Helper.Selected.Language", "hi").commit();
        new RetroHelper(activity).getServiceHelper(activity, "").getVersionDetails("1.0").execute();
        assertEquals("hi", lastHeaders.getFirst("Accept-language"));
    }
}
