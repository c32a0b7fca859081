/*
 * Posts one SendGiftInfo to the gift view model. Type 1 sets sendGiftResult, and type 0 and every
 * other type set sendGiftData.
 */
package tv.velnelin.live.live.ui.vm;

import tv.velnelin.live.live.bean.SendGiftInfo;

public final class SendGiftRunnable implements Runnable {
    public final int type;
    public final GiftViewModel2 viewModel;
    public final SendGiftInfo giftInfo;

    public SendGiftRunnable(GiftViewModel2 viewModel, SendGiftInfo giftInfo, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.giftInfo = giftInfo;
    }

    @Override
    public final void run() {
        // Each branch calls setValue, which must run on the main thread, so this runnable has to
        // be run there.
        switch (this.type) {
            case 0:
                this.viewModel.sendGiftData.setValue(this.giftInfo);
                return;
            case 1:
                this.viewModel.sendGiftResult.setValue(this.giftInfo);
                return;
            default:
                this.viewModel.sendGiftData.setValue(this.giftInfo);
                return;
        }
    }
}
