/*
 * Runs the app's tests against a local stub server: a static block runs stubs/start once per JVM
 * and registers stubs/stop for exit, then stub and post talk to that server over one shared
 * OkHttpClient, and post signs its form the way the app does. loginNewUser chains those calls (SMS
 * send, outbox read through smsCode, register, login) and saves the result in the app's
 * preferences, so it has to run before the screen under test is started. start, next, click, type,
 * touch and waitUntil then drive Robolectric activities. Each of them idles the main looper so
 * that queued UI work and server answers are shown before assertions run.
 */
package com.quasafen.afagou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.LoginModel;
import com.quasafen.afagou.utill.Base64Utli;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What the tests share: the back-end stand-in (started once per test JVM, stopped at its exit),
 * its SMS outbox, a user made through it, and the steps a user takes on a screen.
 */
public final class Harness {
    /**
     * Scripts and the SMS outbox are looked up under the directory the test JVM runs from, so
     * stubs/ and target/stubs/outbox must sit there.
     */
    private static final File ROOT = new File(System.getProperty("user.dir"));

    // The stand-in makes its certificate at its first start: before any client loads the trust store.
    static {
        // System properties are shared by every class loader in the JVM, so even if this class is
        // initialized more than once, the start script runs once and only one stop hook is added.
        if (System.getProperty("standin.started") == null) {
            System.setProperty("standin.started", "1");
            run("stubs/start");
            // The stop script runs at JVM exit, not after each test class, so the server lives
            // across every test in the run.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> run("stubs/stop")));
        }
    }

    /**
     * Java runs static initializers in textual order, so this client is built only after the start
     * script above has finished.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Seeded from the clock's last five digits so numbers differ between runs; e.g. a seed of
     * 42317 makes the first newPhone return 13900042318.
     */
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private Harness() {
    }

