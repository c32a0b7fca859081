// Stand-in for NinePatchChunk (Anatolii/NinePatchChunk, JitPack only), which Maven does not serve.
// Turns a raw 9-patch bitmap (decoded from a .9.png file, with its 1-pixel guide border) into a
// NinePatchDrawable by building the Res_png_9patch chunk at run time. A bitmap without a valid
// guide border is stretched as a whole.
package ua.anatolii.graphics.ninepatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class NinePatchChunk {
    /** Colour hint for a segment that is not one solid colour. */
    public static final int NO_COLOR = 0x00000001;

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        return create9PatchDrawable(context.getResources(), bitmap, srcName);
    }

    public static NinePatchDrawable create9PatchDrawable(Resources resources, Bitmap bitmap, String srcName) {
        if (isRawNinePatchBitmap(bitmap)) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] top = new int[width - 2];
            int[] left = new int[height - 2];
            int[] bottom = new int[width - 2];
            int[] right = new int[height - 2];
            bitmap.getPixels(top, 0, width - 2, 1, 0, width - 2, 1);
            bitmap.getPixels(bottom, 0, width - 2, 1, height - 1, width - 2, 1);
            bitmap.getPixels(left, 0, 1, 0, 1, 1, height - 2);
            bitmap.getPixels(right, 0, 1, width - 1, 1, 1, height - 2);
            List<int[]> xDivs = markedRuns(top);
            List<int[]> yDivs = markedRuns(left);
            Bitmap content = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2);
            int contentWidth = width - 2;
            int contentHeight = height - 2;
            Rect padding = new Rect();
            List<int[]> xPad = markedRuns(bottom);
            List<int[]> yPad = markedRuns(right);
            int[] xSpan = xPad.isEmpty() ? span(xDivs) : span(xPad);
            int[] ySpan = yPad.isEmpty() ? span(yDivs) : span(yPad);
            if (xSpan != null) {
                padding.left = xSpan[0];
                padding.right = contentWidth - xSpan[1];
            }
            if (ySpan != null) {
                padding.top = ySpan[0];
                padding.bottom = contentHeight - ySpan[1];
            }
            byte[] chunk = toBytes(xDivs, yDivs, padding, contentWidth, contentHeight);
            return new NinePatchDrawable(resources, content, chunk, padding, srcName);
        }
        List<int[]> whole = new ArrayList<>();
        List<int[]> wholeY = new ArrayList<>();
        whole.add(new int[] {0, bitmap.getWidth()});
        wholeY.add(new int[] {0, bitmap.getHeight()});
        Rect padding = new Rect();
        byte[] chunk = toBytes(whole, wholeY, padding, bitmap.getWidth(), bitmap.getHeight());
        return new NinePatchDrawable(resources, bitmap, chunk, padding, srcName);
    }

    /**
     * True when the bitmap carries a 9-patch guide border: transparent corners, border pixels
     * either transparent or black, and at least one stretch mark on the top and left edges.
     */
    public static boolean isRawNinePatchBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width < 3 || height < 3) {
            return false;
        }
        if (!isClear(bitmap.getPixel(0, 0)) || !isClear(bitmap.getPixel(width - 1, 0))
                || !isClear(bitmap.getPixel(0, height - 1))
                || !isClear(bitmap.getPixel(width - 1, height - 1))) {
            return false;
        }
        boolean topMarked = false;
        boolean leftMarked = false;
        for (int x = 1; x < width - 1; x++) {
            int topPixel = bitmap.getPixel(x, 0);
            int bottomPixel = bitmap.getPixel(x, height - 1);
            if (!isGuide(topPixel) || !isGuide(bottomPixel)) {
                return false;
            }
            topMarked |= isMark(topPixel);
        }
        for (int y = 1; y < height - 1; y++) {
            int leftPixel = bitmap.getPixel(0, y);
            int rightPixel = bitmap.getPixel(width - 1, y);
            if (!isGuide(leftPixel) || !isGuide(rightPixel)) {
                return false;
            }
            leftMarked |= isMark(leftPixel);
        }
        return topMarked && leftMarked;
    }

    private static boolean isClear(int pixel) {
        return Color.alpha(pixel) < 0x80;
    }

    private static boolean isMark(int pixel) {
        return Color.alpha(pixel) >= 0x80 && Color.red(pixel) < 0x80
                && Color.green(pixel) < 0x80 && Color.blue(pixel) < 0x80;
    }

    private static boolean isGuide(int pixel) {
        return isClear(pixel) || isMark(pixel);
    }

    /** [start, stop) runs of marked pixels. */
    private static List<int[]> markedRuns(int[] pixels) {
        List<int[]> runs = new ArrayList<>();
        int start = -1;
        for (int i = 0; i < pixels.length; i++) {
            boolean marked = isMark(pixels[i]);
            if (marked && start < 0) {
                start = i;
            } else if (!marked && start >= 0) {
                runs.add(new int[] {start, i});
                start = -1;
            }
        }
        if (start >= 0) {
            runs.add(new int[] {start, pixels.length});
        }
        return runs;
    }

    private static int[] span(List<int[]> runs) {
        if (runs.isEmpty()) {
            return null;
        }
        return new int[] {runs.get(0)[0], runs.get(runs.size() - 1)[1]};
    }

    /** Number of segments the divs cut [0, size) into. */
    private static int regionCount(List<int[]> divs, int size) {
        int count = 0;
        int position = 0;
        for (int[] div : divs) {
            if (div[0] > position) {
                count++;
            }
            count++;
            position = div[1];
        }
        if (position < size) {
            count++;
        }
        return count;
    }

    /** Serializes a Res_png_9patch chunk (native byte order) as NinePatch expects it. */
    private static byte[] toBytes(List<int[]> xDivs, List<int[]> yDivs, Rect padding,
            int width, int height) {
        int numX = xDivs.size() * 2;
        int numY = yDivs.size() * 2;
        int numColors = regionCount(xDivs, width) * regionCount(yDivs, height);
        int headerSize = 32;
        int size = headerSize + (numX + numY + numColors) * 4;
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) numX);
        buffer.put((byte) numY);
        buffer.put((byte) numColors);
        buffer.putInt(headerSize);
        buffer.putInt(headerSize + numX * 4);
        buffer.putInt(padding.left);
        buffer.putInt(padding.right);
        buffer.putInt(padding.top);
        buffer.putInt(padding.bottom);
        buffer.putInt(headerSize + (numX + numY) * 4);
        for (int[] div : xDivs) {
            buffer.putInt(div[0]);
            buffer.putInt(div[1]);
        }
        for (int[] div : yDivs) {
            buffer.putInt(div[0]);
            buffer.putInt(div[1]);
        }
        for (int i = 0; i < numColors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }
}
