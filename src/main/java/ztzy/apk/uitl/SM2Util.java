package ztzy.apk.uitl;

import android.text.TextUtils;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.Charset;
import java.security.SecureRandom;

/**
 * SM2 public-key encryption (curve sm2p256v1, Bouncy Castle's lightweight API) of the login
 * password.
 * The key is not in the source: an empty publicKeyHex is replaced by the system property
 * "sm2.public.key" (hex of the uncompressed public point, 04 || X || Y); with neither, encrypt
 * throws IllegalStateException.
 */
public class SM2Util {

    public static final String KEY_PROPERTY = "sm2.public.key";

    /** Hex (lower case) of the ciphertext C1 || C3 || C2, C1 being the uncompressed point 04 || x || y. */
    public static String encrypt(String publicKeyHex, String plain) {
        String keyHex = TextUtils.isEmpty(publicKeyHex) ? System.getProperty(KEY_PROPERTY) : publicKeyHex;
        if (TextUtils.isEmpty(keyHex)) {
            throw new IllegalStateException("SM2 public key missing: none given and system property "
                    + KEY_PROPERTY + " is not set");
        }
        X9ECParameters curve = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters domain = new ECDomainParameters(curve.getCurve(), curve.getG(), curve.getN(), curve.getH());
        ECPoint q = curve.getCurve().decodePoint(Hex.decode(keyHex.trim()));
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(true, new ParametersWithRandom(new ECPublicKeyParameters(q, domain), new SecureRandom()));
        byte[] in = plain.getBytes(Charset.forName("UTF-8"));
        try {
            return Hex.toHexString(engine.processBlock(in, 0, in.length));
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException("SM2 encryption failed", e);
        }
    }
}
