/*
 * Binds a layout whose root view is itself a CommonNoticesBar, exposing it both as rootView and as
 * noticesBar. It also looks up one optional child, which it keeps in the mutable bottomBar field.
 * inflate creates the tree and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import tv.velnelin.live.live.ui.view.CommonNoticesBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoticesBarBinding implements ViewBinding {

  /**
   * This field is not final and not set by the constructor; only bind fills it. Because there is
   * no null check, it stays null when no child with the bottom_bar ID is found.
   */
  public tv.velnelin.live.live.ui.view.CommonNoticesBar bottomBar;

    public final CommonNoticesBar noticesBar;

    public final CommonNoticesBar rootView;

    public NoticesBarBinding(
            @NonNull final CommonNoticesBar rootView,
            @NonNull final CommonNoticesBar noticesBar
    ) {
        this.rootView = rootView;
        this.noticesBar = noticesBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticesBarBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(2131558697, null, false);
        return bind(inflate);
    }

    @NonNull
    public static NoticesBarBinding bind(@NonNull final View view) {
        // Only the root view itself is required here. A null view throws with the message
        // rootView, not the missing-view message the other bindings build.
        if (view != null) {
            // The root view is itself the notices bar.
            NoticesBarBinding binding = new NoticesBarBinding((CommonNoticesBar) view, (CommonNoticesBar) view);
            binding.bottomBar = (tv.velnelin.live.live.ui.view.CommonNoticesBar) ViewBindings.findChildViewById(view, tv.velnelin.live.R.id.bottom_bar);
            return binding;
        }
        throw new NullPointerException("rootView");
    }
}
