/*
 * Runnable that, depending on kind, calls dismissWinLayout (0), showWinEffect (1), or, for any
 * other value, showGiftWinLayout on LuckyBagOpenDialogFragment$onStart$2, passing the stored
 * fragment each time.
 */
package tv.velnelin.live.live.ui.fragment;

public final class LuckyBagOpenRunnable implements Runnable {
 public final int kind;
 public final LuckyBagOpenDialogFragment fragment;
 public LuckyBagOpenRunnable(LuckyBagOpenDialogFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final void run() {
switch(kind) {
case 0: LuckyBagOpenDialogFragment.dismissWinLayout(fragment);
break;
case 1: LuckyBagOpenDialogFragment.showWinEffect(fragment);
break;
default: LuckyBagOpenDialogFragment$onStart$2.showGiftWinLayout(fragment);
break;
}
}
}
