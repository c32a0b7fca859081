package tv.velnelin.live.me.ui.activity;

import android.view.View;

/**
 * Kind 0 goes to the retry click handler, and every other kind goes to the close handler.
 */
public final class BlackListClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final BlackListActivity activity;

    public BlackListClickListener(BlackListActivity blackListActivity, int i) {
        this.kind = i;
        this.activity = blackListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BlackListActivity blackListActivity = this.activity;
        switch (i) {
            case 0:
                BlackListActivity.onRetryClick(blackListActivity, view);
                break;
            default:
                BlackListActivity.onCloseClick(blackListActivity, view);
                break;
        }
    }
}
