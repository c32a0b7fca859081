/*
 * Injection interface that the activity's component is cast to.
 */
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

public interface ImageVideoScanActivity_GeneratedInjector {
    void injectImageVideoScanActivity(ImageVideoScanActivity activity);
}
