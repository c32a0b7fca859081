/*
 * Wraps a layout whose root is a MarqueeView; there are no children to find. bind casts the root
 * and passes it as both constructor arguments, so in a binding made by bind, rootView and
 * marqueeRoot refer to one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.velnelin.live.base.view.marqueeview.MarqueeView;

public final class ViewMarqueeBinding implements ViewBinding {
  @NonNull
  public final MarqueeView rootView;

  @NonNull
  public final MarqueeView marqueeRoot;

  public ViewMarqueeBinding(@NonNull MarqueeView rootView, @NonNull MarqueeView marqueeRoot) {
    this.rootView = rootView;
    this.marqueeRoot = marqueeRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the marquee view is returned detached.
    return bind(inflater.inflate(2131558920, null, false));
  }

  @NonNull
  public static ViewMarqueeBinding bind(@NonNull View rootView) {
    // A null root yields a NullPointerException naming the parameter. Any non-null root that is
    // not a MarqueeView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MarqueeView marqueeRoot = (MarqueeView) rootView;
    return new ViewMarqueeBinding(marqueeRoot, marqueeRoot);
  }
}
