/*
 * Wraps one of four settlement activity actions as a no-argument callback, chosen by an integer
 * set at construction.
 */
package tv.velnelin.live.me.ui.activity;

import callbacks.ZeroArgFunction;

public final class AgencySettlementSupplier2 implements ZeroArgFunction {
    // Selects which activity action this instance forwards to.
    public final int kind;
    public final AgencySettlementInfoActivity activity;

    public AgencySettlementSupplier2(AgencySettlementInfoActivity agencySettlementInfoActivity, int kind) {
        this.kind = kind;
        this.activity = agencySettlementInfoActivity;
    }

    @Override // callbacks.ZeroArgFunction
    public final Object invoke() {
        // Kind 0 forwards to pickCountry, 1 to uploadFrontImage and 2 to uploadBackImage; any
        // other value, such as 3 or -1, reaches submitConfirm.
        switch (this.kind) {
            case 0:
                // The activity's return value is passed back unchanged to whoever invokes this
                // callback.
                return AgencySettlementInfoActivity.pickCountry(this.activity);
            case 1:
                return AgencySettlementInfoActivity.uploadFrontImage(this.activity);
            case 2:
                return AgencySettlementInfoActivity.uploadBackImage(this.activity);
            default:
                return AgencySettlementInfoActivity.submitConfirm(this.activity);
        }
    }
}
