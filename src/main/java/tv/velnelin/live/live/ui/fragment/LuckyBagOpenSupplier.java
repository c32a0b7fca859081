/*
 * Kotlin Function0 that calls dismissOnClose for kind 0 and openLuckyBag for any other kind, and
 * returns whatever that static LuckyBagOpenDialogFragment method returns.
 */
package tv.velnelin.live.live.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class LuckyBagOpenSupplier implements Function0 {
 public final int kind;
 public final LuckyBagOpenDialogFragment fragment;
 public LuckyBagOpenSupplier(LuckyBagOpenDialogFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final Object invoke() {
switch(kind) {
case 0: return LuckyBagOpenDialogFragment.dismissOnClose(fragment);
default: return LuckyBagOpenDialogFragment.openLuckyBag(fragment);
}
}
}
