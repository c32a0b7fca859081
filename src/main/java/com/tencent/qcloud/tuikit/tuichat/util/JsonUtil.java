/*
 * Returns true only if the string parses as a JSON object; a JSON array or any exception during
 * parsing gives false.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import org.json.JSONObject;

public class JsonUtil {
    public static boolean isJson(String jsonString) {
        try {
            new JSONObject(jsonString);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
