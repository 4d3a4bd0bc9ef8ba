package ztzy.apk;

import android.graphics.ImageDecoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

/**
 * Fills a gap of Robolectric's image decoder (legacy graphics): on SDK 34+ a picture file is
 * decoded through nCreate(FileDescriptor, long, boolean, Source), which it does not implement
 * (e.g. MediaStore.Images.Media.insertImage(resolver, path, ..) then fails). Decodes the file
 * from its stream instead, as it does for streams.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 34)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

    @Implementation(minSdk = 34)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
        return ImageDecoder_nCreateInputStream(new FileInputStream(fd), new byte[16 * 1024], src);
    }
}
