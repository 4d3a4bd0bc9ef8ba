package http.utils;

import android.content.Context;

public class Constant {
    /**
     * Must be assigned before SecretKey.getKey runs, which passes it on.
     */
    public static Context mContext;
}
