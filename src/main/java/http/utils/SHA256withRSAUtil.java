/*
 * Produces Base64 SHA256withRSA signatures from a Base64-encoded PKCS#8 RSA private key.
 * getPrivateKey decodes and builds the key. sign signs the raw content, while signJSON first
 * strips backslashes, double quotes and square brackets from the JSON, prefixes the timestamp and
 * " | ", and then signs that text. Both return NO_WRAP Base64, so the output has no line breaks.
 */
package http.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SHA256withRSAUtil {
    private static final String SHA256WITHRSA = "SHA256withRSA";

    /**
     * 得到私钥
     *
     * @param key 密钥字符串（经过base64编码）
     */
    public static PrivateKey getPrivateKey(String key) throws Exception {
        // Malformed Base64 makes decode throw IllegalArgumentException. Bytes that are not PKCS#8
        // make generatePrivate throw InvalidKeySpecException.
        byte[] keyBytes = Base64.decode(key, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 签名
     *
     * @param content   待签名的内容
     * @param algorithm 私钥字符串（经过base64编码）
     */
    public static String sign(String content, String algorithm) throws Exception {
        PrivateKey privateKey = getPrivateKey(algorithm);
        java.security.Signature signature = java.security.Signature.getInstance(SHA256WITHRSA);
        signature.initSign(privateKey);
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        signature.update(content.getBytes());
        return Base64.encodeToString(signature.sign(),Base64.NO_WRAP);
    }

    /**
     * 签名: timestamp + " | " + 去掉反斜杠、双引号、中括号后的 data
     *
     * @param data      JSON 参数
     * @param algorithm 私钥字符串（经过base64编码）
     * @param timestamp 时间戳
     */
    public static String signJSON(String data, String algorithm, long timestamp) throws Exception {
        // 去掉所有的反斜杠、双引号、中括号
        String dataStr = data.replaceAll("\\\\" , "").replaceAll("\"", "")
                .replaceAll("\\[", "").replaceAll("]", "");
        // After stripping, both "{}" and "[]" end up as "{}" or "", and either case becomes an
        // empty data part.
        if(TextUtils.isEmpty(dataStr) || "{}".equalsIgnoreCase(dataStr)) {
            // 如果整个入参就是 {}  ，则拼接的时候， data =""
            dataStr = "";
        }
        StringBuilder plainText = new StringBuilder();
        // With timestamp 1000 and data {"a":"b"}, the signed text is "1000 | {a:b}".
        plainText.append(timestamp).append(" | ").append(dataStr);
        Log.d("QueryVoJsonCallback","signJSON plainText: " + plainText.toString());
        PrivateKey privateKey = getPrivateKey(algorithm);
        java.security.Signature signature = java.security.Signature.getInstance(SHA256WITHRSA);
        signature.initSign(privateKey);
        signature.update(plainText.toString().getBytes());
        return Base64.encodeToString(signature.sign(),Base64.NO_WRAP);
    }
}
