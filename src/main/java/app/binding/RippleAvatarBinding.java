/*
 * Binds an avatar tile under a ConstraintLayout root: a glow image, a UserAvatar, mic and status
 * icons, a name TextView and a RippleWaveView. bind looks up eight children in order and returns
 * only when all of them exist. It also checks a FrameLayout and a LinearLayout, which are required
 * for success but not exposed as fields. Any absent child ends the block, and the method throws
 * with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.live.ui.widget.RippleWaveView;

public final class RippleAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView glowImage;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RippleWaveView rippleView;

  public RippleAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView glowImage,
      @NonNull UserAvatar avatar, @NonNull ImageView micIcon, @NonNull ImageView statusIcon,
      @NonNull TextView nameText, @NonNull RippleWaveView rippleView) {
    this.rootView = rootView;
    this.glowImage = glowImage;
    this.avatar = avatar;
    this.micIcon = micIcon;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.rippleView = rippleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RippleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent LayoutParams; the
    // caller must add it to a container.
    return bind(inflater.inflate(2131558900, null, false));
  }

  @NonNull
  public static RippleAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if this container and later views are all missing, the message reports
      // this one.
      id = 2131362498;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = 2131362752;
      ImageView glowImage = ViewBindings.findChildViewById(rootView, id);
      if (glowImage == null) {
        break missingId;
      }

      id = 2131362766;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362817;
      ImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = 2131362896;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Must exist for bind to succeed, although the constructor takes no such view.
      id = 2131363124;
      LinearLayout statusIconCard = ViewBindings.findChildViewById(rootView, id);
      if (statusIconCard == null) {
        break missingId;
      }

      id = 2131364260;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364592;
      RippleWaveView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: glow, avatar, mic, status, name, ripple.
      return new RippleAvatarBinding((ConstraintLayout) rootView, glowImage, avatar, micIcon,
          statusIcon, nameText, rippleView);
    }
    // Reached only through a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
