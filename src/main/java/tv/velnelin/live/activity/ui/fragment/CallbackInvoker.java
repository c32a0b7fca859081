package tv.velnelin.live.activity.ui.fragment;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.activity.bean.TaskCenterInfo;
import tv.velnelin.live.common.bean.LiveInfo;
import tv.velnelin.live.live.bean.LivePullInitInfo;
import tv.velnelin.live.live.bean.MicSeatData;
import tv.velnelin.live.live.ui.activity.LiveWatchActivity;
import tv.velnelin.live.live.ui.fragment.AnchorMicOperationsDialogFragment;
import tv.velnelin.live.live.ui.fragment.AnchorVoiceLiveFragment;
import kotlin.jvm.functions.Function0;

/**
 * The types first, second and third must have depend on kind. A mismatch throws ClassCastException
 * only when invoke runs, not at construction.
 */
public final class CallbackInvoker implements Function0 {
  public final int kind;

  public final Object first;

  public final Object second;

  public final Object third;

  /**
   * kind is the second parameter here, not the first, so argument order differs from field order.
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
      case 0: return TaskCenterFragment.showLuxuryGiftPopup(
          (TaskCenterFragment)first, (TaskCenterInfo.Task)second,
          (BindingAdapter.BindingViewHolder)third);
      case 1: return LiveWatchActivity.startLiveWithInfo((LiveWatchActivity)first,
          (LivePullInitInfo)second, (LiveInfo)third);
      // Any kind other than 0 or 1 lands here, so an unknown kind is not rejected.
      default: return AnchorVoiceLiveFragment.showKickConfirm(
          (AnchorMicOperationsDialogFragment)first, (AnchorVoiceLiveFragment)second,
          (MicSeatData)third);
    }
  }
}
