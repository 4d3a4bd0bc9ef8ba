package ztzy.apk.activity.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import ztzy.apk.Host;

/**
 * What the phone gives the shipper's photo screens: small real JPEG files, and the answers of
 * the system camera and gallery (other apps) to the last request the screen gave them.
 */
final class Pictures {

    private Pictures() {
    }

    /**
     * FileProvider keeps its roots per authority in a static map, while each test has folders of
     * its own: a test taking pictures starts with an empty map.
     */
    static void forgetProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A small real JPEG, as a shot or a gallery picture would be. */
    static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            image.setRGB(x, x * 2 / 3, 0x2E7D32);
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The camera writes its shot where the request asks and answers RESULT_OK without data. */
    static void shoot(Host host, File picture) throws Exception {
        Intent request = last(host, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), providedFile(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, null);
        host.settle();
    }

    /** The gallery answers with the Uri of the picked picture. */
    static void pick(Host host, File picture) throws Exception {
        Intent request = last(host, Intent.ACTION_PICK);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.settle();
    }

    private static Intent last(Host host, String action) {
        Intent request = host.outside.get(host.outside.size() - 1);
        if (!action.equals(request.getAction())) {
            throw new IllegalStateException("the last request to another app was " + request);
        }
        return request;
    }

    /** The file behind a Uri of the app's FileProvider, resolved as the provider does. */
    private static File providedFile(Uri uri) throws Exception {
        Method strategyOf = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
        strategyOf.setAccessible(true);
        Object strategy = strategyOf.invoke(null, RuntimeEnvironment.getApplication(), uri.getAuthority());
        Method fileFor = strategy.getClass().getDeclaredMethod("getFileForUri", Uri.class);
        fileFor.setAccessible(true);
        return (File) fileFor.invoke(strategy, uri);
    }

    /** A text field of a multipart body; null when absent. */
    static String part(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    /** Whether a multipart body carries a file under the name. */
    static boolean hasFile(String body, String name) {
        return Pattern.compile("name=\"" + name + "\"; filename=\"[^\"]+\"").matcher(body).find();
    }
}
