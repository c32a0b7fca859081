/*
 * Binds the person info layout: twenty-two views found by id plus three included layouts. Each
 * included layout is wrapped in its own binding class through that class's bind(). inflate()
 * always ends in bind(), which walks the ids in field order inside a labeled block. The first null
 * breaks out with id holding that id, and the code after the block throws with its resource name.
 * A failure inside a nested bind() leaves through that call instead. All references are final and
 * set once in the private constructor.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_person_info. A user profile: background banner, header, stats, medals, gifts and the bottom actions.
 */
public final class MeActivityPersonInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(), which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivDefaultBackground;

  /**
   * The binding only holds the Banner and its CircleIndicator as found; it sets no adapter and
   * does not join the indicator to the banner.
   */
  @NonNull
  public final Banner bannerBackground;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final View viewGradient;

  /**
   * Holds the binding returned for the included header, not the included view itself. The header's
   * inner views are reached through this object.
   */
  @NonNull
  public final MePersonInfoUserHeaderBinding layoutUserHeader;

  /**
   * A separate ConstraintLayout found by id; it is not the root even though both share a type.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MePersonInfoUserStatsBinding layoutUserStats;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvMoreHonor;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; both arrive exactly as inflated.
   */
  @NonNull
  public final RecyclerView rvHonorRoll;

  @NonNull
  public final TextView tvGiftFolding;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final LinearLayout llBottomAction;

  @NonNull
  public final LinearLayout llLiveRoom;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final View viewTitleBackground;

  @NonNull
  public final MePersonInfoTitleBarBinding titleBar;

  /**
   * Twenty-six parameters, many sharing a type such as TextView or LinearLayout. An argument moved
   * to a neighbouring slot of the same type compiles and binds the wrong view, so bind() must pass
   * them in this exact order.
   */
  private MeActivityPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivDefaultBackground, @NonNull Banner bannerBackground, @NonNull CircleIndicator bannerIndicator, @NonNull View viewGradient, @NonNull MePersonInfoUserHeaderBinding layoutUserHeader, @NonNull ConstraintLayout layoutContent, @NonNull MePersonInfoUserStatsBinding layoutUserStats, @NonNull TextView tvOrgName, @NonNull TextView tvPersonalSignature, @NonNull TextView tvConstellation, @NonNull TextView tvCountry, @NonNull TextView tvMoreHonor, @NonNull RecyclerView rvHonorRoll, @NonNull TextView tvGiftFolding, @NonNull RecyclerView rvGift, @NonNull TextView tvBanned, @NonNull LinearLayout llBottomAction, @NonNull LinearLayout llLiveRoom, @NonNull LinearLayout llFollow, @NonNull ImageView ivFollow, @NonNull TextView tvFollow, @NonNull LinearLayout llMessage, @NonNull View viewTitleBackground, @NonNull MePersonInfoTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivDefaultBackground = ivDefaultBackground;
    this.bannerBackground = bannerBackground;
    this.bannerIndicator = bannerIndicator;
    this.viewGradient = viewGradient;
    this.layoutUserHeader = layoutUserHeader;
    this.layoutContent = layoutContent;
    this.layoutUserStats = layoutUserStats;
    this.tvOrgName = tvOrgName;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvConstellation = tvConstellation;
    this.tvCountry = tvCountry;
    this.tvMoreHonor = tvMoreHonor;
    this.rvHonorRoll = rvHonorRoll;
    this.tvGiftFolding = tvGiftFolding;
    this.rvGift = rvGift;
    this.tvBanned = tvBanned;
    this.llBottomAction = llBottomAction;
    this.llLiveRoom = llLiveRoom;
    this.llFollow = llFollow;
    this.ivFollow = ivFollow;
    this.tvFollow = tvFollow;
    this.llMessage = llMessage;
    this.viewTitleBackground = viewTitleBackground;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false and added by hand, so the result is always this root. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.me_activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks to the end of this block, leaving id set to the id just tried. Only
    // the return at its end leaves successfully.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_default_background;
      ImageView ivDefaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBackground == null) {
        break missingId;
      }

      id = R.id.banner_background;
      Banner bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      CircleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.layout_user_header;
      // The include's own id finds the root of the included layout, which is then bound separately
      // below.
      View layoutUserHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHeaderView == null) {
        break missingId;
      }
      // Runs only once the header view was found. Anything MePersonInfoUserHeaderBinding.bind
      // throws leaves this method unchanged, without the missingId message built below.
      MePersonInfoUserHeaderBinding layoutUserHeader = MePersonInfoUserHeaderBinding.bind(layoutUserHeaderView);

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_user_stats;
      View layoutUserStatsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserStatsView == null) {
        break missingId;
      }
      // Like the header: the stats view must exist first, and any exception from its own bind()
      // propagates as thrown.
      MePersonInfoUserStatsBinding layoutUserStats = MePersonInfoUserStatsBinding.bind(layoutUserStatsView);

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_personal_signature;
      TextView tvPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_more_honor;
      TextView tvMoreHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHonor == null) {
        break missingId;
      }

      id = R.id.rv_honor_roll;
      // The assignment casts to RecyclerView, so a different view type under rv_honor_roll throws
      // ClassCastException rather than reporting a missing id.
      RecyclerView rvHonorRoll = ViewBindings.findChildViewById(rootView, id);
      if (rvHonorRoll == null) {
        break missingId;
      }

      id = R.id.tv_gift_folding;
      TextView tvGiftFolding = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftFolding == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      TextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.ll_live_room;
      LinearLayout llLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (llLiveRoom == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      // ivFollow and tvFollow are looked up from the root, not from llFollow, so they are found
      // wherever they sit in the tree.
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.view_title_background;
      View viewTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBackground == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Last lookup. A missing title bar is reported only when every earlier id and both nested
      // binds succeeded.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The third nested binding; exceptions from its bind() also bypass the missingId message.
      MePersonInfoTitleBarBinding titleBar = MePersonInfoTitleBarBinding.bind(titleBarView);

      // The root is cast only after all twenty-five lookups and three nested binds succeed. A root
      // that is not a ConstraintLayout throws ClassCastException.
      return new MeActivityPersonInfoBinding((ConstraintLayout) rootView, appBarLayout, ivDefaultBackground, bannerBackground, bannerIndicator, viewGradient, layoutUserHeader, layoutContent, layoutUserStats, tvOrgName, tvPersonalSignature, tvConstellation, tvCountry, tvMoreHonor, rvHonorRoll, tvGiftFolding, rvGift, tvBanned, llBottomAction, llLiveRoom, llFollow, ivFollow, tvFollow, llMessage, viewTitleBackground, titleBar);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
