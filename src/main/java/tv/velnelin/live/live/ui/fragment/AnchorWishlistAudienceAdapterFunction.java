/*
 * Turns one two-argument Kotlin callback into a call to one of four static methods of
 * AnchorWishlistAudienceFragment, chosen by the kind fixed at construction. Kinds 0 and 1 cast
 * their arguments to a BindingViewHolder and an Integer. Kind 2 and every other value cast them to
 * a BindingAdapter and a RecyclerView. The static method's result is returned as is.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AnchorWishlistAudienceAdapterFunction implements Function2 {
 public final int kind;
 public final AnchorWishlistAudienceFragment fragment;
 public AnchorWishlistAudienceAdapterFunction(AnchorWishlistAudienceFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final Object invoke(Object first,Object second) {
switch(kind) {
case 0: return AnchorWishlistAudienceFragment.onGiftClick(fragment,(BindingAdapter.BindingViewHolder)first,(Integer)second);
case 1: return AnchorWishlistAudienceFragment.onGiverClick(fragment,(BindingAdapter.BindingViewHolder)first,(Integer)second);
case 2: return AnchorWishlistAudienceFragment.setupWishGiftList(fragment,(BindingAdapter)first,(RecyclerView)second);
// Any kind other than 0, 1 or 2 ends up here, so kind 3 or -1 also runs setupGiverList.
default: return AnchorWishlistAudienceFragment.setupGiverList(fragment,(BindingAdapter)first,(RecyclerView)second);
}
}
}
