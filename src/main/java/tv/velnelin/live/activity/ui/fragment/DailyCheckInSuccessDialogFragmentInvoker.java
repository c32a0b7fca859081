/*
 * Routes a no-argument callback to a static handler of DailyCheckInSuccessDialogFragment with the
 * captured fragment: kind 0 confirms, 1 shares, and any other value dismisses. Whatever the
 * handler returns becomes the callback's result, and the kind is fixed at construction.
 */
package tv.velnelin.live.activity.ui.fragment;

public final class DailyCheckInSuccessDialogFragmentInvoker implements kotlin.jvm.functions.Function0 {
  public final int kind;

  public final DailyCheckInSuccessDialogFragment fragment;

  public DailyCheckInSuccessDialogFragmentInvoker(DailyCheckInSuccessDialogFragment fragment,
      int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: return DailyCheckInSuccessDialogFragment.onConfirmClicked(fragment);
      case 1: return DailyCheckInSuccessDialogFragment.onShareClicked(fragment);
      default: return DailyCheckInSuccessDialogFragment.onDismissClicked(fragment);
    }
  }
}
