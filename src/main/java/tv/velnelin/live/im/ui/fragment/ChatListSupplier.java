/*
 * Zero-argument callback that runs one ChatListFragment click handler, chosen by a fixed index.
 */
package tv.velnelin.live.im.ui.fragment;

public final class ChatListSupplier implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ChatListFragment fragment;

    public ChatListSupplier(ChatListFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The handlers return nothing, so each branch returns Unit.INSTANCE for Function0; index 0
        // calls onHidePhoneTipClick and any other index onReadAllClick.
        switch (this.caseIndex) {
            case 0:
                ChatListFragment.onHidePhoneTipClick(this.fragment);
                return kotlin.Unit.INSTANCE;
            default:
                ChatListFragment.onReadAllClick(this.fragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
