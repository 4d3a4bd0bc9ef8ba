package ztzy.apk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * What the phone gives the app's photo screens: small real JPEG files, and the answers of the
 * system camera and gallery (other apps, which the host does not run) to the last request the
 * app gave them: the camera writes its picture to the request's output Uri and returns RESULT_OK
 * with no data; the gallery returns the picked picture's Uri.
 */
public final class Pictures {

    private Pictures() {
    }

    /** A small real JPEG in the app's cache folder, as a shot or a gallery picture would be. */
    public static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            image.setRGB(x, x * 2 / 3, 0x2E7D32);
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    public static void camera(Host host, File picture) throws Exception {
        Intent request = last(host, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), providedFile(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        host.answer(request, Activity.RESULT_OK, null);
    }

    public static void gallery(Host host, File picture) throws Exception {
        gallery(host, Uri.fromFile(picture));
    }

    public static void gallery(Host host, Uri picture) throws Exception {
        host.answer(last(host, Intent.ACTION_PICK), Activity.RESULT_OK, new Intent().setData(picture));
    }

    /**
     * The file behind the app's FileProvider Uri, as the provider resolves it (writing through
     * the provider fails under Robolectric on Java 17: closing its descriptor needs java.io opened).
     */
    private static File providedFile(Uri uri) throws Exception {
        Method strategyOf = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
        strategyOf.setAccessible(true);
        Object strategy = strategyOf.invoke(null, RuntimeEnvironment.getApplication(), uri.getAuthority());
        Method fileFor = strategy.getClass().getDeclaredMethod("getFileForUri", Uri.class);
        fileFor.setAccessible(true);
        return (File) fileFor.invoke(strategy, uri);
    }

    /** The last request the app gave another app, which must be for this action. */
    private static Intent last(Host host, String action) {
        Intent request = host.outside.isEmpty() ? null : host.outside.get(host.outside.size() - 1);
        if (request == null || !action.equals(request.getAction())) {
            throw new AssertionError("the app asked no other app for " + action + ": " + host.outside);
        }
        return request;
    }

    /** A text field of a multipart request body; null when absent. */
    public static String part(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)").matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
