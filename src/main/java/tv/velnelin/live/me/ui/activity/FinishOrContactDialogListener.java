/*
 * Dialog handler for the withdrawal submit screen: cancel closes the screen by finishing the
 * activity, and confirm opens a chat with the user's agent.
 */
package tv.velnelin.live.me.ui.activity;

import com.tencent.qcloud.tuicore.util.ContactUtils;

import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;
import tv.velnelin.live.me.bean.UserWithDrawInfo;

public final class FinishOrContactDialogListener
implements ConfirmDialogListener {
    public final WalletWithDrawSubmitActivity activity;

    public FinishOrContactDialogListener(WalletWithDrawSubmitActivity walletWithDrawSubmitActivity) {
        this.activity = walletWithDrawSubmitActivity;
    }

    @Override
    public final void onCancelClick() {
        this.activity.finish();
    }

    @Override
    public final void onConfirmClick() {
        // Reads the activity's current withdrawal info at click time; a null info or agent leaves
        // the screen open and does nothing.
        UserWithDrawInfo userWithDrawInfo = this.activity.userWithDrawInfo;
        if (userWithDrawInfo != null) {
            UserWithDrawInfo.AgentInfo agentInfo = userWithDrawInfo.getAgentInfo();
            if (agentInfo != null) {
                ContactUtils.startChatActivity(String.valueOf(agentInfo.getUserId()), 1, agentInfo.getUserName(), "");
            }
        }
    }
}
