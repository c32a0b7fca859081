/*
 * Binds a layout rooted at a ConstraintLayout that contains a nested card container, an avatar, a
 * name, a subtitle and a BLTextView button. bind looks up eight children in a fixed order and
 * stops at the first one missing. Three of them, a guideline, a close image and a second subtitle
 * text view, must exist but are not stored. inflate creates the tree without a parent and passes
 * its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding7 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final BLTextView button;

  @NonNull
  public final BLTextView name;

  @NonNull
  public final TextView subtitle;

  public UserCardBinding7(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
      @NonNull BLTextView button, @NonNull TextView subtitle, @NonNull BLTextView name,
      @NonNull UserAvatar avatar) {
    this.rootView = rootView;
    this.card = card;
    this.button = button;
    this.subtitle = subtitle;
    this.name = name;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding7 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558794, null, false));
  }

  @NonNull
  public static UserCardBinding7 bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break leaves id holding the failed lookup, so the message built after the block names that
    // view.
    missingId: {
      id = 2131362272;
      ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362599;
      // This guideline uses the same ID as the lineD guideline in ClearScreenBinding. It is
      // checked for presence only.
      Guideline column = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (column == null) {
        break missingId;
      }

      id = 2131362776;
      // This view is checked and then dropped, so the binding exposes no close view even though
      // the layout must contain one.
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131363896;
      BLTextView button = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131364260;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364374;
      BLTextView name = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131364462;
      TextView subtitleId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleId == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar avatar = (UserAvatar) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The arguments follow the constructor order: card,
      // button, subtitle, name, avatar.
      return new UserCardBinding7((ConstraintLayout) rootView, card, button, subtitle, name,
          avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
