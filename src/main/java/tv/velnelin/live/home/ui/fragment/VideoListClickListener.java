package tv.velnelin.live.home.ui.fragment;

import app.databinding.LiveSettingsPanelBinding;

import android.view.View;

/**
 * k 0 shows the action layout and any other value hides it. Both branches act on the same slob
 * binding.
 */
public final class VideoListClickListener implements View.OnClickListener {
    public final int k;
    public final LiveSettingsPanelBinding slob;

    public VideoListClickListener(LiveSettingsPanelBinding slob, int i) {
        k = i;
        this.slob = slob;
    }

    @Override
    public final void onClick(final View view) {
        switch (k) {
        case 0: VideoListFragment.showActionLayout(slob, view); break;
        default: VideoListFragment.hideActionLayout(slob, view); 
    }}
}
