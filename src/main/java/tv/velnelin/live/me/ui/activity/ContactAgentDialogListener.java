/*
 * Confirm handler for a dialog on the withdrawal submit screen that opens a chat with the user's
 * agent; cancelling does nothing.
 */
package tv.velnelin.live.me.ui.activity;

import com.tencent.qcloud.tuicore.util.ContactUtils;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;
import tv.velnelin.live.me.bean.UserWithDrawInfo;

public final class ContactAgentDialogListener
implements ConfirmDialogListener {
    public final WalletWithDrawSubmitActivity activity;

    public ContactAgentDialogListener(WalletWithDrawSubmitActivity walletWithDrawSubmitActivity) {
        this.activity = walletWithDrawSubmitActivity;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onConfirmClick() {
        // The info is read from the activity when confirm is pressed, not at construction, and if
        // it or its agent is null the click is ignored. The agent id is turned into a string for
        // the chat call.
        UserWithDrawInfo userWithDrawInfo = this.activity.userWithDrawInfo;
        if (userWithDrawInfo != null) {
            UserWithDrawInfo.AgentInfo agentInfo = userWithDrawInfo.getAgentInfo();
            if (agentInfo != null) {
                ContactUtils.startChatActivity(String.valueOf(agentInfo.getUserId()), 1, agentInfo.getUserName(), "");
            }
        }
    }
}
