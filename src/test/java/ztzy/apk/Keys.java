package ztzy.apk;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.jce.ECNamedCurveTable;
import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.interfaces.ECPublicKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.util.encoders.Hex;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Keys for this run: the app's own keys are not in the source, so the host generates them and
 * hands them to the app through its settings: the request-signing RSA key ("sign.private.key")
 * and the SM2 key the login password is encrypted with ("sm2.public.key", hex of 04||X||Y).
 */
public final class Keys {

    public static KeyPair signing;
    public static KeyPair sm2;

    private Keys() {
    }

    public static synchronized void install() throws Exception {
        if (signing == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signing = generator.generateKeyPair();
        }
        System.setProperty("sign.private.key", Base64.getEncoder().encodeToString(signing.getPrivate().getEncoded()));
        if (sm2 == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", new BouncyCastleProvider());
            generator.initialize(ECNamedCurveTable.getParameterSpec("sm2p256v1"), new SecureRandom());
            sm2 = generator.generateKeyPair();
        }
        System.setProperty("sm2.public.key", Hex.toHexString(((ECPublicKey) sm2.getPublic()).getQ().getEncoded(false)));
    }

    /** What the server does with the login password: SM2-decrypts the hex C1||C3||C2. */
    public static String sm2Decrypt(String hex) throws Exception {
        ECNamedCurveParameterSpec spec = ECNamedCurveTable.getParameterSpec("sm2p256v1");
        ECDomainParameters domain = new ECDomainParameters(spec.getCurve(), spec.getG(), spec.getN(), spec.getH());
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
        engine.init(false, new ECPrivateKeyParameters(((ECPrivateKey) sm2.getPrivate()).getD(), domain));
        byte[] in = Hex.decode(hex);
        return new String(engine.processBlock(in, 0, in.length), StandardCharsets.UTF_8);
    }
}
