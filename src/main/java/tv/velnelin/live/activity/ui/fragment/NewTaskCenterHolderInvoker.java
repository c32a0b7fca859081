/*
 * Adapts a one-argument holder callback to a static binder on NewTaskCenterFragment: kind 0 binds
 * a sub-task row, any other value a daily check-in row. The holder is cast to BindingViewHolder
 * when invoked, and the binder's result is returned.
 */
package tv.velnelin.live.activity.ui.fragment;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function1;

public final class NewTaskCenterHolderInvoker implements Function1 {
  public final int kind;

  public final NewTaskCenterFragment fragment;

  public NewTaskCenterHolderInvoker(NewTaskCenterFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object holder) {
    switch (kind) {
      case 0: return NewTaskCenterFragment.bindSubTask(fragment, (BindingAdapter.BindingViewHolder)holder);
      default: return NewTaskCenterFragment.bindDailyCheckInItem(fragment, (BindingAdapter.BindingViewHolder)holder);
    }
  }
}
