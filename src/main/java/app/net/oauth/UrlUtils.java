/*
 * Static helpers for query strings: a parser into a key-sorted map, UTF-8 form encoding and
 * decoding, and an RFC 3986 encoder that post-processes urlEncode's output. Null input yields ""
 * from all three string helpers and an empty map from the parser.
 */
package app.net.oauth;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

/**
 * URL参数处理工具类
 * 功能：URL解码、编码、查询参数解析，适用于Twitter等API的签名处理
 */
public final class UrlUtils {

    // 私有构造器，防止实例化
    private UrlUtils() {
    }

    /**
     * 解析URL查询参数字符串
     *
     * @param queryString 查询参数字符串（如 "a=1&b=2"）
     * @param decodeValue 是否解码键和值（true: 返回解码后的键和值）
     * @return 包含键值对的TreeMap（按键名字典序排序）
     */
    public static TreeMap parseQueryParams(String queryString, boolean decodeValue) {
        TreeMap params = new TreeMap();

        // 处理null输入
        if (queryString == null) {
            return params;
        }

        // 分割查询参数（按&分割）
        String[] pairs = queryString.split("&");

        // Worked example: "a=1&b&=x&c=1=2" gives a→1, b→"", ""→x and c→"" (the extra "=2" makes
        // three parts, so the value is dropped); "a=" gives a→"" because split drops trailing
        // empty strings.
        for (String pair : pairs) {
            // 分割键值对（按=分割）
            String[] keyValue = pair.split("=");

            // Only exactly two parts count as key and value; one part or three or more fall
            // through to the key-only branch.
            if (keyValue.length == 2) {
                // 完整的键值对
                String key = decodeValue ? urlDecode(keyValue[0]) : keyValue[0];
                String value = decodeValue ? urlDecode(keyValue[1]) : keyValue[1];
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                params.put(key, value);
            } else if (!TextUtils.isEmpty(keyValue[0])) {
                // 只有键名的情况
                String key = decodeValue ? urlDecode(keyValue[0]) : keyValue[0];
                // An empty piece, for example from "a=1&&b=2", has an empty first part and is
                // skipped by the check above.
                params.put(key, "");
            }
        }

        return params;
    }

    /**
     * 按RFC 3986标准对字符串进行百分比编码
     * （用于OAuth签名等场景）
     *
     * @param source 待编码的字符串
     * @return 编码后的字符串
     */
    public static String percentEncodeRfc3986(String source) {
        // Post-processes form encoding into RFC 3986 form; for example, "a b*~" is encoded to
        // "a+b*%7E" and then rewritten to "a%20b%2A~".
        if (source == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        String encoded = urlEncode(source);
        int len = encoded.length();

        for (int i = 0; i < len; i++) {
            char c = encoded.charAt(i);

            // URLEncoder leaves * unencoded, but RFC 3986 requires it to be escaped.
            if (c == '*') {
                result.append("%2A");  // *转换为%2A
            } else if (c == '+') {
                result.append("%20");  // +转换为%20
            } else if (c == '%' && i + 2 < len &&
                    encoded.charAt(i + 1) == '7' &&
                    encoded.charAt(i + 2) == 'E') {
                result.append('~');    // %7E转换为~
                // Skips the 7 and E just consumed; the loop's own increment moves past the %.
                i += 2;
            } else {
                result.append(c);
            }
        }

        return result.toString();
    }

    /**
     * 解码URL字符串
     *
     * @param source 待解码的字符串
     * @return 解码后的字符串，空或null返回""
     */
    public static String urlDecode(String source) {
        if (source == null) {
            return "";
        }
        try {
            // URLDecoder throws IllegalArgumentException on a malformed escape such as "%zz", and
            // that exception is not caught here.
            return URLDecoder.decode(source,"UTF8");
        } catch (UnsupportedEncodingException e) {
            // The checked exception is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException(e.getMessage(), e);
        }

    }

    /**
     * 编码URL字符串
     *
     * @param source 待编码的字符串
     * @return 编码后的字符串，空或null返回""
     */
    public static String urlEncode(String source) {
        if (source == null) {
            return "";
        }
        try {
            // Form encoding turns a space into + and keeps letters, digits and . - * _ as they
            // are; percentEncodeRfc3986 corrects the + and * cases.
            return URLEncoder.encode(source, "UTF8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
