/*
 * Turns a two-argument Kotlin callback into a GiftGivingListFragment static call, chosen by kind.
 * Kind 0 passes a view holder and an Integer to showContributorInfo. Kind 1 and any other kind
 * pass an adapter and a RecyclerView to the two list setup methods.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class GiftGivingListAdapterFunction implements Function2 {
 public final int kind;
 public final GiftGivingListFragment fragment;
 public GiftGivingListAdapterFunction(GiftGivingListFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final Object invoke(Object first,Object second) {
switch(kind) {
case 0: return GiftGivingListFragment.showContributorInfo(fragment,(BindingAdapter.BindingViewHolder)first,(Integer)second);
case 1: return GiftGivingListFragment.setupContributorList(fragment,(BindingAdapter)first,(RecyclerView)second);
// Every kind except 0 and 1 falls here, so kind 2 or 9 both set up the wish gift list.
default: return GiftGivingListFragment.setupWishGiftList(fragment,(BindingAdapter)first,(RecyclerView)second);
}
}
}
