// The app's TUIC2CChatActivity: only its Hilt base stood in the tree; written from its callers.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

/**
 * One-to-one chat page started by TUICore.startActivity with the extras chatId, chatName and
 * chatType; it hosts a TUIC2CChatFragment.
 */
public class TUIC2CChatActivity extends Hilt_TUIC2CChatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(intent.getIntExtra("chatType", 1));
            chatInfo.setId(intent.getStringExtra("chatId"));
            chatInfo.setChatName(intent.getStringExtra("chatName"));
            Bundle args = new Bundle();
            args.putSerializable("chatInfo", chatInfo);
            TUIC2CChatFragment fragment = new TUIC2CChatFragment();
            fragment.setArguments(args);
            fragment.setPresenter(new C2CChatPresenter());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
