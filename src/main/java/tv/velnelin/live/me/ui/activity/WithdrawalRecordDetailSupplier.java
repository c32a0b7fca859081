/*
 * Packs seven withdrawal record detail actions into one no-argument callback class: agency chat,
 * confirm, not received, two copy actions, dispute and showing the payment picture.
 */
package tv.velnelin.live.me.ui.activity;

import callbacks.ZeroArgFunction;

public final class WithdrawalRecordDetailSupplier implements ZeroArgFunction {
    // Selects which activity action this instance forwards to.
    public final int kind;
    public final WithdrawalRecordDetailActivity activity;

    public WithdrawalRecordDetailSupplier(WithdrawalRecordDetailActivity withdrawalRecordDetailActivity, int kind) {
        this.kind = kind;
        this.activity = withdrawalRecordDetailActivity;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        // Kinds 0 to 5 select, in order, the chat, confirm, not received, copy withdraw number,
        // copy leader id and dispute actions. Kind 6 and any other value show the payment picture.
        switch (this.kind) {
            case 0:
                // The activity method's result is returned directly as the callback value.
                return WithdrawalRecordDetailActivity.startAgencyChat(this.activity);
            case 1:
                return WithdrawalRecordDetailActivity.onConfirmClick(this.activity);
            case 2:
                return WithdrawalRecordDetailActivity.onNotReceivedClick(this.activity);
            case 3:
                return WithdrawalRecordDetailActivity.copyWithdrawNum(this.activity);
            case 4:
                return WithdrawalRecordDetailActivity.copyLeaderId(this.activity);
            case 5:
                return WithdrawalRecordDetailActivity.submitDispute(this.activity);
            default:
                return WithdrawalRecordDetailActivity.showPaymentPicture(this.activity);
        }
    }
}
