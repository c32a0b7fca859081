package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.UserInfoView;

/**
 * Holds a BLTextView name label and a UserInfoView under a ConstraintLayout root.
 */
public final class UserInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final UserInfoView userInfo;

  public UserInfoItemBinding(@NonNull ConstraintLayout root, @NonNull BLTextView tvStatus,
      @NonNull UserInfoView userInfo) {
    this.root = root;
    this.tvStatus = tvStatus;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static UserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558490, null, false));
  }

  @NonNull
  public static UserInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its resource name.
    int id;
    // Both children are required. If both are missing, tvStatus is the one named because it is
    // checked first.
    missingId: {
      id = 2131364427;
      BLTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = 2131364583;
      UserInfoView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // Cast runs after the lookups, so a root of another class throws ClassCastException here.
      return new UserInfoItemBinding((ConstraintLayout) rootView, tvStatus, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
