package ztzy.apk.uitl;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app: where camera shots go, and local copies of picked images.
 * Everything lives under the app's external files directory (its internal one when there is
 * no external storage), which the FileProvider paths (res/xml/uitl_file_paths.xml) cover.
 */
public class FileUtil {

    /**
     * The app storage directory of the given type (null = its root, which holds DCIM/ and
     * DCIM/Camera/ like a storage root: callers save pictures straight into those).
     */
    public static File getExStorageDirectory(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (type == null) {
            new File(dir, "DCIM/Camera").mkdirs();
        }
        return dir;
    }

    /** A new file path for a camera shot (the directory exists, the file not yet). */
    public static String getImagePath(Context context) {
        File dir = getExStorageDirectory(context, Environment.DIRECTORY_PICTURES);
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Directory for saved face images. */
    public static String getCcbPath(Context context) {
        File dir = new File(getExStorageDirectory(context, null), "ccb");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Local path of a picked image: the file itself for file:// and for media rows that still
     * name a readable file, otherwise a copy of the content in the app's cache. Null when the
     * content cannot be read.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String data = queryDataColumn(context, uri);
        if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
            return data;
        }
        File copy = copyToCache(context, uri);
        return copy == null ? null : copy.getAbsolutePath();
    }

    /** Picked image (gallery or crop result) as a local file to upload; null when unreadable. */
    public static File getPicFile(Context context, Uri uri) {
        String path = getFilePathByUri(context, uri);
        return path == null ? null : new File(path);
    }

    private static String queryDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (Exception e) {
            // providers without a _data column
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static File copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "picked");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, "PIC_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream os = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(os);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
