/*
 * Holds a single eagerly created instance behind a private constructor.
 */
package app.bitmap;

/**
 * 图片解码辅助类
 */
public final class BitmapDecodeHelper {
    public static final BitmapDecodeHelper INSTANCE;
    private BitmapDecodeHelper (){

    }

    static {
        INSTANCE = new BitmapDecodeHelper();
    }
}
