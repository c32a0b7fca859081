package tv.velnelin.live.im.ui.fragment;

public final class ChatListSupplier implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ChatListFragment fragment;

    public ChatListSupplier(ChatListFragment chatListFragment, int i) {
        this.caseIndex = i;
        this.fragment = chatListFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ChatListFragment chatListFragment = this.fragment;
        // Index 0 hides the phone tip, and every other index marks all as read.
        switch (i) {
            case 0:
                ChatListFragment.onHidePhoneTipClick(chatListFragment);
                return kotlin.Unit.INSTANCE;
            default:
                ChatListFragment.onReadAllClick(chatListFragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
