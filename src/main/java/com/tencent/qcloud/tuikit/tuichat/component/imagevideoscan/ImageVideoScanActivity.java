// The app's ImageVideoScanActivity: only its Hilt base stood in the tree; written from its callers.
package com.tencent.qcloud.tuikit.tuichat.component.imagevideoscan;

import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.component.photoview.view.PhotoView;

/**
 * Media viewer: shows the image at the intent's data URI, if any.
 */
public class ImageVideoScanActivity extends Hilt_ImageVideoScanActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView photoView = new PhotoView(this);
        if (getIntent().getData() != null) {
            photoView.setImageURI(getIntent().getData());
        }
        setContentView(photoView);
    }
}
