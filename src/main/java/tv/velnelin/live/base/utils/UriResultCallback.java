/*
 * Handles a Uri returned by an activity result and forwards it to the target's callback, dropping
 * null in every mode.
 */
package tv.velnelin.live.base.utils;

import android.net.Uri;
import android.os.Handler;

import androidx.activity.result.ActivityResultCallback;

public final class UriResultCallback implements ActivityResultCallback<Uri> {

    // 0: the result may go through cropping first; any other mode hands the uri on directly
    public final int mode;

    public final ImageCropHelper target;

    public UriResultCallback(ImageCropHelper target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // Only mode 0 checks cropEnabled; other modes never delay.
        switch (mode) {
            case 0:
                if (null == uri) {
                    return;
                }

                // With cropping on, the uri goes to a DispatchRunnable run on the main thread 300
                // ms later instead of straight to the callback.
                if (target.cropEnabled) {

                    ((Handler) MainThread.mainHandler$delegate.getValue()).postDelayed(new DispatchRunnable(0, target, uri), 300L);
                    return;
                }

                target.callback.invoke(uri);
                return;
            default:
                if (uri != null) {
                    target.callback.invoke(uri);
                }
                return;
        }
    }
}
