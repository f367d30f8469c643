/*
 * Base class for tests that drive real activities under Robolectric against a MockWebServer bound
 * to the host and port of base_url, so HttpUtils needs no change. The helpers start activities and
 * record them for teardown, follow started intents, click and run the main looper, queue replies,
 * read back each request's JSON and wait for toasts. Replies arrive on OkHttp threads, so await
 * keeps running the main looper until a condition holds.
 */
package com.pelrevex.communitybiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;
import com.pelrevex.communitybiz.R;
import com.pelrevex.communitybiz.utils.CustomLoadingIndicatorDialog;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Starts the app's activities under Robolectric against a MockWebServer listening where the app's
 * base_url setting points, and reads the SuperToasts the app shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Used for resources, the package manager and the window manager.
     */
    protected final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test gets a new server, because JUnit makes a new instance for each test method.
     */
    protected final MockWebServer server = new MockWebServer();
    /**
     * Every controller started, so tearDown can destroy those still alive.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        HttpUrl url = HttpUrl.get(app.getString(R.string.base_url));
        // Binding to that exact host and port lets the app's cached Retrofit service reach the
        // server in every test; the port must be free.
        server.start(InetAddress.getByName(url.host()), url.port());
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> controller : started) {
            // Activities already destroyed are skipped, so each one is destroyed once.
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
        // The dialog lives in a static field, so it is closed here rather than left open into the
        // next test.
        CustomLoadingIndicatorDialog.dismiss();
        idle();
        // Toasts can outlive the test, so they are cancelled and the looper is run before the
        // server stops.
        SuperToast.cancelAllSuperToasts();
        idle();
        server.shutdown();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, as a launch would.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The intent that the given activity started last, checked to open cls. */
    protected static Intent next(Activity from, Class<?> cls) {
        // Removes the intent from the activity's list, so each call sees the next one; if none was
        // started it returns null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that the given one asked to start, as Android would. */
    protected <T extends Activity> T startNext(Activity from, Class<T> cls) {
        return start(cls, next(from, cls));
    }

    /** The text that a sub-screen shows of what it was handed. */
    protected static String content(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_content)).getText().toString();
    }

    protected static void idle() {
        // Runs all work queued on the main looper now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks as a user would: ButterKnife's debounce lets the next click through once idle. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected void reply(String body) {
        // Status 200 with this body; replies are served in the order they were queued.
        server.enqueue(new MockResponse().setBody(body));
    }

    /** An HTTP error status, which Retrofit hands on as a response with no body. */
    protected void replyError() {
        server.enqueue(new MockResponse().setResponseCode(500));
    }

    /**
     * ok("{}") gives {"error":"0","message":"","data":{}}.
     */
    protected static String ok(String data) {
        return "{\"error\":\"0\",\"message\":\"\",\"data\":" + data + "}";
    }

    /** The app's next request, checked to go to api; returns the JSON it sends as form field data. */
    protected JSONObject request(String api) throws Exception {
        // Null after 5 seconds without a request, which fails the next line with the api named.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request to " + api, request);
        // The path is "/" plus api because requests go to the root of base_url.
        assertEquals("/" + api, request.getPath());
        String body = request.getBody().readUtf8();
        assertEquals("data=", body.substring(0, 5));
        // A body such as data=%7B%7D decodes to the JSON {}.
        return new JSONObject(URLDecoder.decode(body.substring(5), "UTF-8"));
    }

    /** Lets the main looper run until done holds, as the reply's callback arrives from OkHttp. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, so about 5 seconds; the looper runs before each check, so a
        // callback already posted is seen.
        for (int i = 0; i < 500; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Waits for a SuperToast with this text, then clears the toasts so the next one can show. */
    protected void awaitToast(String text) throws InterruptedException {
        await(() -> {
            ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
            for (View view : windowManager.getViews()) {
                TextView message = view.findViewById(com.github.johnpersano.supertoasts.R.id.message_textview);
                // contentEquals compares the characters whatever CharSequence type the view holds.
                if (message != null && text.contentEquals(message.getText())) {
                    return true;
                }
            }
            return false;
        });
        SuperToast.cancelAllSuperToasts();
        idle();
    }
}
