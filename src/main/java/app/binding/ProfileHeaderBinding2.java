/*
 * Binds a BLConstraintLayout profile header with two UserAvatar views, a Lottie animation, a
 * RecyclerView and three text views. inflate creates the layout with no parent. bind looks up
 * eight child IDs in order and throws NullPointerException naming the first missing one. A
 * FrameLayout is required first but not stored, so the binding exposes seven views plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class ProfileHeaderBinding2 implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final UserAvatar badge;

  @NonNull
  public final TextView count;

  @NonNull
  public final LottieAnimationView lottieAnimationView7;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * badge is the last constructor parameter although it is the second field declared, and count
   * sits between recycler and subtitle. bind passes its arguments in this parameter order.
   */
  public ProfileHeaderBinding2(@NonNull BLConstraintLayout rootView, @NonNull UserAvatar avatar,
      @NonNull LottieAnimationView lottieAnimationView7, @NonNull RecyclerView recycler,
      @NonNull TextView count, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull UserAvatar badge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.lottieAnimationView7 = lottieAnimationView7;
    this.recycler = recycler;
    this.count = count;
    this.subtitle = subtitle;
    this.title = title;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558797, null, false));
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362513;
      // The frame must exist for bind to succeed but is not passed to the constructor.
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362699;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363179;
      LottieAnimationView lottieAnimationView7 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView7 == null) {
        break missingId;
      }

      id = 2131363469;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // count uses ID 2131363987, the same value TextPairBinding2 binds as detail. Each lookup is
      // limited to its own root.
      id = 2131363987;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = 2131364432;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131364463;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so the error message names badge only when every earlier view was found.
      id = 2131364573;
      UserAvatar badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The root cast
      // needs a BLConstraintLayout.
      return new ProfileHeaderBinding2((BLConstraintLayout) rootView, avatar, lottieAnimationView7,
          recycler, count, subtitle, title, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