    /**
     * Runs a script from the root directory with the JVM's console streams and blocks until it
     * exits. A nonzero exit status is thrown inside the try, so the caller gets it wrapped a
     * second time in IllegalStateException.
     */
    private static void run(String script) {
        try {
            Process p = new ProcessBuilder(new File(ROOT, script).getPath()).directory(ROOT).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException(script + " failed");
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A phone number no other test has used in this run. */
    public static String newPhone() {
        // incrementAndGet gives each call its own value, even across threads; %08d pads the
        // counter to eight digits, so the number has eleven.
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** The last SMS code the stand-in sent to the phone. */
    public static String smsCode(String phone) {
        try {
            // The outbox holds one "phone code" line per SMS sent; scanning from the end picks the
            // newest code, so a resend yields the later code.
            List<String> lines = Files.readAllLines(new File(ROOT, "target/stubs/outbox").toPath(), StandardCharsets.UTF_8);
            for (int i = lines.size() - 1; i >= 0; i--) {
                // The trailing space stops a phone that is a prefix of a longer one from matching
                // that longer number's line.
                if (lines.get(i).startsWith(phone + " ")) {
                    // e.g. the line "13900042318 123456" yields "123456" once the phone and its
                    // space are skipped.
                    return lines.get(i).substring(phone.length() + 1).trim();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Reached when no line matches, including an empty outbox; a missing file throws inside
        // the try instead and arrives wrapped.
        throw new AssertionError("no code for " + phone);
    }

    /** GET a test-only path of the stand-in, e.g. "/stub/dump?table=users". */
    public static String stub(String pathAndQuery) {
        // Plain HTTP, unlike post. The body is returned whatever the status code, so callers check
        // the answer text themselves.
        return call(new Request.Builder().url("http://www.shop.example" + pathAndQuery).build());
    }

    /** POST a signed form to the stand-in the way the app does; the params' order does not matter. */
    public static String post(String path, String... keysAndValues) {
        // A TreeMap sorts the params by key and keeps the last value given for a repeated key. An
        // odd number of arguments fails with ArrayIndexOutOfBoundsException at the missing value.
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The sign is computed over the sorted map and added first, then each param follows in key
        // order; e.g. post(p, "b", "2", "a", "1") sends sign, a=1, b=2.
        FormBody.Builder form = new FormBody.Builder().add("sign", SignUtil.getsign(map));
        for (Map.Entry<String, String> e : map.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return call(new Request.Builder().url("https://www.shop.example" + path).post(form.build()).build());
    }

    private static String call(Request request) {
        // try-with-resources closes the response after its body is read; I/O failures reach the
        // caller as IllegalStateException.
        try (Response response = HTTP.newCall(request).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Places an order of 100 units of a goods for the user, plain or queued, as PlaceOrderActivity does; gives its id. */
    public static String placeOrder(String uid, String goodsId, String isList, String orderWait) {
        // Sends a fixed order of 100 units from source 2 with a fixed link, and returns the
        // order_id found under the answer's data object.
        String answer = post("/api/orders/save", "time", String.valueOf(Constant.TIME), "user_id", uid, "goods_id", goodsId,
                "number", "100", "url", "https://weibo.com/1", "source", "2", "is_list", isList, "order_wait", orderWait);
        return GsonUtil.GsonToBean(answer, JsonObject.class).getAsJsonObject("data").get("order_id").getAsString();
    }

    /** Registers a user with the stand-in and logs the app in as that user; gives the user id. */
    public static String loginNewUser() {
        // A fresh phone for each call keeps registrations from colliding with users made earlier
        // in this run.
        String phone = newPhone();
        String password = Base64Utli.BasePWD("secret1");
        String time = String.valueOf(Constant.TIME);
        // The SMS has to be sent before register, since register's mobile_code is read from the
        // outbox through smsCode.
        post("/inside/mobile/register_send_sms", "time", time, "mobile", phone, "sms_type", "1", "version", "1.9");
        post("/inside/mobile/register", "time", time, "mobile", phone, "password", password,
                "parent_id", "1", "mobile_code", smsCode(phone), "version", "1.9");
        LoginModel login = GsonUtil.GsonToBean(post("/inside/mobile/login", "time", time, "mobile", phone,
                "password", password, "version", "1.9"), LoginModel.class);
        LoginModel.Data data = login.getData();
        // Storing the login in the app's preferences is what makes screens started afterwards act
        // as logged in, so this must run before start.
        UserUtils.recordData2sp(RuntimeEnvironment.getApplication(), data.getAlipay_no(), data.getPassword(), data.getUser_id());
        return data.getUser_id();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        // setup() drives the activity through create, start and resume to a visible state before
        // it is returned.
        return Robolectric.buildActivity(cls).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that the given one asked to start last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls check starts
        // in order and an intent consumed here is not seen again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // The started intent is reused, so any extras the screen put in it reach the new activity.
        return start(expected, intent);
    }

    /** Runs the main looper until the condition holds (the stand-in's answer has been shown). */
    public static void waitUntil(BooleanSupplier condition) {
        // Allows fifteen seconds for round trips to the server. Each pass runs queued main-looper
        // work, checks the condition, then sleeps 20 ms so background request threads can
        // progress.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // The latest toast goes into the failure message to show what the screen reported last.
        fail("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a toast with this text. */
    public static void waitToast(String text) {
        // Only the latest toast is compared, so a toast with the same text left from an earlier
        // step satisfies this at once. String.valueOf turns "no toast" into a string rather than a
        // NullPointerException.
        waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /**
     * setText runs the view's text watchers, so fields computed from the input are updated by the
     * time this returns.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick returns false when no click listener is set, which is turned into a failure
        // naming the view's resource entry; a missing view throws NullPointerException instead.
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a click on " + activity.getResources().getResourceEntryName(id));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view, scrolled into sight, dispatched from its window as a touch screen would. */
    public static void touch(View view) {
        // Passing immediate=true makes enclosing scroll views scroll at once, so the window
        // coordinates read next are where the view now sits.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; e.g. a 100×40 view at (20, 300) gives (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root lets the hierarchy hit-test the point, so the event reaches
        // whichever view handles that spot rather than being handed to this view directly.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so the pair reads as a tap, not a drag or a
        // long press.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
