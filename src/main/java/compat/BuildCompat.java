/*
 * Reads Build.VERSION.SDK_INT by reflection into a static holder. The value is resolved once, when
 * the holder class first initializes.
 */
package compat;

import java.lang.reflect.Field;

import exception.suppress.SuppressedExceptionHandler;

public class BuildCompat extends SuppressedExceptionHandler {
    /**
     * SDK_INT 懒加载，读取失败或不大于 0 时为 null
     */
    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            new SdkIntHolder();
            Integer tmp;
            try {
                // Any failure, such as the class not being found outside Android, leaves sdkInt
                // null rather than throwing.
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object sdkValObj = field.get(null);
                if (sdkValObj instanceof Integer) {
                    tmp = (Integer) sdkValObj;
                } else {
                    tmp = null;
                }
            } catch (Throwable ignored) {
                tmp = null;
            }
            sdkInt = (tmp != null && tmp > 0) ? tmp : null;
        }

        private SdkIntHolder() {
        }
    }

}
