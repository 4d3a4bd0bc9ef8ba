package ztzy.apk.uitl;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Hashing and DES for the values AppSPUtil keeps in SharedPreferences.
 */
public class SecurityHelper {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** The middle 16 hex characters of the 32-character MD5 of s (lower case). */
    public static String md5Hash16(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** DES/CBC/PKCS5Padding of the UTF-8 text with an 8-character key and IV, as Base64 (no wrap). */
    public static String desEncode(String data, String key, String iv) throws Exception {
        byte[] out = des(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(UTF8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Inverse of desEncode. */
    public static String desDecodeValue(String data, String key, String iv) throws Exception {
        byte[] in = Base64.decode(data, Base64.NO_WRAP);
        return new String(des(Cipher.DECRYPT_MODE, key, iv).doFinal(in), UTF8);
    }

    private static Cipher des(int mode, String key, String iv) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESKeySpec(key.getBytes(UTF8))),
                new IvParameterSpec(iv.getBytes(UTF8)));
        return cipher;
    }
}
