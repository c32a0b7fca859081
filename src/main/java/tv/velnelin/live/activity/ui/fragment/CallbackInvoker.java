/*
 * Packs one of three no-argument callbacks into a single Function0, choosing the body by an
 * integer kind and reading up to three captured objects from untyped fields. Each branch casts
 * those fields to the types it expects, so callers must pass objects in the order that branch
 * reads them; a mismatch fails with ClassCastException only when the callback runs. Every branch
 * returns Unit.INSTANCE.
 */
package tv.velnelin.live.activity.ui.fragment;

import com.lxj.xpopup.core.PopupInfo;

import tv.velnelin.live.activity.bean.TaskCenterInfo;
import tv.velnelin.live.activity.ui.view.LuxuryGiftPackagePopup;
import tv.velnelin.live.common.bean.LiveInfo;
import tv.velnelin.live.live.bean.LivePullInitInfo;
import tv.velnelin.live.live.bean.MicSeatData;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.live.ui.fragment.AnchorMicOperationsDialogFragment;
import tv.velnelin.live.live.ui.fragment.AnchorVoiceLiveFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
  /**
   * Selects the branch: 0 shows the gift package popup, 1 ends a trial, and any other value asks
   * to confirm a kick from a mic seat.
   */
  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  /**
   * Note the parameter order: first comes before kind, so positional arguments are (first, kind,
   * second, third).
   */
  public CallbackInvoker(Object first, int kind, Object second, Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // The header popup of a limited-time group; nothing opens once the fragment has no activity.
        androidx.fragment.app.FragmentActivity activity = ((TaskCenterFragment)first).getActivity();
        if (activity != null) {
          // A new popup with a shadow background, destroyed on dismiss, is built on every
          // invocation.
          PopupInfo popupInfo = new PopupInfo();
          popupInfo.hasShadowBg = true;
          popupInfo.isDestroyOnDismiss = true;
          LuxuryGiftPackagePopup popupView = new LuxuryGiftPackagePopup(activity, (TaskCenterInfo.Task)second);
          popupView.popupInfo = popupInfo;
          popupView.show();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // The trial countdown ran out: the trial dialog goes and the pay page opens.
        LiveWatchActivity activity = (LiveWatchActivity)first;
        LivePullInitInfo info = (LivePullInitInfo)second;
        LiveInfo live = (LiveInfo)third;
        activity.getLiveProxy().dismissTrialDialog(activity);
        // Live id, cover and ticket price come from the LiveInfo, while the user and trial ticket
        // come from the pull init info; the two literal arguments are passed unchanged.
        activity.getLiveProxy().showPayFragment(live.getLiveId(), info.getUser(), live.getCoverUrl(),
            live.getTicketPrice(), 0, false, info.getTrailTicketInfo());
        return Unit.INSTANCE;
      }
      // Here first is the mic operations dialog and second is the voice live fragment, the reverse
      // of the owner-first order used by the other branches.
      default:
        ((AnchorVoiceLiveFragment)second).showKickConfirm(
            (AnchorMicOperationsDialogFragment)first, (MicSeatData)third);
        return Unit.INSTANCE;
    }
  }
}
