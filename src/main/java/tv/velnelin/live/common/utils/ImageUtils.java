/*
 * Loads an image from a URL with Coil and hands the decoded Bitmap to a callback. The messaging
 * service serves as the Context for both the request and the image loader. The static Companion
 * holds the only method. The class also keeps a supervisor-job coroutine scope, in which one
 * child's failure does not cancel the others.
 */
package tv.velnelin.live.common.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import tv.velnelin.live.common.service.MyFirebaseMessagingService;
import coil.Coil;
import coil.request.ImageRequest;
import coil.target.Target;

public final class ImageUtils {

    public static final Companion companion = new Companion(0);
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));


    public static final class Companion {
        /**
         * The int argument is ignored. It only selects this overload, which delegates to the
         * private constructor.
         */
        public Companion(int defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public static void loadBitmap(MyFirebaseMessagingService service, String url, Function1<? super Bitmap, Unit> callback) {
            // 以 url 为数据源，不使用硬件位图
            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(service);
            imageRequestBuilder.data(url);
            // Asks for a software bitmap rather than a hardware one, so the result is a regular
            // Bitmap whose pixels can be accessed.
            imageRequestBuilder.allowHardware(Boolean.FALSE);
            // The callback runs on the main thread with the bitmap, or with null when loading fails.
            imageRequestBuilder.target(new Target() {
                @Override
                public void onSuccess(Drawable result) {
                    // A successful load that yields any other Drawable type is reported as null,
                    // the same as a failure.
                    callback.invoke(result instanceof BitmapDrawable ? ((BitmapDrawable) result).getBitmap() : null);
                }

                @Override
                public void onError(Drawable error) {
                    callback.invoke(null);
                }
            });

            ImageRequest imageRequest = imageRequestBuilder.build();

            // enqueue() returns at once, and the result reaches the callback later through the
            // target.
            Coil.imageLoader(service).enqueue(imageRequest);
        }
    }
}
