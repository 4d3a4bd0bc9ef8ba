package ztzy.apk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;

import http.model.QueryVoLzyResponse;
import utils.ConfigUtils;
import ztzy.apk.bean.LoginBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

/**
 * The app's host on this machine, for the start and the tests: the backend stand-in serving a
 * data folder, the app pointed at it, and the app's screens run in Robolectric as the system
 * would run them: started activities start with their intents, finished ones hand their results
 * back, timers and HTTP answers are run until nothing more happens.
 */
public class Host {

    /** An open screen and the intent that started it, with the request code it was started for. */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    /** Intents the app gave to other apps (installer, system settings, browser), oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    private int lastResultCode;
    private int toastsSeen;
    private int shots;


    public final BackendServer backend;
    private final File data;

    /** Starts the backend stand-in on the given data folder and points the app at it. */
    public Host(File data) throws Exception {
        this.data = data;
        backend = new BackendServer(data, 0).start();
        System.setProperty("okgo.server", backend.url());
        // bound services are created and bound as the system would (onCreate, onBind)
        System.setProperty("robolectric.bindRealServices", "true");
        Keys.install();
    }

    /** Closes the open screens (so none of them keeps receiving app events) and the backend. */
    public void stop() {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).controller.destroy();
        }
        backend.stop();
    }

    /**
     * The user as the login screen leaves them: consent given, and the fields of the login
     * answer in the data folder (wlhy-web/auth/api/v1/mobile/token.json) saved as
     * LoginPureActivity saves them.
     */
    public void login() throws Exception {
        File answer = new File(data, "wlhy-web/auth/api/v1/mobile/token.json");
        LoginBean bean = new Gson().<QueryVoLzyResponse<LoginBean>>fromJson(
                new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8),
                new TypeToken<QueryVoLzyResponse<LoginBean>>() { }.getType()).getData();
        ConfigUtils.saveIsAgreePolicy(true);
        ConfigUtils.saveIsFirstLogin(false);
        ConfigUtils.saveSubjectId(bean.getSubjectId());
        ConfigUtils.saveToken(bean.getAccess_token());
        ConfigUtils.saveRefreshToken(bean.getRefresh_token());
        ConfigUtils.saveUserId("" + bean.getUserId());
        ConfigUtils.saveUserFlag(bean.getUserFlag());
    }

    /** The requests the backend received whose path ends with the given text. */
    public List<BackendServer.Recorded> requests(String pathSuffix) {
        return backend.requests(pathSuffix);
    }

    /** The result code the last closed screen handed back (the one set when it finished). */
    public int lastResultCode() {
        return lastResultCode;
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launcher);
    }

    /** Starts an activity with the intent its caller gives, and runs until it settles. */
    public Activity start(Intent intent) throws Exception {
        open(intent, -1);
        settle();
        return current();
    }

    /** The activity on top, or null when the app has closed. */
    public Activity current() {
        return stack.isEmpty() ? null : top().activity();
    }

    void open(Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            top().controller.pause().stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.remove(stack.size() - 1).controller.destroy();
            }
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(new Screen(controller, intent, requestCode));
            controller.setup();
        } catch (ClassNotFoundException e) {
            System.out.println("!! no activity " + intent.getComponent());
        }
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /** Runs the main looper with its timers and the HTTP calls until nothing more happens. */
    public void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
            long until = System.currentTimeMillis() + 10000;
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                    && System.currentTimeMillis() < until) {
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow() && round >= 4) {
                return;
            }
        }
    }

    /** Opens the activities started since the last look and closes the finished ones. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(top().activity()).getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started.intent.getComponent() == null) {
                System.out.println("-- intent for another app: " + started.intent);
                outside.add(started.intent);
                continue;
            }
            open(started.intent, started.requestCode);
            changed = true;
        }
        while (!stack.isEmpty() && top().activity().isFinishing()) {
            Screen done = stack.remove(stack.size() - 1);
            // The result is the one set when finish() was called, as on a device: a later
            // setResult (e.g. in onPause) does not change it.
            ShadowActivity shadow = shadowOf(done.activity());
            int resultCode = shadow.getResultCode();
            Intent resultData = shadow.getResultIntent();
            lastResultCode = resultCode;
            done.controller.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity caller = top().activity();
                if (done.requestCode >= 0) {
                    shadowOf(caller).receiveResult(done.intent, resultCode, resultData);
                }
                top().controller.restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Runs one step and settles: "type <id> <text>", "click <id>", "back", "wait <seconds>",
     * "allow" (the user allows the permissions the screen asked for last), "scan <text>" (the
     * scanner on top reads the text).
     */
    public void step(String step) throws Exception {
        run(step);
        settle();
    }

    private void run(String step) throws Exception {
        String[] words = step.split("\\s+", 3);
        View root = window();
        switch (words[0]) {
            case "type":
                ((EditText) find(root, words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "click":
                View view = find(root, words[1]);
                if (view instanceof CompoundButton || !view.performClick()) {
                    view.performClick();
                }
                break;
            case "back":
                Dialog dialog = showingDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else if (!stack.isEmpty()) {
                    top().activity().onBackPressed();
                }
                break;
            case "allow":
                Activity asking = top().activity();
                ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
                if (request == null) {
                    throw new IllegalStateException("no permission was asked for on this screen");
                }
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
                break;
            case "scan":
                ((ScanKitActivity) top().activity()).deliver(step.trim().substring(4).trim());
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(words[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** A view of the window on top, by its id name. */
    public View find(String idName) {
        return find(window(), idName);
    }

    private View find(View root, String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            // the system's own ids, e.g. button1 of an AlertDialog
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "android");
        }
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null && !stack.isEmpty() && root != top().activity().getWindow().getDecorView()) {
            view = top().activity().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on this screen");
        }
        return view;
    }

    /** The window the user sees on top: a showing dialog or popup, else the top activity. */
    private View window() {
        Dialog dialog = showingDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        return top().activity().getWindow().getDecorView();
    }

    public static Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public void print(String after) throws Exception {
        System.out.println();
        System.out.println("== after: " + after);
        if (stack.isEmpty()) {
            System.out.println("(no screen: the app has closed)");
            return;
        }
        Activity activity = top().activity();
        System.out.println("screen: " + activity.getClass().getName());
        texts(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
            texts(dialog.getWindow().getDecorView(), "  ");
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("popup:");
            texts(popup.getContentView(), "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            shoot(activity, dialog);
        }
    }

    private static void texts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            String state = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") : "";
            if (!shown.isEmpty() || view instanceof EditText) {
                System.out.println(indent + idName(view) + state + shown.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), indent);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId()) + ": ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void shoot(Activity activity, Dialog dialog) throws Exception {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        decor.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            dialog.getWindow().getDecorView().draw(canvas);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File out = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("png: " + out.getPath());
    }
}
