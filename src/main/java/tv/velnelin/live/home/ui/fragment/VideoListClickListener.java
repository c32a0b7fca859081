/*
 * Click listener that shows the clAction view of one video item binding when k is 0 and hides it
 * for any other k. A pair with different k values therefore opens and closes the same layout.
 */
package tv.velnelin.live.home.ui.fragment;

import tv.velnelin.live.base.ktx.ViewUtilsKt;
import tv.velnelin.live.common.databinding.CommonItemVideoBinding;

import android.view.View;

public final class VideoListClickListener implements View.OnClickListener {
    public final int k;
    public final CommonItemVideoBinding slob;

    public VideoListClickListener(CommonItemVideoBinding slob, int k) {
        this.k = k;
        this.slob = slob;
    }

    @Override
    public final void onClick(final View view) {
        switch (k) {
        // The bodies of the fragment's showActionLayout and hideActionLayout.
        case 0: ViewUtilsKt.show(slob.clAction); break;
        default: ViewUtilsKt.hide(slob.clAction);
    }}
}
