package tv.velnelin.live.common.utils;

import kotlinx.coroutines.B_2;

import tv.velnelin.live.common.service.MyFirebaseMessagingService;

public final class ImageUtils {

    public static final Companion companion = new Companion(0);
    public static final kotlinx.coroutines.internal.c_2 scope = B_2.b(B_2.c());


    public static final class Companion {
        public Companion(int defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public static void loadBitmap(MyFirebaseMessagingService service, String url, androidx.work.impl.model.j_2 callback) {
            // 以 url 为数据源，不使用硬件位图
            coil.request.g_2 imageRequestBuilder = new coil.request.g_2(service);
            imageRequestBuilder.c = url;
            imageRequestBuilder.k = Boolean.FALSE;

            coil.request.i_2 imageRequest = imageRequestBuilder.a();

            B_2.z(ImageUtils.scope, kotlinx.coroutines.internal.o_2.a, null, new ImageUtils$Companion$getBitmapHasSize$1(service, imageRequest, callback, null), 2);
        }
    }
}
