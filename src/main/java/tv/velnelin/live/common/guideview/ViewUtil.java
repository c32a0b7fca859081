package tv.velnelin.live.common.guideview;

import android.content.Context;

public final class ViewUtil {

    private ViewUtil() {
    }

    /** Gap between the cells of a gift grid: 8dp in pixels. */
    public static int spacing(Context context) {
        return Math.round(8 * context.getResources().getDisplayMetrics().density);
    }
}
