/*
 * Routes a view click to one of two black list activity handlers, chosen by the kind passed at
 * construction.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class BlackListClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final BlackListActivity activity;

    public BlackListClickListener(BlackListActivity blackListActivity, int kind) {
        this.kind = kind;
        this.activity = blackListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onRetryClick; 1 or any other value, such as 5, goes to onCloseClick.
        switch (this.kind) {
            case 0:
                BlackListActivity.onRetryClick(this.activity, view);
                break;
            default:
                BlackListActivity.onCloseClick(this.activity, view);
                break;
        }
    }
}
