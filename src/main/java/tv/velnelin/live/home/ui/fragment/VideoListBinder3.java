package tv.velnelin.live.home.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;
import kotlin.jvm.functions.Function3;

/**
 * Holds no fragment. k 0 calls showImageOnly with an Integer third argument, and other values call
 * showTextState with a String.
 */
public final class VideoListBinder3 implements Function3 {
    public final int k;

    public VideoListBinder3(int i) {
        this.k = i;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (k) {
        case 0: return VideoListFragment.showImageOnly((TextView) first, (ImageView) second, (Integer) third);
        default: return VideoListFragment.showTextState((TextView) first, (ImageView) second, (String) third);
        }
    }
}
