package ztzy.apk.uitl;

import android.util.Base64;

import java.nio.charset.Charset;

public class Base64Utils {

    /** Base64 of the UTF-8 bytes on one line (no line breaks), e.g. for "Authorization: Basic". */
    public static String encodeToString(String s) {
        return Base64.encodeToString(s.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
