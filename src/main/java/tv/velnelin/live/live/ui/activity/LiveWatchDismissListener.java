/*
 * Dialog dismiss listener for LiveWatchActivity; id picks one of four static lambdas, each given
 * the activity and the dismissed dialog.
 */
package tv.velnelin.live.live.ui.activity;

import android.content.DialogInterface;

public final class LiveWatchDismissListener implements DialogInterface.OnDismissListener {
    public final int id;
    public final LiveWatchActivity activity;

    public LiveWatchDismissListener(LiveWatchActivity liveWatchActivity, int i) {
        this.id = i;
        this.activity = liveWatchActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Ids 0 to 2 map to the RTC request alert, the RTC error alert and the first guide lambda.
        // Any other id runs the second guide lambda.
        switch (this.id) {
            case 0:
                LiveWatchActivity.rtcRequestNormalAlert$lambda$64$lambda$63(this.activity, dialogInterface);
                break;
            case 1:
                LiveWatchActivity.rtcOperationNormalErrorAlert$lambda$50$lambda$49(this.activity, dialogInterface);
                break;
            case 2:
                LiveWatchActivity.startGuideListener$lambda$80$lambda$78(this.activity, dialogInterface);
                break;
            default:
                LiveWatchActivity.startGuideListener$lambda$86$lambda$84(this.activity, dialogInterface);
                break;
        }
    }
}
