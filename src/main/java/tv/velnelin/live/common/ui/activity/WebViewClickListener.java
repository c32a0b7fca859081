/*
 * One click listener class for two WebViewActivity buttons: type 0 calls onReloadClick and any
 * other code calls onBackClick, passing the stored activity and the clicked view.
 */
package tv.velnelin.live.common.ui.activity;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {

    public final int type;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int type) {
        this.type = type;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Type 1, or any other nonzero code, goes to the back handler.
        switch (this.type) {
            case 0:
                WebViewActivity.onReloadClick(this.activity, view);
                return;
            default:
                WebViewActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
