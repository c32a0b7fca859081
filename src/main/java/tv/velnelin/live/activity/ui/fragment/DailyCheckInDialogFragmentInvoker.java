/*
 * Forwards a no-argument callback to one of three static handlers on DailyCheckInDialogFragment,
 * chosen by kind: 0 close, 1 check-in, any other value the alert toggle; the handler's result is
 * returned as is.
 */
package tv.velnelin.live.activity.ui.fragment;

public final class DailyCheckInDialogFragmentInvoker implements kotlin.jvm.functions.Function0 {
  public final int kind;

  public final DailyCheckInDialogFragment fragment;

  public DailyCheckInDialogFragmentInvoker(DailyCheckInDialogFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: return DailyCheckInDialogFragment.onCloseClicked(fragment);
      case 1: return DailyCheckInDialogFragment.onCheckInClicked(fragment);
      default: return DailyCheckInDialogFragment.onAlertToggled(fragment);
    }
  }
}
