/*
 * Gives typed access to the views of one screen layout rooted in a CoordinatorLayout. inflate
 * produces a detached tree and passes it to bind. bind checks a fixed sequence of child ids one by
 * one, binds three included sub-layouts through their own binding classes, and only then builds
 * the instance. The first id that cannot be found stops the sequence and becomes a
 * NullPointerException naming that resource. A caller therefore gets either a binding with every
 * field set to a found view or nested binding, or no binding at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. It is typed as CoordinatorLayout because bind casts the
   * root to that class.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomApp;

  @NonNull
  public final BLConstraintLayout bottomDrawerItemBg;

  @NonNull
  public final BLView bottomTool;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageView collapsingLayoutImage;

  /**
   * Nested binding for an included layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final GiftItemBinding includeItemInfo;

  /**
   * A second nested binding, built by UserCardBinding.bind from the view found under its own id.
   */
  @NonNull
  public final UserCardBinding includeOwner;

  /**
   * A third nested binding, of type GridMenuBinding, for another included layout.
   */
  @NonNull
  public final GridMenuBinding includeToolbar;

  @NonNull
  public final BLLinearLayout llAction;

  /**
   * A LottieAnimationView held like any other child. bind only checks that it is present and of
   * this class.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * recyclerView and rvBottomApp are both RecyclerView and are told apart only by the id each was
   * found under.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBottomApp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final BLTextView tvCornerMarkText1;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvItemDesc1;

  @NonNull
  public final BLTextView tvShareFollow;

  public HomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bannerContainer, @NonNull Banner banner,
      @NonNull ConstraintLayout bottomApp,
      @NonNull BLConstraintLayout bottomDrawerItemBg, @NonNull BLView bottomTool,
      @NonNull CircleIndicator circleIndicator, @NonNull ImageView collapsingLayoutImage,
      @NonNull GiftItemBinding includeItemInfo, @NonNull UserCardBinding includeOwner,
      @NonNull GridMenuBinding includeToolbar, @NonNull BLLinearLayout llAction,
      @NonNull LottieAnimationView loading, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvBottomApp,
      @NonNull Toolbar toolbar, @NonNull TextView tvCardType,
      @NonNull BLTextView tvCornerMarkText1, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDesc1, @NonNull BLTextView tvFollow, @NonNull TextView tvFollowCount,
      @NonNull TextView tvItemDesc1, @NonNull BLTextView tvShareFollow) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerContainer = bannerContainer;
    this.banner = banner;
    this.bottomApp = bottomApp;
    this.bottomDrawerItemBg = bottomDrawerItemBg;
    this.bottomTool = bottomTool;
    this.circleIndicator = circleIndicator;
    this.collapsingLayoutImage = collapsingLayoutImage;
    this.includeItemInfo = includeItemInfo;
    this.includeOwner = includeOwner;
    this.includeToolbar = includeToolbar;
    this.llAction = llAction;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvBottomApp = rvBottomApp;
    this.toolbar = toolbar;
    this.tvCardType = tvCardType;
    this.tvCornerMarkText1 = tvCornerMarkText1;
    this.tvCreateTime = tvCreateTime;
    this.tvDesc1 = tvDesc1;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvItemDesc1 = tvItemDesc1;
    this.tvShareFollow = tvShareFollow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree is detached and has no container. Callers must add getRoot() to a parent
    // before it can be shown.
    return bind(inflater.inflate(2131559053, null, false));
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    // Lookups run in this fixed order, which differs from field order. When several views are
    // absent, the message names whichever comes first here: if the banner and toolbar ids are both
    // missing, the banner id is reported.
    missingId: {
      id = 2131361924;
      // findChildViewById is generic, so Java casts its result to the declared type. A view found
      // under this id but of another class fails with ClassCastException here, not with the
      // missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131361944;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = 2131361945;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362120;
      ConstraintLayout bottomAppRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppRoot == null) {
        break missingId;
      }

      id = 2131362108;
      ConstraintLayout bottomApp = ViewBindings.findChildViewById(rootView, id);
      if (bottomApp == null) {
        break missingId;
      }

      id = 2131362209;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131362213;
      BLConstraintLayout bottomDrawerItemBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawerItemBg == null) {
        break missingId;
      }

      id = 2131362628;
      BLView bottomTool = ViewBindings.findChildViewById(rootView, id);
      if (bottomTool == null) {
        break missingId;
      }

      id = 2131362676;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = 2131362826;
      ImageView collapsingLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayoutImage == null) {
        break missingId;
      }

      id = 2131362998;
      View includeItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeItemInfo == null) {
        break missingId;
      }
      // The included root is bound immediately, so the nested binding exists before the outer one
      // is complete.
      GiftItemBinding binding_includeItemInfo = GiftItemBinding.bind(includeItemInfo);

      id = 2131362999;
      View includeOwner = ViewBindings.findChildViewById(rootView, id);
      if (includeOwner == null) {
        break missingId;
      }
      // Same pattern for this include: find its root by id, then hand that root to the included
      // layout's own bind.
      UserCardBinding binding_includeOwner = UserCardBinding.bind(includeOwner);

      id = 2131363000;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The last of the three includes. After this step only plain views are looked up.
      GridMenuBinding binding_includeToolbar = GridMenuBinding.bind(includeToolbar);

      id = 2131363112;
      BLLinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = 2131363169;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = 2131363306;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131363557;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363545;
      RecyclerView rvBottomApp = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomApp == null) {
        break missingId;
      }

      id = 2131363760;
      // Declared as the androidx.appcompat Toolbar, so the view under this id must be that class
      // or a subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363761;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131363901;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = 2131363786;
      BLTextView tvCornerMarkText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerMarkText1 == null) {
        break missingId;
      }

      id = 2131363796;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = 2131363989;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = 2131363806;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = 2131364123;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = 2131363827;
      TextView tvItemDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc1 == null) {
        break missingId;
      }

      id = 2131363831;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363860;
      BLTextView tvShareFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFollow == null) {
        break missingId;
      }

      // Arguments are positional and follow constructor order, not lookup order. Swapping two
      // same-typed arguments, such as recyclerView and rvBottomApp or two of the TextViews, would
      // compile and silently cross the fields.
      return new HomeScreenBinding((CoordinatorLayout) rootView, appBar, bannerContainer, banner,
          bottomApp, bottomDrawerItemBg, bottomTool, circleIndicator,
          collapsingLayoutImage, binding_includeItemInfo, binding_includeOwner,
          binding_includeToolbar, llAction, loading, nestedScrollView, recyclerView, rvBottomApp,
          toolbar, tvCardType, tvCornerMarkText1, tvCreateTime, tvDesc1, tvFollow, tvFollowCount,
          tvItemDesc1, tvShareFollow);
    }
    // Reached only through a break. At that point id still holds the value assigned just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
