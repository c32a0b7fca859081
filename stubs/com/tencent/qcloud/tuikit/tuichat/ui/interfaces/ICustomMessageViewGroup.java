// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICustomMessageViewGroup (TUIChat is not served by Maven).
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

/**
 * A message holder that can take extra views into its item or its content area.
 */
public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);

    void addMessageContentView(View view);
}
