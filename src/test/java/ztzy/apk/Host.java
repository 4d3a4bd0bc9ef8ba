package ztzy.apk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;

import http.model.QueryVoLzyResponse;
import utils.ConfigUtils;
import view.InfoView;
import ztzy.apk.bean.LoginBean;
import ztzy.apk.uitl.OnMultiClickUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        // FileProvider keeps its roots per authority in a static map, but every test has folders
        // of its own: start each with an empty map.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Each test is a fresh start of the app: no double-tap guard left from an earlier one.
        clearClickGuard();
        // the device's shared storage; all-files access to it is off until the user allows it
        ShadowEnvironment.addExternalDir("emulated/0");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, RuntimeEnvironment.getApplication().getApplicationInfo().uid,
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_DEFAULT);
        backend = new BackendServer(data, 0).start();
        System.setProperty("okgo.server", backend.url());
        // bound services are created and bound as the system would (onCreate, onBind)
        System.setProperty("robolectric.bindRealServices", "true");
        Keys.install();
    }

    /** A host on a data folder of src/test/resources/backend (e.g. "wallet"), the user logged in. */
    public static Host loggedIn(String folder) throws Exception {
        return loggedIn(TestData.folder(folder));
    }

    /** A host on the data folder, the user logged in. */
    public static Host loggedIn(File data) throws Exception {
        Host host = new Host(data);
        host.login();
        return host;
    }

    /** The runtime permissions the user granted before: location, storage, camera, phone state. */
    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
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

    /** The last request the backend received whose path ends with the given text. */
    public BackendServer.Recorded last(String pathSuffix) {
        List<BackendServer.Recorded> found = backend.requests(pathSuffix);
        return found.get(found.size() - 1);
    }

    /** The JSON body of the last request whose path ends with the given text. */
    public JsonObject lastJson(String pathSuffix) {
        return TestData.json(last(pathSuffix).body);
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

    /** Starts an activity as an intent without extras starts it. */
    public Activity start(Class<? extends Activity> screen) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Starts the main screen and opens one of its tabs (e.g. "tab_mine"). */
    public void openTab(String tab) throws Exception {
        start(MainActivity.class);
        step("click " + tab);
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
            if (done.activity().isResumed()) {
                done.controller.pause().stop();
            }
            done.controller.destroy();
            // A screen below that has finished itself is not resumed: it closes in turn.
            if (!stack.isEmpty() && !top().activity().isFinishing()) {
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
     * Runs one step and settles: "type <id> <text>", "click <id>", "click <id> <n>" (the n-th
     * shown view with that id, from 1), "tap <text>" (the shown view with that text, or the
     * nearest parent that takes a tap: a button, a row, a tab, a list item), "back",
     * "wait <seconds>", "allow" (the user allows the permissions the screen asked for last, or
     * the all-files access the system settings screen asks for), "scan <text>" (the scanner on
     * top reads the text). Only a shown, enabled view is tapped or typed in.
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
                View field = find(root, words[1], 1);
                if (tappable(field, step)) {
                    ((EditText) field).setText(words.length > 2 ? words[2] : "");
                }
                break;
            case "click":
                View view = find(root, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
                if (tappable(view, step)) {
                    clearClickGuard();
                    if (view instanceof CompoundButton || !view.performClick()) {
                        view.performClick();
                    }
                }
                break;
            case "tap":
                tapText(root, step.substring(3).trim(), step);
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
                Intent settings = outside.isEmpty() ? null : outside.get(outside.size() - 1);
                if (request != null && ReflectionHelpers.<Boolean>getField(asking, "mHasCurrentPermissionsRequest")) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                    // answered as the system answers: the screen may ask again afterwards
                    Intent answer = new Intent()
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[request.requestedPermissions.length]);
                    shadowOf(asking).internalCallDispatchActivityResult("@android:requestPermissions:",
                            request.requestCode, Activity.RESULT_OK, answer);
                } else if (settings != null && !Environment.isExternalStorageManager()
                        && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(settings.getAction())) {
                    // the system settings screen: the user turns all-files access on and goes back
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                    shadowOf(asking).receiveResult(settings, Activity.RESULT_CANCELED, null);
                } else {
                    throw new IllegalStateException("no permission was asked for on this screen");
                }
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

    /** Hands the screen on top the result another app gives for its intent, and settles. */
    public void answer(Intent request, int resultCode, Intent result) throws Exception {
        shadowOf(top().activity()).receiveResult(request, resultCode, result);
        settle();
    }

    /** Taps a view the test holds (a row's button, a tile) and settles. */
    public void tap(View view) throws Exception {
        clearClickGuard();
        view.performClick();
        settle();
    }

    /** Taps the picture of a document tile (an InfoView) and settles. */
    public void tapTile(String idName) throws Exception {
        tap(((InfoView) find(idName)).getRlImage());
    }

    /** Opens an option picker by its row, picks the option at the index and confirms it. */
    public void choose(String row, int index) throws Exception {
        step("click " + row);
        ((NumberPicker) find("options1")).setValue(index);
        step("click tv_confirm");
    }

    /**
     * Turns the wheels of the picker dialog on show to the values (the way a finger does, each
     * change heard) and taps its button with the given text.
     */
    public void turn(String confirm, int... values) throws Exception {
        List<View> wheels = new ArrayList<>();
        collect(showingDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            NumberPicker.OnValueChangeListener heard = shadowOf(wheel).getOnValueChangeListener();
            if (heard != null) {
                heard.onValueChange(wheel, old, values[i]);
            }
        }
        List<View> texts = new ArrayList<>();
        collect(showingDialog().getWindow().getDecorView(), TextView.class, texts);
        for (View text : texts) {
            if (confirm.equals(((TextView) text).getText().toString())) {
                text.performClick();
            }
        }
        settle();
    }

    private static void collect(View view, Class<?> kind, List<View> found) {
        if (kind.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), kind, found);
            }
        }
    }

    /** The shown views with this id in the window on top, in layout order (e.g. one per row). */
    public List<View> shown(int id) {
        return shown(window(), id);
    }

    private static List<View> shown(View root, int id) {
        List<View> all = new ArrayList<>();
        collect(root, View.class, all);
        List<View> found = new ArrayList<>();
        for (View view : all) {
            if (view.getId() == id && view.isShown()) {
                found.add(view);
            }
        }
        return found;
    }

    /** The row at a position of a list (a RecyclerView) on top, scrolled into view. */
    public View row(String list, int position) throws Exception {
        RecyclerView rows = (RecyclerView) find(list);
        rows.scrollToPosition(position);
        settle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text a text view of the window on top shows, by its id name. */
    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /** The text a text view inside a view (e.g. a row) shows. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A view of the window on top, by its id name: the first shown one, else a hidden one. */
    public View find(String idName) {
        return find(window(), idName, 1);
    }

    /** The n-th shown view with the id (from 1); else, for n = 1, the first one, hidden. */
    private View find(View root, String idName, int n) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            // the system's own ids, e.g. button1 of an AlertDialog
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "android");
        }
        View decor = stack.isEmpty() ? root : top().activity().getWindow().getDecorView();
        List<View> views = shown(root, id);
        if (views.isEmpty() && root != decor) {
            views = shown(decor, id);
        }
        if (views.size() >= n) {
            return views.get(n - 1);
        }
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) {
            view = decor.findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on this screen");
        }
        return n == 1 ? view : null;
    }

    /** Whether a finger can tap the view (shown and enabled); if not, says so. */
    private static boolean tappable(View view, String step) {
        if (view != null && view.isShown() && view.isEnabled()) {
            return true;
        }
        System.out.println("!! nothing can be tapped: " + step);
        return false;
    }

    /** Taps the shown view with the text, or its nearest parent that takes a tap. */
    private void tapText(View root, String text, String step) {
        List<View> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (View view : texts) {
            if (view.isShown() && text.equals(((TextView) view).getText().toString())) {
                clearClickGuard();
                for (View child = view; child != null; child = (View) child.getParent()) {
                    if (child.isClickable()) {
                        if (tappable(child, step)) {
                            child.performClick();
                        }
                        return;
                    }
                    if (child.getParent() instanceof AbsListView) {
                        // an item of a list (e.g. a dialog's choices): the list takes the tap
                        AbsListView list = (AbsListView) child.getParent();
                        int position = list.getPositionForView(child);
                        list.performItemClick(child, position, list.getItemIdAtPosition(position));
                        return;
                    }
                    if (!(child.getParent() instanceof View)) {
                        break;
                    }
                }
            }
        }
        System.out.println("!! nothing can be tapped: " + step);
    }

    /** OnMultiClickUtils drops a tap that comes within a second of the last one by the wall clock. */
    private static void clearClickGuard() {
        ReflectionHelpers.setStaticField(OnMultiClickUtils.class, "lastClickTime", 0L);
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

    /** The showing dialog of the screen on top (the resumed one), the latest shown. */
    public static Dialog showingDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context owner = dialogs.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && (!(owner instanceof Activity) || ((Activity) owner).isResumed())) {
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
            System.out.println("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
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

    /**
     * A plain stand-in for the platform's PDF renderer (native code, which Robolectric has not):
     * it reads the file behind the descriptor, refuses one that is no PDF, counts its page objects
     * and gives each page the size of its MediaBox, in points; a page draws nothing.
     */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {

        private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
        private static final Pattern MEDIA_BOX = Pattern.compile(
                "/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s*\\]");

        @RealObject
        private PdfRenderer renderer;
        private final List<int[]> sizes = new ArrayList<>();

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // read, not closed: the descriptor stays the caller's
            String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(),
                    StandardCharsets.ISO_8859_1);
            if (!pdf.startsWith("%PDF-")) {
                throw new IOException("file not in PDF format or corrupted");
            }
            Matcher page = PAGE.matcher(pdf);
            while (page.find()) {
                int start = pdf.lastIndexOf("endobj", page.start());
                int end = pdf.indexOf("endobj", page.end());
                Matcher box = MEDIA_BOX.matcher(pdf.substring(Math.max(0, start), end < 0 ? pdf.length() : end));
                if (!box.find()) {
                    // inherited from the page tree
                    box = MEDIA_BOX.matcher(pdf);
                    box.find();
                }
                sizes.add(new int[] {
                        (int) Math.round(Double.parseDouble(box.group(3)) - Double.parseDouble(box.group(1))),
                        (int) Math.round(Double.parseDouble(box.group(4)) - Double.parseDouble(box.group(2)))});
            }
        }

        @Implementation
        protected int getPageCount() {
            return sizes.size();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
            sizes.clear();
        }
    }

    /** A page of {@link ShadowPdfRenderer}: its size; rendering leaves the bitmap as it is. */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPdfPage {

        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            ShadowPdfRenderer document = Shadow.extract(renderer);
            size = document.sizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
