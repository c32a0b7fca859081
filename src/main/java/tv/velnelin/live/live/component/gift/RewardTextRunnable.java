/*
 * Runnable that applies one of three changes to a reward TextView through static
 * RewardLayoutPlayView methods: which 0 removes it from its parent, 1 shows the reward text, and
 * any other value hides it.
 */
package tv.velnelin.live.live.component.gift;

import android.widget.TextView;

public final class RewardTextRunnable implements Runnable {
    public final int which;
    public final TextView textView;

    public RewardTextRunnable(TextView textView, int which) {
        this.which = which;
        this.textView = textView;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                RewardLayoutPlayView.removeFromParent(this.textView);
                return;
            case 1:
                RewardLayoutPlayView.showRewardText(this.textView);
                return;
            default:
                RewardLayoutPlayView.hideRewardText(this.textView);
                return;
        }
    }
}
