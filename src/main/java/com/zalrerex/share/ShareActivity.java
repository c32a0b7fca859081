/*
 * Shows a screen with two buttons that pass the same message and link to one ShareComposer: one
 * button uses type 0, the other the composer's Facebook type. The activity keeps that composer for
 * its whole life. Results returned to the activity are passed to the composer's CallbackManager so
 * the Facebook SDK can report how a share ended.
 */
package com.zalrerex.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;

public final class ShareActivity extends AppCompatActivity {

    /**
     * One instance is used both for sharing and for result forwarding, so callbacks reach the
     * manager that started the share.
     */
    private final ShareComposer shareUtils = new ShareComposer();

    private static final void shareDefault(ShareActivity activity, View v) {
        ShareComposer shareUtils = activity.shareUtils;
        ShareComposer.Companion.getClass();
        shareUtils.share(
                activity, 0,
                "快来#BIGOLIVE 观看@示例用户直播，结交新朋友！",
                "https://share.example/live",
                null
        );
    }

    /**
     * Same text and link as shareDefault; only the type argument differs.
     */
    private static final void shareTarget(ShareActivity activity, View v) {
        ShareComposer shareUtils = activity.shareUtils;
        ShareComposer.Companion.getClass();
        shareUtils.share(
                activity, ShareComposer.Companion.getTYPE_FACEBOOK(),
                "快来#BIGOLIVE 观看@示例用户直播，结交新朋友！",
                "https://share.example/live",
                null
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result so the share SDK can deliver its callback
        CallbackManager callbackManager = this.shareUtils.getCallbackManager();
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before findViewById, or both lookups return null and the casts fail.
        setContentView(R.layout.activity_share);

        View _button_find = findViewById(R.id.btn_share_default);
        ((Button) _button_find).setOnClickListener(v -> shareDefault(this, v));

        View _button_find1 = findViewById(R.id.btn_share_meta);
        ((Button) _button_find1).setOnClickListener(v -> shareTarget(this, v));
    }
}
