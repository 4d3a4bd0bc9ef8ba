package http.utils;

import android.content.Context;
import android.os.Environment;

public class Constant {
    /**
     * Must be assigned before SecretKey.getKey runs, which passes it on.
     */
    public static Context mContext;
    /**
     * Folder for camera pictures (Image<millis>.png files are written in it).
     */
    public static final String CCB_PATH = Environment.getExternalStorageDirectory().getPath() + "/ztzy/camera";
}
