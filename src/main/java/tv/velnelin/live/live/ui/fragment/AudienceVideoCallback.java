/*
 * Bridges one-argument callbacks to twenty static handlers on AudienceVideoLiveFragment, covering
 * RTC configuration, room and call events, PK state and video state; the mode fixed at
 * construction picks the handler. The incoming Object is cast to the type that handler expects, so
 * each instance must be registered only where values of that type arrive. The handler's return
 * value is passed back as the callback result.
 */
package tv.velnelin.live.live.ui.fragment;

import android.graphics.Bitmap;

import tv.velnelin.live.common.ResultState;

import callbacks.OneArgFunction;

import kotlin.Pair;

import tv.velnelin.live.common.bean.SimpleUserBean;
import tv.velnelin.live.live.bean.pk.PKProcessInfo;
import tv.velnelin.live.live.bean.pk.PKStatus;
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel;
import tv.velnelin.live.live.ui.vm.VideoPlayState;

public final class AudienceVideoCallback implements OneArgFunction {
    public final AudienceVideoLiveFragment fragment;
    /**
     * Modes 0 to 18 each have a case, and 19 or any other value reaches handleRtcPayResult.
     */
    public final int mode;

    public AudienceVideoCallback(AudienceVideoLiveFragment audienceVideoLiveFragment, int mode) {
        this.mode = mode;
        this.fragment = audienceVideoLiveFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                // Cases 0 to 6 only make a reference cast, so a null value reaches the handler as
                // null.
                return AudienceVideoLiveFragment.handleRtcConfigResult(this.fragment, (ResultState) value);
            case 1:
                return AudienceVideoLiveFragment.onRtcRoomEntered(this.fragment, (Long) value);
            case 2:
                return AudienceVideoLiveFragment.onRtcRoomExited(this.fragment, (Integer) value);
            case 3:
                return AudienceVideoLiveFragment.onRtcUserLeft(this.fragment, (Integer) value);
            case 4:
                return AudienceVideoLiveFragment.addRtcRemoteUser(this.fragment, (SimpleUserBean) value);
            case 5:
                return AudienceVideoLiveFragment.onRtcCallDurationTick(this.fragment, (Long) value);
            case 6:
                return AudienceVideoLiveFragment.onRtcInsufficientBalance(this.fragment, (Integer) value);
            case 7:
                // Cases 7, 10 and 12 unbox before calling because those handlers take primitives,
                // so a null value throws NullPointerException instead of reaching the fragment.
                int intValue = ((Integer) value).intValue();
                return AudienceVideoLiveFragment.onPkFollowOpponent(this.fragment, intValue);
            case 8:
                return AudienceVideoLiveFragment.exitAfterApplyResult(this.fragment, (ResultState) value);
            case 9:
                return AudienceVideoLiveFragment.setVideoMuteBitmap(this.fragment, (Bitmap) value);
            case 10:
                int heightValue = ((Integer) value).intValue();
                return AudienceVideoLiveFragment.updatePkLayoutOnHeight(this.fragment, heightValue);
            case 11:
                return AudienceVideoLiveFragment.handlePkStatus(this.fragment, (PKStatus) value);
            case 12:
                boolean booleanValue = ((Boolean) value).booleanValue();
                return AudienceVideoLiveFragment.onLivePortraitVisibilityChanged(this.fragment, booleanValue);
            case 13:
                return AudienceVideoLiveFragment.updatePkProcess(this.fragment, (PKProcessInfo) value);
            case 14:
                return AudienceVideoLiveFragment.handlePkFollowResult(this.fragment, (Pair) value);
            case 15:
                // Unlike case 12, cases 15 and 16 pass the Boolean boxed, so those handlers
                // receive null as is.
                return AudienceVideoLiveFragment.handleRtcStateChange(this.fragment, (Boolean) value);
            case 16:
                return AudienceVideoLiveFragment.toggleRtcCall1v1View(this.fragment, (Boolean) value);
            case 17:
                return AudienceVideoLiveFragment.handleRtcPlayState(this.fragment, (VideoPlayState) value);
            case 18:
                return AudienceVideoLiveFragment.updateRtcCallStatusUi(this.fragment, (AudienceRtcViewModel.RTCCallStatus) value);
            default:
                // The default expects a Pair, as case 14 does. A mode that doesn't match the
                // source's value type fails here with ClassCastException.
                return AudienceVideoLiveFragment.handleRtcPayResult(this.fragment, (Pair) value);
        }
    }
}
