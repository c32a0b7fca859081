package app.cache;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Color;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.camera.core.g0_2;
import androidx.camera.core.impl.CameraCaptureMetaData$FlashState;
import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.M;
import androidx.camera.core.impl.N_2;
import androidx.camera.core.impl.Q0_2;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.c0_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.q_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.utils.p_2;
import androidx.core.os.m_2;

import app.filter.SizeFilter;
import app.selector.AspectRule;
import app.selector.SizeRule;
import app.selector.SizeSelector;
import app.selector.SizeSelectorBuilder;

import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import tv.velnelin.live.base.ktx.ViewUtilsKt;

public abstract class Helpers {
    /**
     * A null argument matches no branch, so it ends in IllegalArgumentException.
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
            // Anything thrown, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Example: value 5, origin 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Example: factor 2, multiplier 3, total 10 and divisor 2 give (10 - 6) / 2 = 2. Under float
     * rules a divisor of 0 yields infinity or NaN.
     */
    public static float subtractProductAndDivide(float factor, float multiplier, float total, float divisor) {
        return (total - factor * multiplier) / divisor;
    }

    /**
     * Options are taken only from extended; base is also read by mergeOption. When both are null,
     * the fixed r0_2.c is returned and no builder is made.
     */
    public static r0_2 mergeConfigs(N_2 extended, N_2 base) {
        if (extended == null && base == null) {
            return r0_2.c;
        }
        m0_2 builder = base != null ? m0_2.c(base) : m0_2.b();
        if (extended != null) {
            for (M option : (Set<M>) extended.m()) {
                mergeOption(builder, base, extended, option);
            }
        }
        return r0_2.a(builder);
    }

    public static void mergeOption(m0_2 merged, N_2 base, N_2 extended, M option) {
        // Only the option c0_2.r0 gets a part-by-part merge of size selectors. Every other option
        // is written with extended's value.
        if (Objects.equals(option, c0_2.r0)) {
            SizeSelector selector = (SizeSelector) extended.I(option, null);
            SizeSelector baseSelector = (SizeSelector) base.I(option, null);
            Config$OptionPriority priority = androidx.camera.core.impl.M(option);
            // With no extended selector, the base one is used as it is, and it may be null.
            if (selector == null) {
                selector = baseSelector;
            } else if (baseSelector != null) {
                // Parts set on the extended selector override those of the base selector.
                SizeSelectorBuilder builder = new SizeSelectorBuilder(0);
                // All three base parts are copied first, so any part the extended selector leaves
                // null keeps its base value.
                builder.aspectRule = baseSelector.aspectRule;
                builder.sizeRule = baseSelector.sizeRule;
                builder.filter = baseSelector.filter;
                AspectRule aspectRule = selector.aspectRule;
                if (aspectRule != null) {
                    builder.aspectRule = aspectRule;
                }
                SizeRule sizeRule = selector.sizeRule;
                if (sizeRule != null) {
                    builder.sizeRule = sizeRule;
                }
                SizeFilter filter = selector.filter;
                if (filter != null) {
                    builder.filter = filter;
                }
                selector = builder.build();
            }
            merged.d(option, priority, selector);
            return;
        }
        merged.d(option, androidx.camera.core.impl.M(option), extended.e(option));
    }

    /**
     * Adds one surface config to current. It stores groupUseCase, not current, in bestConfigs and
     * returns a new Q0_2 for the caller to fill next.
     */
    public static Q0_2 addConfigAndCommit(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, Q0_2 current, ArrayList bestConfigs, Q0_2 groupUseCase) {
        current.a(SurfaceConfig.a(type, size));
        bestConfigs.add(groupUseCase);
        return new Q0_2();
    }

