/*
 * Stand-in for the Android host that runs the app, under Robolectric: creates the manifest's LAUNCHER
 * activity and, as Android's activity manager would, creates each activity that the app starts (Robolectric
 * only records startActivity), hands results back to the caller and resumes it when the top one finishes,
 * while the main looper runs in step with real time. Shared by the launcher and the tests.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

public class Host {

    /** Every intent the app started, in order, those that no activity of the app answers included. */
    public final List<Intent> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();

    /** Starts the app as its launcher icon would. */
    public static Host launch() {
        Host host = new Host();
        android.content.Context app = RuntimeEnvironment.getApplication();
        host.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        return host;
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the app for the given time. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) step();
    }

    /** Runs the app until the condition holds; false when it did not within the time. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) return true;
        }
        return false;
    }

    /** Runs the app until an activity of that class is on top, and returns it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitForActivity(Class<T> type, long millis) {
        if (!waitFor(() -> type.isInstance(top()), millis)) {
            throw new AssertionError("showing " + top().getClass().getName() + ", not " + type.getName());
        }
        return (T) top();
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        IntentForResult next;
        while ((next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            shadowOf(top()).getNextStartedActivity();
            started.add(next.intent);
            if (next.intent.getComponent() != null) open(next.intent, next.requestCode);
        }
        for (int i = stack.size() - 1; i > 0; i--) {
            if (stack.get(i).get().isFinishing()) close(i);
        }
    }

    private void open(Intent intent, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> child = Robolectric.buildActivity(type, intent);
            // started for a result: it knows its caller, as getCallingActivity() tells on a device
            if (requestCode >= 0) shadowOf(child.get()).setCallingActivity(top().getComponentName());
            stack.add(child.setup());
            requestCodes.add(requestCode);
            if (stack.size() > 1) stack.get(stack.size() - 2).stop();
            // one started with FLAG_ACTIVITY_NO_HISTORY is finished once another covers it
            if (stack.size() > 1 && (stack.get(stack.size() - 2).getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
                stack.get(stack.size() - 2).get().finish();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void close(int index) {
        ActivityController<? extends Activity> closing = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        boolean wasTop = index == stack.size();
        closing.pause();
        if (wasTop) {
            ActivityController<? extends Activity> below = stack.get(index - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).callOnActivityResult(requestCode, shadowOf(closing.get()).getResultCode(),
                        shadowOf(closing.get()).getResultIntent());
            }
            below.restart().resume();
        }
        closing.stop().destroy();
    }

    /** The dialog in front of the activity, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** What the user sees in front: the dialog's window, else the top activity's. */
    public View front() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The texts that show on the screen (the dialog in front, else the activity), in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(front(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) texts.add(text.getText().toString());
            else if (view instanceof EditText && text.getHint() != null) texts.add("[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Writes a PNG of the screen (the activity, with the dialog in front drawn over it). */
    public void screenshot(String file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View front = dialog.getWindow().getDecorView();
            canvas.translate((root.getWidth() - front.getWidth()) / 2f, (root.getHeight() - front.getHeight()) / 2f);
            front.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
