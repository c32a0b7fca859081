/*
 * Binds the me_activity_wallet_record layout, a ConstraintLayout root holding an icon, a tab strip
 * and a ViewPager2, to typed final fields. The inflate overloads build the tree and delegate to
 * bind. bind checks the three ids in order and reports the first absent one by its resource name.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_wallet_record. Wallet history tabs.
 */
public final class MeActivityWalletRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  private MeActivityWalletRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.icon = icon;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.me_activity_wallet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityWalletRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id of the missing view.
    // For example, if icon and tabs are present but pager is absent, id ends as R.id.pager.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast comes last, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new MeActivityWalletRecordBinding((ConstraintLayout) rootView, icon, tabs, pager);
    }
    // getResourceName turns the id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
