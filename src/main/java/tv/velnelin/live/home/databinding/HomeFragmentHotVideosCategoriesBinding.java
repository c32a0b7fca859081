/*
 * Gives typed access to the hot-videos categories fragment's root ConstraintLayout and six
 * required descendants. They are a TabLayout, a LinearLayout holding two TextViews and an avatar
 * RecyclerView, and a ViewPager2. Both inflate overloads end in bind, which finds the ids in
 * declaration order and builds the instance only when all six are present. The first missing id
 * ends the lookup with a NullPointerException naming it. Filling the tabs, the avatar list and the
 * pager is up to the caller.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import tv.velnelin.live.R;

/**
 * Views of R.layout.home_fragment_hot_videos_categories (HotVideosCategoriesFragment): category tabs, the game strip (let-play text, playing text and avatars) and the pager of live lists.
 */
public final class HomeFragmentHotVideosCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Separate from viewPager; the binding does not connect tabs to pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds tvLetPlay, tvPlaying and rvAvatar as a group, so hiding this layout hides all three at
   * once.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvLetPlay;

  @NonNull
  public final TextView tvPlaying;

  /**
   * Shows avatars only once the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvAvatar;

  /**
   * Needs an adapter from the caller before it shows any page.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private HomeFragmentHotVideosCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull LinearLayout contentLayout, @NonNull TextView tvLetPlay, @NonNull TextView tvPlaying, @NonNull RecyclerView rvAvatar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.tvLetPlay = tvLetPlay;
    this.tvPlaying = tvPlaying;
    this.rvAvatar = rvAvatar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHotVideosCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHotVideosCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_hot_videos_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHotVideosCategoriesBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // Each id is assigned before its search, so a break leaves it naming the first view not found,
    // for example R.id.rv_avatar when only the avatar list is absent.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_let_play;
      TextView tvLetPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetPlay == null) {
        break missingId;
      }

      id = R.id.tv_playing;
      TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException.
      return new HomeFragmentHotVideosCategoriesBinding((ConstraintLayout) rootView, tabLayout, contentLayout, tvLetPlay, tvPlaying, rvAvatar, viewPager);
    }
    // Produces the package:id/name text, for example ending in id/view_pager, placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
