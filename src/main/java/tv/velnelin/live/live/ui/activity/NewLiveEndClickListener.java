/*
 * Click listener for NewLiveEndActivity; id picks the back, close or start-live lambda, each
 * passed the activity and the clicked view.
 */
package tv.velnelin.live.live.ui.activity;

import android.view.View;

public final class NewLiveEndClickListener implements View.OnClickListener {
    public final int id;
    public final NewLiveEndActivity activity;

    public NewLiveEndClickListener(NewLiveEndActivity newLiveEndActivity, int i) {
        this.id = i;
        this.activity = newLiveEndActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                NewLiveEndActivity.onBackClick$lambda$5$lambda$4$lambda$2$lambda$0(this.activity, view);
                break;
            case 1:
                NewLiveEndActivity.onCloseClick$lambda$5$lambda$4$lambda$2$lambda$1(this.activity, view);
                break;
            // Any id other than 0 or 1 starts a new live stream.
            default:
                NewLiveEndActivity.onStartLiveClick$lambda$5$lambda$4$lambda$3(this.activity, view);
                break;
        }
    }
}
