package app.mhs.mahosy_v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mongodb.stitch.android.services.mongodb.local.LocalMongoDbService;

import app.mhs.mahosy_v2.websocket.WebsocketOspite;

import hotelserver.HotelServer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import launcher.Host;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** Runs the app from its start against the hotel-server stand-in, on an empty local store. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String EMAIL = "mario.rossi@mail.example";
    protected static final String PASSWORD = "1234";
    protected static final long WAIT = 10_000;

    protected HotelServer server;
    protected Host host;

    @Before
    public void startServer() {
        server = HotelServer.start();
        server.reset();
        LocalMongoDbService.clientFactory.get().getDatabase(app.mhs.mahosy_v2.db.Mongo.DB_NAME).drop();
        // a fresh app process: the screens and sockets of an earlier test get none of this one's broadcasts
        ReflectionHelpers.setStaticField(
                androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
    }

    /** Exceptions on any of the app's threads since recordCrashes(): on a device, each would end the app. */
    protected final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler systemHandler;
    private boolean recording;

    protected void recordCrashes() {
        systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        recording = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void stopRecordingCrashes() {
        if (recording) Thread.setDefaultUncaughtExceptionHandler(systemHandler);
    }

    /** How many of the app's receivers listen for the action. */
    protected static int listening(String action) {
        Map<String, List<?>> actions = ReflectionHelpers.getField(MainActivity.lbm, "mActions");
        return actions.containsKey(action) ? actions.get(action).size() : 0;
    }

    /** Starts the app and waits for the login screen. */
    protected LoginActivity launch() {
        host = Host.launch();
        return host.waitForActivity(LoginActivity.class, WAIT);
    }

    /** Starts the app and logs in as the seeded guest, up to the home screen. */
    protected HomeActivity logIn() {
        return logIn(EMAIL, PASSWORD);
    }

    /** Starts the app and logs in with the given account, up to the home screen. */
    protected HomeActivity logIn(String email, String password) {
        launch();
        type("E-mail", email);
        type("Password", password);
        click("Accedi");
        return host.waitForActivity(HomeActivity.class, WAIT);
    }

    /** Runs the app until the condition holds, else fails with what the screen shows. */
    protected void until(BooleanSupplier condition) {
        assertTrue(host.texts().toString(), host.waitFor(condition, WAIT));
    }

    protected void type(String hint, String text) {
        ((EditText) view(hint)).setText(text);
    }

    protected void click(String text) {
        View view = view(text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list (e.g. a dialog's items): clicked through its list
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int at = list.getPositionForView(view);
                list.performItemClick(view, at, list.getItemIdAtPosition(at));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The view on the screen (the dialog in front, else the activity) whose text or hint is the given one. */
    protected View view(String text) {
        View found = find(host.front(), text);
        if (found == null) throw new AssertionError("no \"" + text + "\" in " + host.texts());
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || ((TextView) view).getHint() != null && text.equals(((TextView) view).getHint().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected boolean shows(String text) {
        return host.texts().contains(text);
    }

    /** The drawable resource that the image view of that id shows. */
    protected int icon(int id) {
        return icon(host.top().findViewById(id));
    }

    protected static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** A GPS fix at that point, taken now. */
    protected static Location fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }

    /** The device's GPS reports a fix at that point, once the app listens. */
    protected void standAt(double lat, double lon) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        assertTrue(host.waitFor(() -> !shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(), WAIT));
        shadowOf(lm).simulateLocation(fix(lat, lon));
    }

    /** The device's grant of a permission to the app, as its package manager and its runtime checks see it. */
    protected static void setGranted(String permission, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        List<String> held = Arrays.asList(shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions);
        int i = held.indexOf(granted ? "-" + permission : permission);
        if (i >= 0) held.set(i, granted ? permission : "-" + permission);
        if (granted) shadowOf(app).grantPermissions(permission);
        else shadowOf(app).denyPermissions(permission);
    }

    /** Another guest's phone sends these frames to the room controller. */
    protected static void fromAnotherPhone(String... frames) {
        WebSocket phone = new OkHttpClient().newWebSocket(new Request.Builder()
                .url("wss://127.0.0.1:" + HotelServer.WS_PORT).build(), new WebSocketListener() { });
        for (String f : frames) phone.send(f);
        phone.close(1000, null);
    }

    protected static String frame(String tipo, String body) {
        return WebsocketOspite.formatMessage(tipo, body);
    }

    /** Installs an app on the device that answers implicit intents of the action with the data scheme or type. */
    protected static void installApp(String action, String scheme, String type) throws Exception {
        ComponentName app = new ComponentName("org.example." + action + scheme + type, "App");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        if (type != null) filter.addDataType(type);
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addActivityIfNotPresent(app);
        device.addIntentFilterForActivity(app, filter);
    }
}
