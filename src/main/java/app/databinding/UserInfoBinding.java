/*
 * Binds two BLTextView labels and a UserInfoView beneath a ConstraintLayout root, plus one extra
 * field that refers to the same label object as levelText. bind resolves three ids in order and
 * throws at the first one missing. The constructor fills both levelText and tvPermission from one
 * argument.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserInfoView;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView nameText;

  @NonNull
  public final BLTextView levelText;

  /** The same view as levelText, under the name the admin list reads (the permission label). */
  @NonNull
  public final BLTextView tvPermission;

  @NonNull
  public final UserInfoView userInfo;

  public UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView nameText,
      @NonNull BLTextView levelText, @NonNull UserInfoView userInfo) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.levelText = levelText;
    // Both fields are final and hold one object, so text or styling set through either name
    // changes the same view; the constructor has no separate parameter for it.
    this.tvPermission = levelText;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is detached and drops its own layout_ attributes until a
    // container adds it.
    return bind(inflater.inflate(2131558529, null, false));
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131364311;
      BLTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364416;
      BLTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131364583;
      // The last lookup, cast to UserInfoView. If both labels are found but this one is not, id
      // holds this value and the message names it.
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three children are found and throws
      // ClassCastException if the root has another type.
      return new UserInfoBinding((ConstraintLayout) rootView, nameText, levelText, userInfo);
    }
    // getResourceName returns the package:type/name form used in the message, or throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
