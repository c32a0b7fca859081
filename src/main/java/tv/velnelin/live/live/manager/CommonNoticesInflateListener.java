/*
 * Handles inflation of the notices ViewStub: it binds the inflated view and stores the binding in
 * the LiveInteractionManager's noticesBinding field. It then wires the bottom bar with a
 * dispatching click listener and a close listener, gives it the notice info passed at
 * construction, and makes it visible.
 */
package tv.velnelin.live.live.manager;

import android.view.View;
import android.view.ViewStub;

import app.binding.NoticesBarBinding;
import app.live.ui.DispatchingClickListener;
import tv.velnelin.live.base.ktx.ViewUtilsKt;
import tv.velnelin.live.common.bean.CommonNoticeInfo;
import tv.velnelin.live.common.utils.SelectedValueProvider;
import tv.velnelin.live.live.ui.view.CommonNoticesBar;

public final class CommonNoticesInflateListener implements ViewStub.OnInflateListener {
  public final CommonNoticeInfo noticeInfo;
  public final LiveInteractionManager manager;

  public CommonNoticesInflateListener(LiveInteractionManager manager, CommonNoticeInfo noticeinfo) {
    this.manager = manager;
    this.noticeInfo = noticeinfo;
  }

  @Override
  public final void onInflate(ViewStub stub, View view) {
     NoticesBarBinding binding = NoticesBarBinding.bind(view);
     LiveInteractionManager manager = this.manager;
     // The binding is stored before the null checks, so the field is set to whatever bind returned
     // even when the bar setup is skipped.
     manager.noticesBinding = binding;
     if (binding != null) {
        CommonNoticesBar bar = binding.bottomBar;
        if (bar != null) {
           bar.setOnClickListener(new DispatchingClickListener(12, bar, manager));
           bar.setOnCloseListener(new SelectedValueProvider(15));
           bar.setNoticeInfo(this.noticeInfo);
           ViewUtilsKt.show(bar);
        }
     }

  }
}
