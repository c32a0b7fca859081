/*
 * Derives a device id string and caches it in a static field for later calls. getDeviceId joins
 * the android id, the serial and a value from getBuildUuid with "|" separators, skipping empty
 * parts, and turns the joined text into upper-case hex. If nothing is joined, or hashing yields
 * nothing, it stores a dash-free random UUID instead.
 */
package tv.velnelin.live.base.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdUtil {
    /**
     * Null until the first call sets it; once set, getDeviceId returns it without reading any
     * device data.
     */
    public static String cachedDeviceId;

    /**
     * Builds the device id once from android id, serial and build uuid, hashed with SHA-1.
     * Falls back to a random UUID when nothing usable is available.
     */
    public static String getDeviceId(Context context) {
        String cached = cachedDeviceId;
        if (cached != null) {
            return cached;
        }
        try {
            StringBuilder builder = new StringBuilder();
            String androidId;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
                androidId = "";
            }
            String serial;
            try {
                serial = Build.SERIAL;
            } catch (Exception e) {
                e.printStackTrace();
                serial = "";
            }
            // getBuildUuid returns "" on failure, which the length check below then skips.
            String buildUuid = getBuildUuid();
            if (buildUuid != null) {
                buildUuid = buildUuid.replace("-", "");
            }
            if (androidId != null && androidId.length() > 0) {
                builder.append(androidId);
                builder.append("|");
            }
            if (serial != null && serial.length() > 0) {
                builder.append(serial);
                builder.append("|");
            }
            if (buildUuid != null && buildUuid.length() > 0) {
                builder.append(buildUuid);
            }
            if (builder.length() > 0) {
                try {
                    String source = builder.toString();
                    byte[] digest;
                    try {
                        MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                        sha1.reset();
                        sha1.update(source.getBytes(StandardCharsets.UTF_8));
                        digest = sha1.digest();
                    } catch (Exception e) {
                        digest = "".getBytes();
                    }
                    StringBuilder hex = new StringBuilder();
                    int i = 1 & 0;
                    for (int index = 0; index < digest.length; index++) {
                        // Masking makes each byte unsigned and the pad keeps two digits: byte 10
                        // gives "a", padded to "0a", so the 20-byte digest yields 40 characters.
                        String part = Integer.toHexString(digest[index] & 0xff);
                        if (part.length() == 1) {
                            hex.append("0");
                        }
                        hex.append(part);
                    }
                    // An empty digest from the catch above leaves this empty, so the check below
                    // fails and the random fallback replaces the stored value.
                    String deviceId = hex.toString().toUpperCase();
                    cachedDeviceId = deviceId;
                    if (deviceId != null && deviceId.length() > 0) {
                        return cachedDeviceId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cachedDeviceId = UUID.randomUUID().toString().replace("-", "");
        } catch (Exception e) {
        }
        // If anything in the block above throws, the field is returned as it stands, with no
        // fallback applied.
        return cachedDeviceId;
    }

    public static String getBuildUuid() {
        try {
            // Each digit after the fixed prefix is a Build field's length modulo 10, so a
            // 12-character model adds 2; the string's hash fills the high bits and the serial's
            // hash fills the low bits.
            return new UUID(("3883756" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.DEVICE.length() % 10) + (Build.HARDWARE.length() % 10) + (Build.ID.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.SERIAL.length() % 10)).hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception gives "", which getDeviceId treats as absent.
            return "";
        }
    }
}
