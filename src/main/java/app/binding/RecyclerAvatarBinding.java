/*
 * Binds a ConstraintLayout root holding a RecyclerView, an action text and a UserAvatar. bind
 * requires four children in a fixed order, including a card it does not keep. It throws with the
 * resource name of the first one missing. On success it casts the root and stores it with the
 * other three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

/**
 * RecyclerView加1个头像
 */
public final class RecyclerAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final UserAvatar avatar;

  public RecyclerAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView actionText,
      @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller adds getRoot() to a view tree.
    return bind(inflater.inflate(2131558822, null, false));
  }

  @NonNull
  public static RecyclerAvatarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362206;
      // card is checked only so that bind fails without it; it is not passed to the constructor.
      BLConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363156;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364074;
      BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131364573;
      // avatar is looked up last, so its id is reported only when all earlier children exist.
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all four children are present.
      return new RecyclerAvatarBinding((ConstraintLayout) rootView, recyclerView, actionText,
          avatar);
    }
    // id is the last value assigned before the break, e.g. 2131364074 when the action text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
