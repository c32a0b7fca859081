// Stand-in for the app's backend: the wire protocol of network.EncryptionInterceptor, server side.
//  - X-Encrypt-Key: Base64 of RSA/ECB/PKCS1 over the client's 16-character AES key (ServerKeys).
//  - POST bodies and every response body: Base64 of AES/CBC/PKCS5 with key and IV made from the
//    AES key as tv.velnelin.live.common.utils.AesKeyHolder makes them.
//  - X-Signature: what the native QuicNative computes (stubs/native/quic.c), checked here:
//      signKey = hex(SHA-256(X-App-Name ":" X-Device-Id))
//      signature = hex(HMAC-SHA256(signKey, single "|" triple "|" quadruple)) with
//      single = X-Device-Platform + X-Device-System, triple = User-Agent + X-App-Name + X-App-Version,
//      quadruple = X-Encrypt-Method + X-Signature-Timestamp + X-Signature-Version + AES key,
//      each without surrounding spaces and tabs (HTTP drops them from header values).
package server.standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Protocol {
    private final PrivateKey privateKey = ServerKeys.privateKey();
    /** X-Encrypt-Key header value to the AES key it wraps (the client sends the same value each time). */
    private final Map<String, String> aesKeys = new ConcurrentHashMap<>();

    /** The AES key wrapped in an X-Encrypt-Key value; throws if it was not made with our public key. */
    public String aesKeyOf(String encryptKeyHeader) throws Exception {
        String known = aesKeys.get(encryptKeyHeader);
        if (known != null) {
            return known;
        }
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        String key = new String(rsa.doFinal(Base64.getDecoder().decode(encryptKeyHeader)), StandardCharsets.UTF_8);
        aesKeys.put(encryptKeyHeader, key);
        return key;
    }

    public static String encrypt(String plain, String aesKey) throws Exception {
        Cipher c = aes(Cipher.ENCRYPT_MODE, aesKey);
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String base64, String aesKey) throws Exception {
        Cipher c = aes(Cipher.DECRYPT_MODE, aesKey);
        return new String(c.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
    }

    /** Key and IV as AesKeyHolder.initKeys makes them: the key padded with '0' to 16 characters. */
    private static Cipher aes(int mode, String aesKey) throws Exception {
        StringBuilder padded = new StringBuilder(aesKey);
        while (padded.length() < 16) {
            padded.append('0');
        }
        byte[] keys = padded.toString().getBytes();
        byte[] keyBytes = new byte[16];
        System.arraycopy(keys, 0, keyBytes, 0, 16);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keys));
        return c;
    }

    public static String signKey(String packageName, String deviceId) throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        return hex(sha.digest((packageName + ":" + deviceId).getBytes(StandardCharsets.UTF_8)));
    }

    public static String sign(String single, String triple, String quadruple, String signKey) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(signKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String message = trim(single) + "|" + trim(triple) + "|" + trim(quadruple);
        return hex(mac.doFinal(message.getBytes(StandardCharsets.UTF_8)));
    }

    private static String trim(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && (s.charAt(start) == ' ' || s.charAt(start) == '\t')) {
            start++;
        }
        while (end > start && (s.charAt(end - 1) == ' ' || s.charAt(end - 1) == '\t')) {
            end--;
        }
        return s.substring(start, end);
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b & 0xff));
        }
        return s.toString();
    }
}
