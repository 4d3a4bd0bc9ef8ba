/*
 * Returns the stored next secret from PreManagerCustom when it is non-empty; otherwise it falls
 * back to the KEY constant.
 */
package http.utils;

import android.text.TextUtils;

import util.PreManagerCustom;

public class SecretKey {
    private static final String KEY = "YOUR_SECRET_KEY";

    public static String getKey()
    {
        PreManagerCustom preManagerCustom = PreManagerCustom.instance(Constant.mContext);

        return !TextUtils.isEmpty(preManagerCustom.getNextSecret()) ? preManagerCustom.getNextSecret() : KEY;
    }

    public static void main(String[] args) {
        System.out.println(getKey());
    }
}
