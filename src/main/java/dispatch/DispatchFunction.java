/*
 * Packs many small callbacks into one function object. kind selects the behavior, and target and
 * extra carry two captured values, which invoke casts to the types that branch expects before
 * passing them, with the call argument, to a static helper. Most branches delegate this way; kind
 * 0 instead cancels a pending runnable on a component's handler. Each kind must be paired with
 * matching target, extra and argument types, or invoke fails with ClassCastException.
 */
package dispatch;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drake.brv.BindingAdapter;
import com.facebook.i_2;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

import kotlin.Unit;

import tv.velnelin.live.common.ResultState;
import tv.velnelin.live.activity.ui.view.CheckInListView;
import tv.velnelin.live.common.ui.fragment.AdminRecordFragment;
import tv.velnelin.live.common.ui.fragment.FansFragment;
import tv.velnelin.live.home.ui.fragment.VideoListFragment;
import tv.velnelin.live.im.provider.IChatPrepareInfoServiceProviderKtKt;
import tv.velnelin.live.live.bean.SendGiftInfo;
import tv.velnelin.live.live.component.gift.GiftPlayView;
import tv.velnelin.live.live.ui.fragment.AnchorLiveWishListSettingFragment;
import tv.velnelin.live.live.ui.fragment.SelectWishGiftFragment;
import tv.velnelin.live.live.ui.fragment.SendRedEnvelopeListFragment;
import tv.velnelin.live.live.ui.fragment.SupportAnchorDialogFragment;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskMainFragment;
import tv.velnelin.live.live.ui.view.SummerActivityView;
import tv.velnelin.live.live.ui.view.XmasActivityView;
import tv.velnelin.live.me.ui.activity.FAQActivity;
import tv.velnelin.live.me.ui.fragment.NewFriendFragment;
import tv.velnelin.live.me.ui.fragment.StoreCategoryFragment;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class DispatchFunction implements Callbacks.OneArgFunction {
  /**
   * Chooses the branch in invoke; 0 to 16 have their own cases, and any other value falls to the
   * default.
   */
  public final int kind;
  /**
   * First captured value; its expected type depends on kind, for example a ResultState for kinds
   * 2, 3 and 4 but a view or fragment for kinds 1 and 5.
   */
  public final Object target;
  public final Object extra;

  public DispatchFunction(int kind, Object target, Object extra) {
    this.kind = kind;
    this.target = target;
    this.extra = extra;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
      case 0:
        {
          // The throwable argument plays no part here: the captured runnable is removed from the
          // component's handler and Unit is returned.
          BackpackFragmentComponent component = (BackpackFragmentComponent) target;
          i_2 runnable = (i_2) extra;
          Throwable cause = (Throwable) arg;
          component.handler.removeCallbacks(runnable);
          return Unit.INSTANCE;
        }
      case 1:
        // Adapter-row branches such as this one receive a BindingViewHolder as the argument, with
        // the owner and its BindingAdapter captured.
        return CheckInListView.lambda$initCheckInList$0(
            (CheckInListView) target, (BindingAdapter) extra, (BindingAdapter.BindingViewHolder) arg);
      case 2:
        // Result-state branches capture the ResultState and the owning screen and receive the
        // BindingAdapter as the argument; kinds 3, 4, 15, 16 and the default follow the same
        // shape.
        return AdminRecordFragment.lambda$addObserve$3(
            (ResultState) target, (AdminRecordFragment) extra, (BindingAdapter) arg);
      case 3:
        return FansFragment.lambda$initUI$0((ResultState) target, (FansFragment) extra, (BindingAdapter) arg);
      case 4:
        return VideoListFragment.lambda$loadResource$1(
            (ResultState) target, (VideoListFragment) extra, (BindingAdapter) arg);
      case 5:
        return VideoListFragment.lambda$initRecyclerView$0(
            (VideoListFragment) target, (BindingAdapter) extra, (BindingAdapter.BindingViewHolder) arg);
      case 6:
        // The only branch that receives a ResultState as the argument; it captures an activity and
        // a UI callback instead.
        return IChatPrepareInfoServiceProviderKtKt.chatPrepareInfoCallback(
            (FragmentActivity) target, (IUIKitCallback) extra, (ResultState) arg);
      case 7:
        return GiftPlayView.lambda$initMp4Player$3(
            (SendGiftInfo) target, (GiftPlayView) extra, (com.yy.yyeva.util.e_2) arg);
      case 8:
        return AnchorLiveWishListSettingFragment.lambda$initGiftList$4(
            (AnchorLiveWishListSettingFragment) target, (BindingAdapter) extra,
            (BindingAdapter.BindingViewHolder) arg);
      case 9:
        return SelectWishGiftFragment.lambda$addObserve$7(
            (FragmentActivity) target, (SelectWishGiftFragment) extra, (Integer) arg);
      case 10:
        return SendRedEnvelopeListFragment.lambda$initBinder$0(
            (BindingAdapter) target, (SendRedEnvelopeListFragment) extra,
            (BindingAdapter.BindingViewHolder) arg);
      case 11:
        return SupportAnchorDialogFragment.lambda$initRV$1(
            (BindingAdapter) target, (SupportAnchorDialogFragment) extra,
            (BindingAdapter.BindingViewHolder) arg);
      case 12:
        return LiveGiftTaskMainFragment.lambda$initTask$1(
            (LiveGiftTaskMainFragment) target, (BindingAdapter) extra,
            (BindingAdapter.BindingViewHolder) arg);
      case 13:
        // Kinds 13 and 14 take an Integer argument with a view and a TextView captured; kind 9
        // also takes an Integer.
        return SummerActivityView.lambda$startCountDown$1(
            (SummerActivityView) target, (TextView) extra, (Integer) arg);
      case 14:
        return XmasActivityView.lambda$startCountdown$1(
            (XmasActivityView) target, (TextView) extra, (Integer) arg);
      case 15:
        return FAQActivity.lambda$initAdapter$0(
            (ResultState) target, (FAQActivity) extra, (BindingAdapter) arg);
      case 16:
        return NewFriendFragment.lambda$initUI$0(
            (ResultState) target, (NewFriendFragment) extra, (BindingAdapter) arg);
      default:
        // Kind 17 and any value outside 0 to 16 both reach this call.
        return StoreCategoryFragment.lambda$initUI$0(
            (ResultState) target, (StoreCategoryFragment) extra, (BindingAdapter) arg);
    }
  }
}
