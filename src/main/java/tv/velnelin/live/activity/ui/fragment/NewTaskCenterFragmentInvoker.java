/*
 * Wraps one of four static NewTaskCenterFragment actions as a no-argument callback bound to the
 * captured fragment: kind 0 shows the luxury gift package, 1 opens the VIP page, 2 updates the
 * check-in alert, and any other value refreshes check-in tasks.
 */
package tv.velnelin.live.activity.ui.fragment;

public final class NewTaskCenterFragmentInvoker implements kotlin.jvm.functions.Function0 {
  public final int kind;

  public final NewTaskCenterFragment fragment;

  public NewTaskCenterFragmentInvoker(NewTaskCenterFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: return NewTaskCenterFragment.showLuxuryGiftPackage(fragment);
      case 1: return NewTaskCenterFragment.openVipPage(fragment);
      case 2: return NewTaskCenterFragment.updateCheckInAlert(fragment);
      default: return NewTaskCenterFragment.refreshCheckInTasks(fragment);
    }
  }
}
