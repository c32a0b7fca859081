/*
 * Flushes batched sends. Type 0 sends a LiveChatViewModel's pending likes as one request, and any
 * other type sends a GiftViewModel2's cached gift. The constructor takes a plain BaseViewModel, so
 * the caller must pass the subclass that the type expects, or the cast throws.
 */
package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import tv.velnelin.live.base.ui.BaseViewModel;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class LiveChatAction implements Callbacks.ZeroArgFunction {
    public final int type;
    public final BaseViewModel viewModel;

    public LiveChatAction(BaseViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                LiveChatViewModel liveChatViewModel = (LiveChatViewModel) this.viewModel;
                // Reading, sending and resetting all happen under likeLock, so any code that
                // counts likes under the same lock has its likes land in this batch or the next
                // one. For example, 3 pending likes give likeSend(3), then pendingLikes becomes 0
                // and likeSent becomes true; a count of 0 or less sends nothing.
                synchronized (liveChatViewModel.likeLock) {
                    final int count = liveChatViewModel.pendingLikes;
                    if (count > 0) {
                        liveChatViewModel.likeSend(count);
                        liveChatViewModel.pendingLikes = 0;
                        liveChatViewModel.likeSent = true;
                    }
                }
                return Unit.INSTANCE;
            default:
                GiftViewModel2 giftSendViewModel = (GiftViewModel2) this.viewModel;
                CacheSendGift pending = giftSendViewModel.pendingGift;
                if (pending != null) {
                    giftSendViewModel.giftSend(pending.getRoomId(), pending.getGiftId(), pending.getCount(), pending.getAmount(), pending.getComboId(), pending.getGiftName());
                }
                // pendingGift is cleared and flushScheduled is set even when no gift was pending.
                giftSendViewModel.pendingGift = null;
                giftSendViewModel.flushScheduled = true;
                return Unit.INSTANCE;
        }
    }
}
