/*
 * Gives typed access to the discovery page's root FrameLayout and eleven required descendant
 * views. These are a StateLayout, a Banner, a MarqueeView, four LinearLayout sections and four
 * RecyclerViews. Both inflate overloads end in bind, which resolves the ids in declaration order
 * and builds the instance only when all eleven exist. The first missing id ends the search with a
 * NullPointerException naming it. Each list, the banner and the marquee still need the caller to
 * give them data.
 */
package tv.velnelin.live.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.statelayout.StateLayout;
import com.youth.banner.Banner;
import tv.velnelin.live.R;
import tv.velnelin.live.base.view.marqueeview.MarqueeView;

/**
 * Views of R.layout.home_fragment_game_list (HomeNewGameListFragment, the Discovery page): state layout, banner, winners marquee, and the four game lists in their sections.
 */
public final class HomeFragmentGameListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it to the host.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The StateLayout that switches the page between its content and other states such as loading,
   * empty or error. The switching is driven by the caller.
   */
  @NonNull
  public final StateLayout emptyStateLayout;

  /**
   * The section layouts are held separately from their RecyclerViews, so a whole section can be
   * shown or hidden without touching its list.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Needs an adapter and data from the caller before it shows anything.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * recyclerOne to recyclerFour are independent RecyclerViews; each needs its own layout manager
   * and adapter before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private HomeFragmentGameListBinding(@NonNull FrameLayout rootView, @NonNull StateLayout emptyStateLayout, @NonNull LinearLayout topLayout, @NonNull Banner bannerView, @NonNull LinearLayout infoLayout, @NonNull MarqueeView marqueeView, @NonNull RecyclerView recyclerOne, @NonNull LinearLayout sideLayout, @NonNull RecyclerView recyclerTwo, @NonNull LinearLayout bottomLayout, @NonNull RecyclerView recyclerThree, @NonNull RecyclerView recyclerFour) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.topLayout = topLayout;
    this.bannerView = bannerView;
    this.infoLayout = infoLayout;
    this.marqueeView = marqueeView;
    this.recyclerOne = recyclerOne;
    this.sideLayout = sideLayout;
    this.recyclerTwo = recyclerTwo;
    this.bottomLayout = bottomLayout;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and attaches below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentGameListBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // A break leaves id on the view that failed. If everything up to side_layout is found but
    // recycler_two is not, the message names recycler_two.
    missingId: {
      id = R.id.empty_state_layout;
      StateLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // Banner and MarqueeView are looked up like any view; only their class must match the
      // layout, or the assignment throws ClassCastException.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.side_layout;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.recycler_two;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recycler_three;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.recycler_four;
      RecyclerView recyclerFour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFour == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException.
      return new HomeFragmentGameListBinding((FrameLayout) rootView, emptyStateLayout, topLayout, bannerView, infoLayout, marqueeView, recyclerOne, sideLayout, recyclerTwo, bottomLayout, recyclerThree, recyclerFour);
    }
    // Turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
