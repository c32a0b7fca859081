// The click listener (decompiled lambda class) that MessageSystemNoticeImageHolder creates for its "read more" view; missing from the tree.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import org.json.JSONObject;

/**
 * Opens the notice's link. Mode 0, the only one used, is the image notice.
 */
public final class RtcEngineBridge implements View.OnClickListener {
    private final int readType;
    private final JSONObject jsonObject;
    private final int mode;

    public RtcEngineBridge(int readType, JSONObject jsonObject, int mode) {
        this.readType = readType;
        this.jsonObject = jsonObject;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            MessageSystemNoticeImageHolder.handleReadMoreClick(readType, jsonObject, view);
        }
    }
}
