// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity (TUIChat is not served by Maven): base of the chat page.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import androidx.appcompat.app.AppCompatActivity;

public abstract class TUIBaseChatActivity extends AppCompatActivity {
}
