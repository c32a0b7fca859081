package tv.velnelin.live.common.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads the server's RSA public key from assets (rsa_public.key): a PEM "PUBLIC KEY" block, i.e.
 * Base64 of the X.509 SubjectPublicKeyInfo between "-----" lines.
 */
public class RsaKeyUtils {

    /**
     * The DER bytes of the key. A null stream throws NullPointerException.
     */
    public static byte[] readKeyBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        inputStream.close();
        StringBuilder base64 = new StringBuilder();
        for (String line : out.toString(StandardCharsets.UTF_8.name()).split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("-----")) {
                base64.append(line);
            }
        }
        try {
            return Base64.decode(base64.toString(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }

    public static PublicKey parsePublicKey(byte[] keyBytes) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }
}
