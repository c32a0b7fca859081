/*
 * Forwards a two-argument callback, an adapter and its RecyclerView, to a static setup method of
 * NewTaskCenterFragment chosen by kind: 0 sets up the sub-task list, any other value the daily
 * check-in list. Both arguments are cast only when invoked, so wrong types fail there with
 * ClassCastException.
 */
package tv.velnelin.live.activity.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class NewTaskCenterAdapterInvoker implements Function2 {
  public final int kind;

  public final NewTaskCenterFragment fragment;

  public NewTaskCenterAdapterInvoker(NewTaskCenterFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object adapter, Object recyclerView) {
    switch (kind) {
      case 0: return NewTaskCenterFragment.setupSubTaskAdapter(fragment, (BindingAdapter)adapter, (RecyclerView)recyclerView);
      default: return NewTaskCenterFragment.setupDailyCheckInAdapter(fragment, (BindingAdapter)adapter, (RecyclerView)recyclerView);
    }
  }
}
