/*
 * Kotlin no-argument callback that runs one of four static actions of AgencySettlementActivity,
 * picked by its index, and returns that action's result.
 */
package tv.velnelin.live.me.ui.activity;

import kotlin.jvm.functions.Function0;

public final class AgencySettlementSupplier
implements Function0 {
    public final int index;
    public final AgencySettlementActivity activity;

    public AgencySettlementSupplier(AgencySettlementActivity agencySettlementActivity, int n) {
        this.index = n;
        this.activity = agencySettlementActivity;
    }

    @Override
    public final Object invoke() {
        // 0 falls through to the apply action, 1 copies the connect email, 2 copies WhatsApp, and
        // any other index copies Telegram.
        switch (this.index) {
            default: {
                return AgencySettlementActivity.copyTelegram(this.activity);
            }
            case 2: {
                return AgencySettlementActivity.copyWhatsApp(this.activity);
            }
            case 1: {
                return AgencySettlementActivity.copyConnectEmail(this.activity);
            }
            case 0: 
        }
        return AgencySettlementActivity.onApplyClicked(this.activity);
    }
}
