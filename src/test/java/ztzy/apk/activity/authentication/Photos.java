package ztzy.apk.activity.authentication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import ztzy.apk.Host;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * What the device gives the verification screens: picture files, and the answers of the system
 * camera and gallery (other apps, which the host does not run) to the request the screen made.
 */
public final class Photos {

    private Photos() {
    }

    /** A small real JPEG in the app's files dir, as a shot or a gallery picture would be. */
    public static File jpeg(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        BufferedImage image = new BufferedImage(96, 60, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            image.setRGB(x, 30, 0x3366CC);
        }
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The gallery answers the last request to another app with the picked picture's Uri. */
    public static void pick(Host host, File picture) throws Exception {
        Intent request = last(host, Intent.ACTION_PICK);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.settle();
    }

    /** The system camera writes its shot where the request says and answers RESULT_OK without data. */
    public static void shoot(Host host, File picture) throws Exception {
        Intent request = last(host, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), providedFile(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, null);
        host.settle();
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

    /** A text field of a multipart request body. */
    public static String field(String body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static Intent last(Host host, String action) {
        List<Intent> sent = host.outside;
        Intent request = sent.isEmpty() ? null : sent.get(sent.size() - 1);
        if (request == null || !action.equals(request.getAction())) {
            throw new AssertionError("the app asked no other app for " + action + ": " + sent);
        }
        return request;
    }
}
