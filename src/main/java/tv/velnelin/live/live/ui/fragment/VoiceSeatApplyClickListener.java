/*
 * Click listener for one seat application that asks the voice room view model to handle that
 * application by its id. It agrees or rejects depending on the index given at construction.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

import tv.velnelin.live.live.bean.VoiceSeatApplyItem;

public final class VoiceSeatApplyClickListener implements View.OnClickListener {

    public final int caseIndex;

    /**
     * The item's id is read when the click happens, not at construction.
     */
    public final VoiceSeatApplyItem applyItem;

    public final AnchorVoiceSeatApplicationsDialogFragment fragment;

    public VoiceSeatApplyClickListener(AnchorVoiceSeatApplicationsDialogFragment fragment, VoiceSeatApplyItem applyItem, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.applyItem = applyItem;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 sends "agree" and every other index sends "reject", so a wrong index rejects
        // instead of failing.
        switch (this.caseIndex) {
            case 0:
                this.fragment.getMVoiceRoomViewModel().handleSeatApply(this.applyItem.getId(), "agree");
                return;
            default:
                this.fragment.getMVoiceRoomViewModel().handleSeatApply(this.applyItem.getId(), "reject");
                return;
        }
    }
}
