/*
 * Runs an optional zero-argument callback when a load succeeds, as one object typed as two
 * listener interfaces; c ignores its request.
 */
package app.makeup;

import callbacks.ZeroArgFunction;
import coil.request.ImageRequest;

public final class ImageLoadCallback implements com.faceunity.nama.dialog.a_2, coil.request.h_2 {
    public final ZeroArgFunction callback;

    public ImageLoadCallback(ZeroArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public void c(ImageRequest request) {
    }

    @Override
    public void onSuccess() {
        ZeroArgFunction callback = this.callback;
        // A null callback makes onSuccess do nothing.
        if (callback != null) {
            callback.invoke();
        }
    }
}
