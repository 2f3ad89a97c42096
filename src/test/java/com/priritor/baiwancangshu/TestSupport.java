package com.priritor.baiwancangshu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.squareup.otto.Bus;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.RetrofitClient;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import rx.Subscriber;

/**
 * Shared by the tests: the backend stand-in on the app's port, fresh for each test, and the app's
 * stored state reset (each test has a new database; DbUtil's cached tables and user are dropped,
 * and the event bus forgets earlier tests' screens).
 */
public final class TestSupport {

    private static BackendServer server;

    private TestSupport() {
    }

    public static void startServer() {
        stopServer();
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        resetStatics(DbUtil.class);
        forgetSubscribers();
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Logs a seed user in as LoginViewModel does: ApiService.signIn, then the user is stored. */
    public static User login(String mobile, String password) {
        User[] user = new User[1];
        ApiService.getInstance().signIn("1", mobile, password, null, null, null, null, new Subscriber<User>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(User u) {
                user[0] = u;
            }
        });
        waitFor(() -> user[0] != null);
        user[0].setLogin(true);
        DbUtil.setUser(user[0]);
        return user[0];
    }

    private static NetworkInfo network;

    /** Takes the network away, as the app checks it before showing a network error, or gives it back. */
    public static void online(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** Runs the main looper until the condition holds; the server answers on its own threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Runs the main looper until no server call has been in flight for 200 ms, so that an answer
     * still on its way cannot undo what the test does next.
     */
    public static void settle() {
        Dispatcher dispatcher;
        try {
            Field field = RetrofitClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            dispatcher = ((OkHttpClient) ((Retrofit) field.get(RetrofitClient.getInstance())).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (dispatcher.runningCallsCount() > 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 200;
        });
    }

    /** The view drawn at its own size. */
    public static Bitmap picture(View view) {
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(picture));
        return picture;
    }

    /**
     * Taps the view where it shows, as a finger would: scrolled into its window if need be, it
     * must be shown at a size a finger can hit (24dp each way), and the touch goes to its window
     * at the view's centre, so whatever draws over it there gets the tap instead.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int least = Math.round(24 * view.getResources().getDisplayMetrics().density);
        assertTrue(view + " shows at " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getWidth() >= least && view.getHeight() >= least);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " lies outside its window", x < window.getWidth() && y < window.getHeight());
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Screens of earlier tests are never destroyed, so they would still hear this test's events:
     * the bus forgets them.
     */
    private static void forgetSubscribers() {
        try {
            for (String name : new String[]{"handlersByType", "producersByType"}) {
                Field field = Bus.class.getDeclaredField(name);
                field.setAccessible(true);
                ((Map<?, ?>) field.get(AppBus.getInstance())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static void resetStatics(Class<?> type) {
        try {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