    public static void writeFlashInfo(q_2 captureResult, p_2 exifBuilder) {
        ArrayList attributes = exifBuilder.a;
        CameraCaptureMetaData$FlashState state = captureResult.d();
        // UNKNOWN writes no attributes.
        if (state == CameraCaptureMetaData$FlashState.UNKNOWN) {
            return;
        }
        int flash;
        // READY maps to 0, NONE to 32 and FIRED to 1. Any other state calls g0_2.g with "ExifData"
        // and writes nothing.
        switch (state) {
            case READY:
                flash = 0;
                break;
            case NONE:
                flash = 32;
                break;
            case FIRED:
                flash = 1;
                break;
            default:
                state.toString();
                g0_2.g("ExifData");
                return;
        }
        // Of the values above, only FIRED has bit 0 set, so only it also writes LightSource with
        // the value 4.
        if ((flash & 1) == 1) {
            exifBuilder.c("LightSource", String.valueOf(4), attributes);
        }
        exifBuilder.c("Flash", String.valueOf(flash), attributes);
    }

    public static void appendAllStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static String concatenate(String s1, String s2) {
        return s1 + s2;
    }

    public static void addTwoConfigs(SurfaceConfig.ConfigType firstConfigType, SurfaceConfig.ConfigSize firstConfigSize, Q0_2 builder, SurfaceConfig.ConfigType secondConfigType, SurfaceConfig.ConfigSize secondConfigSize) {
        builder.a(SurfaceConfig.a(firstConfigType, firstConfigSize));
        builder.a(SurfaceConfig.a(secondConfigType, secondConfigSize));
    }

    /**
     * This appends to the given builder and returns its whole content, not just the two parts.
     * Example: a builder holding "a", with 5 and 'x', gives "a5x".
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

    public static StringBuilder newStringBuilderWith(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder newStringBuilderWithTwo(String part1, String part2) {
        return new StringBuilder().append(part1).append(part2);
    }

    public static StringBuilder newStringBuilderWithThree(String part1, String part2, String part3) {
        // Here part1 goes to the StringBuilder constructor, so a null part1 throws
        // NullPointerException. The two builders above would instead append "null".
        return new StringBuilder(part1).append(part2).append(part3);
    }

    /**
     * Returns a new Q0_2 so the caller stops adding to the one just stored.
     */
    public static Q0_2 commitConfig(ArrayList configs, Q0_2 config) {
        configs.add(config);
        return new Q0_2();
    }

    /**
     * Offset 1 gives the last element, and offset 0 or more than size throws
     * IndexOutOfBoundsException. Example: size 5 and offset 2 read index 3.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * Calls imageLoader.b with the request first, then returns a new DrawableCreator.Builder.
     */
    public static DrawableCreator.Builder drawable(coil.p_2 imageLoader, coil.request.i_2 imageRequest) {
        imageLoader.b(imageRequest);
        return new DrawableCreator.Builder();
    }

    public static void setStroke(float strokeWidth, DrawableCreator.Builder builder, BLTextView view) {
        // strokeWidth goes through dipToPx before the drawable is built.
        view.setBackground(builder.setStrokeWidth(ViewUtilsKt.dipToPx(strokeWidth)).build());
    }

    public static void focus(String colorHex, DrawableCreator.Builder builder, BLImageView view) {
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, and the
        // background is left unchanged.
        view.setBackground(builder.setSolidColor(Color.parseColor(colorHex)).build());
    }

    /**
     * From here on the first string goes to the constructor, so a null one throws
     * NullPointerException.
     */
    public static String concatWithInt(int value, String base) {
        return new StringBuilder(base).append(value).toString();
    }

    public static String concatIntBetween(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatStrings(String s1, String s2) {
        return new StringBuilder(s1).append(s2).toString();
    }

    public static String concatStringAndUri(String base, Uri uri) {
        return new StringBuilder(base).append(uri).toString();
    }

    public static String concatThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    /**
     * int1 and int2 come first in the parameters but after base in the text. Example: 3, 4, "a"
     * and ":" give "a3:4".
     */
    public static String concatStringsAndTwoInts(int int1, int int2, String base, String separator) {
        return new StringBuilder(base).append(int1).append(separator).append(int2).toString();
    }

    public static String concatFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * Example: 7, "w", "=" and ";" give "w=7;".
     */
    public static void appendWithInt(int value, String first, String second, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(suffix);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method always throws. The return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
