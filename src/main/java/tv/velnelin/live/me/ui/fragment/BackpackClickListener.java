/*
 * Routes a view click to one of two static BackpackFragment handlers, chosen by the kind fixed at
 * construction and applied to the fragment instance stored with it.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

public final class BackpackClickListener implements View.OnClickListener {
    public final int kind;
    public final BackpackFragment fragment;

    public BackpackClickListener(BackpackFragment backpackFragment, int kind) {
        this.kind = kind;
        this.fragment = backpackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero kind goes to the network retry handler. Only kind 0 reaches the use button
        // handler.
        if (this.kind != 0) {
            BackpackFragment.onNetworkRetryClick(this.fragment, view);
        } else {
            BackpackFragment.onUseButtonClick(this.fragment, view);
        }
    }
}
