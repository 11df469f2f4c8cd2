package com.example.usuducation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.baselib.BaseApplocation;
import com.example.baselib.okhttp3.DisposeDataListener;
import com.example.baselib.okhttp3.IOkHttpClient;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.utils.sharepreference.SharePreferenceHelper;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.itembank.http.ApiManager;
import com.example.usuducation.itembank.http.HttpContants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

/**
 * Base of the app's tests: one stand-in server per test JVM, on a free port of this machine,
 * with the app pointed at it (system property usuducation.server, read when Https loads); fresh
 * preferences and activity list per test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    static {
        if (System.getProperty("usuducation.server") == null) {
            StandInServer server = StandInServer.start(0);
            System.setProperty("usuducation.server", "http://127.0.0.1:" + server.port());
        }
    }

    @Before
    public void resetAppState() throws Exception {
        SharePreferenceHelper.INSTANCE = null;
        NoNetwork.down = false;
        BaseApplocation.getacList().clear();
        ApiManager.setsRetrofit(HttpContants.BASE_URL2);
        // ButterKnife re-enables clicks from a main-looper message, which a finished test may leave unrun
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads); fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity started (waited for), checked to be of the class and to hold the extras (key, value pairs). */
    public static Intent started(Activity activity, Class<?> screen, String... extras) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int k = 0; k < extras.length; k += 2) assertEquals(extras[k + 1], intent.getStringExtra(extras[k]));
        return intent;
    }

    /** Sends the item-bank requests to a closed port of this machine, so they fail as with no network (until the next test). */
    public static void itemBankOffline() {
        ApiManager.setsRetrofit("http://127.0.0.1:1/api/");
    }

    /** Logs the seed account in on the server, as the login screen does, and saves the token. */
    public static String login() {
        String token = api("v2/Login", "phone", PHONE, "password", PASSWORD, "website", "www")
                .getAsJsonObject("result").get("token").getAsString();
        SharedPreferenceUtils.saveToken(token);
        return token;
    }

    /**
     * Posts the form fields (key, value pairs) to the server's /api/path (query allowed) with the
     * saved token as header, as another screen of the app would, and gives the JSON reply.
     */
    public static JsonObject api(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("usuducation.server") + "/api/" + path)
                .header("token", SharedPreferenceUtils.getToken()).post(form.build()).build()).execute()) {
            assertEquals(200, response.code());
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app's v2 client with the network gone while {@code down} is set: its requests go to a
     * closed port and fail as they would. For a test with
     * {@code @Config(shadows = AppTest.NoNetwork.class, instrumentedPackages = "com.example.baselib.okhttp3")}.
     */
    @Implements(IOkHttpClient.class)
    public static class NoNetwork {
        public static boolean down;

        @Implementation
        protected static void post(String url, IRequestParams params, Class<?> clazz, DisposeDataListener listener) {
            reflector(Client.class).post(down ? "http://127.0.0.1:1/" : url, params, clazz, listener);
        }

        @ForType(IOkHttpClient.class)
        interface Client {
            @Static
            @Direct
            void post(String url, IRequestParams params, Class<?> clazz, DisposeDataListener listener);
        }
    }
}
