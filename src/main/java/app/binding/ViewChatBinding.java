/*
 * Wraps a layout whose root is itself a CustomChatView; no child views are looked up. bind casts
 * the root and stores it as both rootView and chatRoot, so in a binding made by bind the two
 * fields name the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.velnelin.live.live.ui.view.CustomChatView;

public final class ViewChatBinding implements ViewBinding {
  @NonNull
  public final CustomChatView rootView;

  @NonNull
  public final CustomChatView chatRoot;

  public ViewChatBinding(@NonNull CustomChatView rootView, @NonNull CustomChatView chatRoot) {
    this.rootView = rootView;
    this.chatRoot = chatRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chat view comes back detached.
    return bind(inflater.inflate(2131558850, null, false));
  }

  @NonNull
  public static ViewChatBinding bind(@NonNull View rootView) {
    // A null root yields a NullPointerException naming the parameter. A non-null root of another
    // type fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomChatView chatRoot = (CustomChatView) rootView;
    return new ViewChatBinding(chatRoot, chatRoot);
  }
}
