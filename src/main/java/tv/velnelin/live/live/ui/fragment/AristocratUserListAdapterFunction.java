/*
 * Turns a two-argument Kotlin callback into one of three static AristocratUserListFragment
 * methods, picked by kind. Kind 0 gets a view holder and an Integer, kind 1 gets a View and an
 * uncast second value, and any other kind gets a BindingAdapter and a RecyclerView.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class AristocratUserListAdapterFunction implements Function2 {
 public final int kind;
 public final AristocratUserListFragment fragment;
 public AristocratUserListAdapterFunction(AristocratUserListFragment fragment, int kind) {
this.kind = kind;
this.fragment = fragment;
}

@Override
 public final Object invoke(Object first,Object second) {
switch(kind) {
case 0: return AristocratUserListFragment.onUserClick(fragment,(BindingAdapter.BindingViewHolder)first,(Integer)second);
// The second argument is passed through as a plain Object, so only the first one is cast here.
case 1: return AristocratUserListFragment.bindErrorView(fragment,(View)first,second);
default: return AristocratUserListFragment.setupAdapter(fragment,(BindingAdapter)first,(RecyclerView)second);
}
}
}
