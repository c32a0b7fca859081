package tv.velnelin.live.im.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class ChatListObserver implements Observer<Object> {
    public final int caseIndex;
    public final ChatListFragment fragment;

    public ChatListObserver(ChatListFragment chatListFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        ChatListFragment chatListFragment = this.fragment;
        // Index 0 expects a Boolean and any other index a Unit. A value of another type throws
        // ClassCastException.
        switch (i) {
            case 0:
                ChatListFragment.onBindPhoneTipChanged(chatListFragment, (Boolean) obj);
                break;
            default:
                ChatListFragment.onRefreshUserInfo(chatListFragment, (Unit) obj);
                break;
        }
    }
}
