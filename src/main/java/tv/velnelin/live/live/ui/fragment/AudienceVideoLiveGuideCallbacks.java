/*
 * Gathers three kinds of callbacks for the audience video live fragment in one object: an image
 * load target for the muted-video placeholder avatar, a guide callback and a confirm dialog
 * listener. Only a few of the methods act, and the rest are left empty. A successful image load
 * puts the drawable into the avatar view and, when it is a bitmap, renders the placeholder view
 * into a bitmap stored back on the fragment. Confirming unmutes the current RTC session, and
 * dismissing the guide records it as shown before asking for the next guide.
 */
package tv.velnelin.live.live.ui.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.image.ImageLoadTarget;

import tv.velnelin.live.R;
import tv.velnelin.live.base.utils.BitmapUtils;
import tv.velnelin.live.base.utils.MmkvUtils;
import tv.velnelin.live.base.ktx.ViewUtilsKt;
import tv.velnelin.live.common.guideview.GuideCallback;
import tv.velnelin.live.common.ui.dialog.ConfirmDialogListener;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.live.rtc.RtcRoomController;
import tv.velnelin.live.live.ui.vm.AudienceRtcViewModel;

public final class AudienceVideoLiveGuideCallbacks implements ImageLoadTarget, GuideCallback, ConfirmDialogListener {
    public final AudienceVideoLiveFragment fragment;

    public AudienceVideoLiveGuideCallbacks(AudienceVideoLiveFragment audienceVideoLiveFragment) {
        this.fragment = audienceVideoLiveFragment;
    }

    @Override
    public void onStart(Drawable drawable) {
    }

    @Override
    public void onCancelClick() {
    }

    @Override
    public void onConfirmClick() {
        AudienceVideoLiveFragment audienceVideoLiveFragment = this.fragment;
        AudienceRtcViewModel audienceRtcViewModel = audienceVideoLiveFragment.getAudienceRtcViewModel();
        // Unmutes only when the view model's RTC room is the one this fragment shows and a session
        // exists. Otherwise the confirm does nothing.
        if (audienceRtcViewModel.isCurrentRoom(audienceVideoLiveFragment.getMLiveId())) {
            RtcRoomController rtcRoomController = audienceRtcViewModel.getRtcSession();
            if (rtcRoomController != null) {
                rtcRoomController.setMuted(false);
            }
        }
    }

    @Override
    public void onDismiss() {
        // The flag is stored before the next guide is requested, so the turn-on-camera guide is
        // already recorded as shown when the operate guide check runs.
        MmkvUtils.INSTANCE.putBoolean("showed_rtc_turn_on_camera_guide", true);
        this.fragment.showRtcOperateGuideIfNeed();
    }

    @Override
    public void onSuccess(Drawable placeholder) {
        AudienceVideoLiveFragment liveRoom = this.fragment;
        // The image load can finish after the fragment is detached, so nothing is touched unless
        // the fragment is still added and has an activity.
        if (liveRoom.isAdded() && liveRoom.getActivity() != null) {
            UserAvatar userAvatar = (UserAvatar) liveRoom.getVideoMutePlaceholder().findViewById(R.id.avatar);
            userAvatar.setAvatar(placeholder);
            Object obj = null;
            // A drawable that is not a BitmapDrawable still sets the avatar but skips the snapshot
            // step below.
            BitmapDrawable bitmapDrawable = placeholder instanceof BitmapDrawable ? (BitmapDrawable) placeholder : null;
            if (bitmapDrawable != null) {
                obj = bitmapDrawable.getBitmap();
            }
            if (obj != null) {
                int width = (int) ViewUtilsKt.dipToPx(88.0f);
                // The snapshot keeps a 540 by 960 aspect. For example, 88 dp at density 2 gives a
                // width of 176 px and a height of 176 * 960 / 540 = 312 px, with integer division
                // dropping the fraction.
                int height = (width * 960) / 540;
                BitmapUtils bitmapUtils = BitmapUtils.INSTANCE;
                View videoMutePlaceholder = liveRoom.getVideoMutePlaceholder();
                // The lambda receives the drawn bitmap and hands it to the fragment. It returns
                // Unit because the callback is a Kotlin function type.
                bitmapUtils.measureAndDraw(videoMutePlaceholder, width, height, bitmap -> {
                    liveRoom.setVideoMuteBitmap(bitmap);
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public void onError(Drawable drawable) {
    }
}
