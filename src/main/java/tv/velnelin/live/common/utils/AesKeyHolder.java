/*
 * Builds a 16-byte AES key from an agent id and stores it in two static fields, using the same
 * bytes for both the key and the IV. initKeys must run before either field is read, otherwise both
 * are null.
 */
package tv.velnelin.live.common.utils;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesKeyHolder {

    public static IvParameterSpec iv;
    public static SecretKeySpec key;

    /**
     * 初始化aes的key和iv,以便日后方便获取
     */
    public static void initKeys(String agentId) {
        // 不足16位时补"0"
        StringBuffer stringBuffer = new StringBuffer(agentId);
        for (int i = agentId.length(); i < 16; i++) {
            stringBuffer.append("0");
        }
        // getBytes() uses the platform default charset. After the '0' padding there are at least
        // 16 bytes, and only the first 16 are copied. For example, "abc" becomes abc followed by
        // thirteen zeros, and a longer id is cut to 16 bytes.
        byte[] keys = stringBuffer.toString().getBytes();
        byte[] keyBytes = new byte[16];
        for (int i = 0; i < keys.length && i < 16; i++) {
            keyBytes[i] = keys[i];
        }
        AesKeyHolder.key = new SecretKeySpec(keyBytes, "AES");
        AesKeyHolder.iv = new IvParameterSpec(keyBytes);
    }
}
