/*
 * Resolves five views of a ConstraintLayout root into final fields: a toolbar, a UserAvatar, a
 * name TextView, a StateLayout and a RecyclerView. inflate feeds the freshly inflated root into
 * bind. bind walks the ids in a fixed order, stops at the first one not found, and otherwise calls
 * the private constructor with every view.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;

/**
 * View binding of R.layout.me_activity_honor_roll. Medal wall of a user.
 */
public final class MeActivityHonorRollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as UserAvatar, so the view carrying id avatar must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final RecyclerView resultList;

  private MeActivityHonorRollBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull UserAvatar avatar, @NonNull TextView nameText, @NonNull StateLayout stateLayout, @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.nameText = nameText;
    this.stateLayout = stateLayout;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityHonorRollBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityHonorRollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; the addView step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.me_activity_honor_roll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityHonorRollBinding bind(@NonNull View rootView) {
    int id;
    // Shared exit for missing views: a break skips the constructor and reaches the throw.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The generic lookup is cast to UserAvatar at this assignment, so a view of another class
      // with this id fails with ClassCastException, not the missing-view message.
      id = R.id.avatar;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all five were non-null.
      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      return new MeActivityHonorRollBinding((ConstraintLayout) rootView, toolbar, avatar, nameText, stateLayout, resultList);
    }
    // Names the id that the last failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
