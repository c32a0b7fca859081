/*
 * Holds the avatar, Lottie animation, name text and follow text of one suggested host, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks user_avatar,
 * LottieAnimationView, tv_name and tv_follow in that order. It returns a binding with all four
 * views set, or throws, naming the first absent id, so no field of a returned binding is null.
 */
package tv.velnelin.live.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;

/**
 * Views of R.layout.item_host, one suggested host on the Explore tab: avatar, the live animation, name and follow button.
 */
public final class ItemHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * UserAvatar comes from the app's widget package; the lookup's generic cast means a view of
   * another type under user_avatar fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final UserAvatar userAvatar;

  /**
   * The field has the same name as its type and its id. In expressions the name resolves to this
   * field, or to the local of the same name in bind; where a type is expected, it names the Lottie
   * class.
   */
  @NonNull
  public final LottieAnimationView LottieAnimationView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvFollow;

  private ItemHostBinding(@NonNull ConstraintLayout rootView, @NonNull UserAvatar userAvatar, @NonNull LottieAnimationView LottieAnimationView, @NonNull TextView tvName, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.LottieAnimationView = LottieAnimationView;
    this.tvName = tvName;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added only on request. With attachToParent true, a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHostBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves the absent view's id in it for the message
    // below.
    missingId: {
      id = R.id.user_avatar;
      UserAvatar userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.LottieAnimationView;
      // The first word is in type position and names the class; the second declares a local that
      // hides the field within this block.
      LottieAnimationView LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reaching this line means all four views were found. The root must be a ConstraintLayout,
      // or the cast throws a ClassCastException.
      return new ItemHostBinding((ConstraintLayout) rootView, userAvatar, LottieAnimationView, tvName, tvFollow);
    }
    // The full resource name of the absent id, in the form package:id/entry, makes up the end of
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
