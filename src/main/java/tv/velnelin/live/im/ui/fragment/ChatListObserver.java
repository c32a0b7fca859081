/*
 * Lifecycle Observer that forwards each new value to one ChatListFragment handler chosen by a
 * fixed index.
 */
package tv.velnelin.live.im.ui.fragment;

import androidx.lifecycle.Observer;

import kotlin.Unit;

public final class ChatListObserver implements Observer<Object> {
    public final int caseIndex;
    public final ChatListFragment fragment;

    public ChatListObserver(ChatListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Index 0 expects a Boolean for onBindPhoneTipChanged and any other index a Unit; a value
        // of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ChatListFragment.onBindPhoneTipChanged(this.fragment, (Boolean) value);
                break;
            default:
                ChatListFragment.onRefreshUserInfo(this.fragment, (Unit) value);
                break;
        }
    }
}
