/*
 * Serves two deferred actions chosen by constructor: the fragment form passes index and mic seat
 * data to the audience fragment's mute handler, and the view model form removes a user from the
 * RTC view model. The Object-typed owner and data fields are cast back in invoke according to
 * classId.
 */
package tv.velnelin.live.live.ui.fragment;

import kotlin.Unit;

import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.live.bean.MicSeatData;
import tv.velnelin.live.live.manager.EmptyListenerMarker;
import tv.velnelin.live.live.ui.vm.AnchorRtcViewModel;

public final class AudienceMicSeatAction implements Callbacks.Function0 {
    public final int classId;
    public final Object owner;
    public final Object data;
    public final int index;

    public AudienceMicSeatAction(AudienceVoiceLiveFragment audienceVoiceLiveFragment, int i, MicSeatData micSeatData) {
        this.classId = 0;
        this.owner = audienceVoiceLiveFragment;
        this.data = micSeatData;
        this.index = i;
    }

    public AudienceMicSeatAction(AnchorRtcViewModel anchorRtcViewModel, int i, SimpleUserBean simpleUserBean) {
        this.classId = 1;
        this.owner = anchorRtcViewModel;
        this.index = i;
        this.data = simpleUserBean;
    }

    @Override // Callbacks.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AudienceVoiceLiveFragment.onMuteTargetSeat$lambda$1((AudienceVoiceLiveFragment) this.owner, this.index, (MicSeatData) this.data);
            default: {
                AnchorRtcViewModel viewModel = (AnchorRtcViewModel) this.owner;
                SimpleUserBean user = (SimpleUserBean) this.data;
                // A null manager skips just the by-index removal; the user list removal below
                // still runs.
                EmptyListenerMarker manager = viewModel.manager;
                if (manager != null) {
                    // The index goes as its decimal string, so index 3 becomes "3".
                    String s = String.valueOf(this.index);
                    ((androidx.camera.core.impl.n0_2) manager).removeUser(s);
                }
                // userListLiveData is set only when remove reports a change, so removing a user
                // not in the list publishes nothing.
                if (viewModel.getUserList().remove(user)) {
                    viewModel.userListLiveData.setValue(viewModel.getUserList());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
