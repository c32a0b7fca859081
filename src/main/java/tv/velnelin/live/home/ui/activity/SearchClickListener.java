/*
 * Routes clicks to SearchActivity's static back or clear handler. It chooses by the kind fixed at
 * construction and passes the stored activity and the clicked view.
 */
package tv.velnelin.live.home.ui.activity;

import android.view.View;

/** Click listener of SearchActivity, chosen by kind. */
public final class SearchClickListener implements View.OnClickListener {
    public final int kind;

    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity, int kind) {   
        this.kind = kind; this.activity = activity;
    }

    @Override   public final void onClick(View view) {   
        switch (kind) { 
                case 0:
            SearchActivity.onBackClick(activity, view);
            break;
                default:
            // Kind 0 means back; every other value clears.
            SearchActivity.onClearClick(activity, view);
            break;
        }
    }
}
