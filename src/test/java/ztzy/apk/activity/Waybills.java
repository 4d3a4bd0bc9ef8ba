package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import ztzy.apk.Host;

/** What the waybill tests share: their data folders, the granted permissions, the camera. */
public final class Waybills {

    static final File ROOT = new File("src/test/resources/backend/waybills");

    private Waybills() {
    }

    /** A copy of a data folder, for a test that changes one of its answers. */
    public static File copy(String name) throws Exception {
        Path from = new File(ROOT, name).toPath();
        Path to = Files.createTempDirectory("waybills-" + name);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        return to.toFile();
    }

    /** Replaces the backend's answer for a request path in a copied folder. */
    public static void answer(File data, String path, String json) throws Exception {
        Files.write(new File(data, path + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Changes one piece of the backend's answer for a request path in a copied folder. */
    public static void edit(File data, String path, String from, String to) throws Exception {
        File file = new File(data, path + ".json");
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        if (!json.contains(from)) {
            throw new IllegalArgumentException(from + " not in " + file);
        }
        answer(data, path, json.replace(from, to));
    }

    /**
     * The permissions the driver granted before (location, storage, camera). Also forgets the
     * FileProvider's cached roots: Robolectric gives each test new app folders.
     */
    public static void grantAll() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.READ_PHONE_STATE");
    }

    /**
     * Taps "拍照" in the photo dialog and answers as the camera app: photo.jpg written where the
     * intent asks for it (the app's FileProvider roots, res/xml/uitl_file_paths.xml), then OK.
     */
    public static void takePhoto(Host host) throws Exception {
        host.step("click tv_take_photo");
        Intent camera = host.outside.get(host.outside.size() - 1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        List<String> segments = out.getPathSegments();
        Context app = RuntimeEnvironment.getApplication();
        File root = "external_files".equals(segments.get(0)) ? app.getExternalFilesDir(null)
                : "files".equals(segments.get(0)) ? app.getFilesDir()
                : "cache".equals(segments.get(0)) ? app.getCacheDir() : Environment.getExternalStorageDirectory();
        File file = new File(root, out.getPath().substring(segments.get(0).length() + 2));
        Files.copy(new File(ROOT, "photo.jpg").toPath(), file.toPath());
        host.answer(camera, Activity.RESULT_OK, null);
    }

    /** A JSON request body (the app sends its GET parameters as one, see FormToJsonInterceptor). */
    public static JsonObject json(String body) {
        return new JsonParser().parse(body).getAsJsonObject();
    }

    /** The value of a plain field of a multipart body, or null. */
    public static String part(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\nContent-Length: \\d+\r\n\r\n([^\r]*)\r\n").matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
