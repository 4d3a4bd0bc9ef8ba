package ztzy.apk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The system camera and gallery, answering the last intent the app started for them as they
 * would: the camera writes its picture to the intent's output Uri and returns RESULT_OK with no
 * data; the gallery returns the picked picture's Uri.
 */
public final class Pictures {

    private Pictures() {
    }

    public static void camera(Host host, File picture) throws Exception {
        Intent request = last(host, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(picture.toPath(), providedFile(output).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, null);
        host.settle();
    }

    public static void gallery(Host host, File picture) throws Exception {
        Intent request = last(host, Intent.ACTION_PICK);
        shadowOf(host.current()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.settle();
    }

    /**
     * The file behind the app's FileProvider Uri, as the provider resolves it (writing through
     * the provider fails under Robolectric on Java 17: closing its descriptor needs java.io opened).
     */
    public static File providedFile(Uri uri) throws Exception {
        Method strategyOf = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class);
        strategyOf.setAccessible(true);
        Object strategy = strategyOf.invoke(null, RuntimeEnvironment.getApplication(), uri.getAuthority());
        Method fileFor = strategy.getClass().getDeclaredMethod("getFileForUri", Uri.class);
        fileFor.setAccessible(true);
        return (File) fileFor.invoke(strategy, uri);
    }

    private static Intent last(Host host, String action) {
        for (int i = host.outside.size() - 1; i >= 0; i--) {
            if (action.equals(host.outside.get(i).getAction())) {
                return host.outside.get(i);
            }
        }
        throw new AssertionError("the app started no " + action);
    }
}
