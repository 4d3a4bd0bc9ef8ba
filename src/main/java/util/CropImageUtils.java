/*
 * Shrinks picture files into JPEGs under a size limit and turns Base64 text into bitmaps. A path
 * goes through compressImage, which first reads only the image bounds and picks a power-of-two
 * sample size to decode at. It then turns the bitmap upright from the EXIF orientation and hands
 * it to compressImageBit. That method lowers JPEG quality step by step, then shrinks the bitmap,
 * until the bytes fit, and writes a new file to the cache folder, or to the JVM temp folder when
 * no Context is given.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses pictures for upload (JPEG files of at most a given size) and decodes Base64 images.
 */
public class CropImageUtils {

    /**
     * Limit used by the two compress shortcuts; 500 KB means the loop stops once the JPEG is at
     * most 512000 bytes.
     */
    private static final int DEFAULT_MAX_KB = 500;
    /** Longest side a picture is decoded at before compressing. */
    private static final int MAX_SIDE = 1920;

    public static File compress(Context context, String path) {
        return compressImage(context, path, DEFAULT_MAX_KB);
    }

    /**
     * Without a Context the result is written under java.io.tmpdir instead of the app cache
     * folder.
     */
    public static File compress(String path) {
        return compressImage(path, DEFAULT_MAX_KB);
    }

    public static File compressImage(String path, int maxKb) {
        return compressImage(null, path, maxKb);
    }

    /**
     * The picture at path as a JPEG of at most maxKb KB in the cache folder, upright; the
     * original file when it cannot be decoded.
     */
    public static File compressImage(Context context, String path, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; for an
        // unreadable file they are -1, so the loop below does not run and the real decode returns
        // null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // Example: a 4000x3000 photo has side 4000; 4000/1 and 4000/2 are above 1920, 4000/4 =
        // 1000 is not, so it is decoded at 1000x750.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        // Must be cleared, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Undecodable input comes back as the original file, unshrunk even if it is larger than
        // maxKb.
        if (bitmap == null) {
            return new File(path);
        }
        // Rotation is done before compressing because a JPEG written from a Bitmap carries no EXIF
        // orientation.
        return compressImageBit(context, rotate(bitmap, orientation(path)), maxKb);
    }

    /** The bitmap as a JPEG file of at most maxKb KB in the cache folder. */
    public static File compressImageBit(Context context, Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80, … 10; once at 10 each further pass scales both sides to three
        // quarters, e.g. 1000x750 to 750x562, never below 1 px.
        while (out.size() > maxKb * 1024) {
            // Each attempt must be measured alone, so the previous bytes are discarded first.
            out.reset();
            if (quality > 10) {
                quality -= 10;
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() * 3 / 4),
                        Math.max(1, bitmap.getHeight() * 3 / 4), true);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        dir.mkdirs();
        // The nanoTime suffix gives repeated calls distinct names, so earlier results are not
        // overwritten.
        File file = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        } catch (IOException e) {
            // A failed write becomes an unchecked exception rather than a returned file.
            throw new IllegalStateException("can't write " + file, e);
        }
        return file;
    }

    /** Decodes a Base64 image, with or without a "data:image/...;base64," prefix; null if invalid. */
    public static Bitmap stringtoBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        // For "data:image/png;base64,xyz" only "xyz" is decoded; text without the marker is
        // decoded whole.
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
        try {
            // Bad Base64 throws IllegalArgumentException, and bytes that are not an image make
            // decodeByteArray return null, so both give null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Maps the EXIF tag to clockwise degrees; mirrored or other values, and files whose EXIF
     * cannot be read, count as 0.
     */
    private static int orientation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A new bitmap is built; for 90 or 270 its width and height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
