/*
 * Splits a token on dots and parses its middle segment, decoded as URL-safe Base64 and read as
 * UTF-8, into a JSONObject.
 */
package tv.velnelin.live.base.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class JwtUtil {

    @SneakyThrows
    public static JSONObject decodePayload(String token) throws Exception {
        String[] segments = token.split("\\.");

        // Any other count fails, so "a.b" with two segments throws.
        if (segments.length != 3) {
            throw new Exception("not a JSON Web Token");
        }

        // flag 8: URL-safe alphabet
        String payload = new String(Base64.decode(segments[1], 8), StandardCharsets.UTF_8);
        return new JSONObject(payload);

    }


}
