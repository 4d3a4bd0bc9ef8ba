package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Image loading through Glide 3. A value is an http(s) URL, a local file path or a content/file
 * Uri; while loading and on failure the view shows a light grey placeholder.
 */
public class GlideUtils {

    /** Server images (URLs), also local paths. */
    public static void loadImageView(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    /** A local picture or a server image. */
    public static void loadImageViewPath(Context context, String path, ImageView imageView) {
        loadImageView(context, path, imageView);
    }

    /** A freshly taken picture: read again every time (the same path is reused for new shots). */
    public static void loadLocalImageViewPath(Context context, String path, ImageView imageView) {
        DrawableRequestBuilder<String> request = request(context, path);
        if (request != null) {
            request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

    private static DrawableRequestBuilder<String> request(Context context, String model) {
        // Glide refuses to start a load for a destroyed activity
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        return Glide.with(context).load(model)
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")));
    }
}
