package ztzy.apk;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

/**
 * Keys for this run: the app's own request-signing key is not in the source, so the host
 * generates one and hands it to the app through its setting.
 */
public final class Keys {

    public static KeyPair signing;

    private Keys() {
    }

    public static synchronized void install() throws Exception {
        if (signing == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            signing = generator.generateKeyPair();
        }
        System.setProperty("sign.private.key", Base64.getEncoder().encodeToString(signing.getPrivate().getEncoded()));
    }
}
