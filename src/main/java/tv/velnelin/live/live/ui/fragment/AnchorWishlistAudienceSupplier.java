/*
 * Turns a no-argument Kotlin Function0 into a fragment callback: kind 0 calls onMoreClick, and any
 * other kind calls onWishlinkClick. The static method's return value is passed back.
 */
package tv.velnelin.live.live.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class AnchorWishlistAudienceSupplier implements Function0 {
 public final int kind;
 public final AnchorWishlistAudienceFragment fragment;
 public AnchorWishlistAudienceSupplier(AnchorWishlistAudienceFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final Object invoke() {
switch(kind) {
case 0: return AnchorWishlistAudienceFragment.onMoreClick(fragment);
default: return AnchorWishlistAudienceFragment.onWishlinkClick(fragment);
}
}
}
