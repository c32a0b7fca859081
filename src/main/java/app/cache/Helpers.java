/*
 * Static helpers for closing a resource with any failure rethrown unchecked, two float formulas,
 * thin wrappers over CameraX config merging and SurfaceCombination building, string concatenation,
 * and building a DrawableCreator background and setting it on a view. Nothing is shared between
 * calls. Each method works only on its arguments, and the helpers that take a builder change the
 * builder they are given.
 */
package app.cache;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import android.view.View;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.utils.ExifData;
import androidx.core.os.m_2;

import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import tv.velnelin.live.base.ktx.ViewUtilsKt;
import coil.ImageLoader;
import coil.request.ImageRequest;

public abstract class Helpers {
    /**
     * Every non-null argument takes the first branch and is closed with close(). A null argument
     * matches none of the instanceof checks and ends in IllegalArgumentException. Whatever is
     * thrown inside the try, including that exception or one from close(), goes out unchanged
     * through rethrow, so checked exceptions reach the caller undeclared.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                m_2.y((ExecutorService) closeable);
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
            } else if (closeable instanceof DrmManagerClient) {
                ((DrmManagerClient) closeable).release();
            } else if (closeable instanceof ContentProviderClient) {
                ((ContentProviderClient) closeable).release();
            } else {
                throw new IllegalArgumentException();
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path ends
            // here.
            throw rethrow(thrown);
        }
    }

    /**
     * Shifts value so that origin maps to zero, scales it, then adds offset. Example: value 5,
     * origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Example: factor 2, multiplier 3, total 10 and divisor 2 give (10 - 6) / 2 = 2. A zero
     * divisor follows float rules and yields an infinity or NaN instead of throwing.
     */
    public static float subtractProductAndDivide(float factor, float multiplier, float total, float divisor) {
        return (total - factor * multiplier) / divisor;
    }

    /**
     * Options are taken only from extended; base is also read by mergeOption. When both are null,
     * the empty bundle is returned and no builder is made.
     */
    public static OptionsBundle mergeConfigs(Config extended, Config base) {
        // The cast assumes Config.mergeConfigs hands back an OptionsBundle; any other Config type
        // fails here with ClassCastException.
        return (OptionsBundle) Config.mergeConfigs(extended, base);
    }

    public static void mergeOption(MutableOptionsBundle merged, Config base, Config extended, Config.Option<?> option) {
        // Only the resolution selector option is merged part by part; every other option is
        // written with extended's value.
        Config.mergeOptionValue(merged, base, extended, option);
    }

    /**
     * Adds the new surface config to current, appends groupUseCase to bestConfigs, and returns a
     * fresh empty SurfaceCombination for the caller to continue with.
     */
    public static SurfaceCombination addConfigAndCommit(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination current, ArrayList bestConfigs, SurfaceCombination groupUseCase) {
        current.addSurfaceConfig(SurfaceConfig.create(type, size));
        bestConfigs.add(groupUseCase);
        return new SurfaceCombination();
    }

    public static void writeFlashInfo(CameraCaptureResult captureResult, ExifData.Builder exifBuilder) {
        // READY writes Flash 0, NONE 32 and FIRED 1 (with LightSource 4); UNKNOWN writes nothing.
        exifBuilder.setFlashState(captureResult.getFlashState());
    }

    /**
     * Appends in parameter order; as with any StringBuilder.append, a null string is written as
     * the text null.
     */
    public static void appendAllStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String concatenate(String first, String second) {
        return first + second;
    }

    public static void addTwoConfigs(SurfaceConfig.ConfigType firstConfigType, SurfaceConfig.ConfigSize firstConfigSize, SurfaceCombination builder, SurfaceConfig.ConfigType secondConfigType, SurfaceConfig.ConfigSize secondConfigSize) {
        builder.addSurfaceConfig(SurfaceConfig.create(firstConfigType, firstConfigSize));
        builder.addSurfaceConfig(SurfaceConfig.create(secondConfigType, secondConfigSize));
    }

    /**
     * Returns the builder's whole contents, not just the two appended parts, and the builder keeps
     * them. Example: a builder holding x, with 5 and '%', returns x5%. The three methods below
     * follow the same pattern.
     */
    public static String concatIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatLongAndString(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatBooleanAndString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * append writes null for a null string, so unlike the StringBuilder(String) constructor used
     * by newStringBuilderWithThree, this never throws on a null initial.
     */
    public static StringBuilder newStringBuilderWith(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder newStringBuilderWithTwo(String part1, String part2) {
        return new StringBuilder().append(part1).append(part2);
    }

    public static StringBuilder newStringBuilderWithThree(String part1, String part2, String part3) {
        return new StringBuilder(part1).append(part2).append(part3);
    }

    /**
     * Appends the finished combination and returns a new empty one for the caller to keep filling.
     */
    public static SurfaceCombination commitConfig(ArrayList configs, SurfaceCombination config) {
        configs.add(config);
        return new SurfaceCombination();
    }

    /**
     * offset counts back from the end: size 4 and offset 1 read index 3, the last element. An
     * offset of 0 or one above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * enqueue starts the Coil request asynchronously and returns at once; the returned builder is
     * new and has no link to that request.
     */
    public static DrawableCreator.Builder createDrawableBuilder(ImageLoader imageLoader, ImageRequest imageRequest) {
        imageLoader.enqueue(imageRequest);
        return new DrawableCreator.Builder();
    }

    public static void setStroke(float strokeWidth, DrawableCreator.Builder builder, BLTextView view) {
        // strokeWidth passes through ViewUtilsKt.dipToPx before it reaches the builder. build()
        // uses everything set on the builder so far, not only the stroke.
        view.setBackground(builder.setStrokeWidth(ViewUtilsKt.dipToPx(strokeWidth)).build());
    }

    public static void applySolidColor(String colorHex, DrawableCreator.Builder builder, View view) {
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for text it cannot parse, before the background is touched.
        view.setBackground(builder.setSolidColor(Color.parseColor(colorHex)).build());
    }

    /**
     * The text puts base before value despite the parameter order: 7 and id give id7. base must be
     * non-null, because the StringBuilder(String) constructor throws NullPointerException on null;
     * the same holds for every helper below that starts from new StringBuilder(...).
     */
    public static String concatWithInt(int value, String base) {
        return new StringBuilder(base).append(value).toString();
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * The Uri is appended in its string form; a null uri appends null.
     */
    public static String concatStringAndUri(String base, Uri uri) {
        return new StringBuilder(base).append(uri).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * firstValue and secondValue come first in the parameters but after base in the text. Example:
     * 3, 4, "a" and ":" give "a3:4".
     */
    public static String concatStringsAndTwoInts(int firstValue, int secondValue, String base, String separator) {
        return new StringBuilder(base).append(firstValue).append(separator).append(secondValue).toString();
    }

    public static String concatFiveStrings(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString();
    }

    /**
     * Appends first, second, value, then suffix. Example: 9, a, b and c append ab9c.
     */
    public static void appendWithInt(int value, String first, String second, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(suffix);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}
