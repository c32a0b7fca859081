/*
 * Wraps an inflated audience-list layout in typed references to its child views. inflate builds
 * the tree with no parent and passes the root to bind. bind looks up thirteen required children in
 * a fixed order and stops at the first one it cannot find, throwing with that view's resource
 * name. Only when all are found does it build the binding. It then fills twelve optional public
 * fields by id, leaving any field null when the layout has no view with that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.live.component.LiveAudienceListView;

/**
 * The final fields are set once by the constructor and are annotated non-null. The mutable public
 * fields are written by bind after construction and can be null.
 */
public final class AudienceListBinding implements ViewBinding {

  /**
   * This and the fields after it, up to liveTimeIcon, are optional. findChildViewById returns null
   * when no descendant has the id, so a caller must null-check each one before using it.
   */
  public android.widget.TextView followButton;

  public tv.velnelin.live.common.ui.widget.UserAvatar anchorAvatar;

  public android.widget.TextView anchorName;

  public android.view.ViewStub luckyFlipperStub;

  public android.widget.TextView liveTimeText;

  public android.widget.TextView heatText;

  public android.widget.TextView profitText;

  public android.widget.TextView diamondRankButton;

  public android.widget.FrameLayout liveTimeLayout;

  public android.widget.LinearLayout anchorInfoLayout;

  public android.widget.ImageView networkIcon;

  public android.widget.ImageView liveTimeIcon;
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout. Every other stored
   * view was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LiveAudienceListView audienceList;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final UserAvatar hostAvatar;

  @NonNull
  public final ViewStub emptyStub;

  public AudienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveAudienceListView audienceList, @NonNull ImageView backImage,
      @NonNull ImageView moreImage, @NonNull ImageView shareImage,
      @NonNull LinearLayout bottomBar, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull TextView rankText, @NonNull TextView timeText, @NonNull UserAvatar hostAvatar,
      @NonNull ViewStub emptyStub) {
    this.rootView = rootView;
    this.audienceList = audienceList;
    this.backImage = backImage;
    this.moreImage = moreImage;
    this.shareImage = shareImage;
    this.bottomBar = bottomBar;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.rankText = rankText;
    this.timeText = timeText;
    this.hostAvatar = hostAvatar;
    this.emptyStub = emptyStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any container. The caller must add the returned root to a parent itself.
    return bind(inflater.inflate(2131558681, null, false));
  }

  @NonNull
  public static AudienceListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out. At that
    // point id holds the id that failed. For example, if audienceList and backImage are found but
    // moreImage is not, id is left at moreImage's id and the exception names that view.
    missingId: {
      id = 2131361933;
      // The lookups run in this order. When several views are missing, only the first one in this
      // order is reported.
      LiveAudienceListView audienceList = ViewBindings.findChildViewById(rootView, id);
      if (audienceList == null) {
        break missingId;
      }

      id = 2131362826;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131362903;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = 2131362965;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = 2131363119;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = 2131363136;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363815;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364230;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364260;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131364326;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = 2131363856;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = 2131364578;
      ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      // rootView is cast only after every required lookup succeeds. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view exception.
      AudienceListBinding binding = new AudienceListBinding((ConstraintLayout) rootView, audienceList, backImage,
          moreImage, shareImage, bottomBar, headerLayout, titleText, subtitleText, countText,
          rankText, timeText, hostAvatar, emptyStub);
      // These lookups never break out of the block. A missing id leaves the field null. A view of
      // another class under that id throws ClassCastException at the cast.
      binding.followButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.follow_button);
      binding.anchorAvatar = (tv.velnelin.live.common.ui.widget.UserAvatar) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.anchor_avatar);
      binding.anchorName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.anchor_name);
      binding.luckyFlipperStub = (android.view.ViewStub) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.lucky_flipper_stub);
      binding.liveTimeText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.live_time_text);
      binding.heatText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.heat_text);
      binding.profitText = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.profit_text);
      binding.diamondRankButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.diamond_rank_button);
      binding.liveTimeLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.live_time_layout);
      binding.anchorInfoLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.anchor_info_layout);
      binding.networkIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.network_icon);
      binding.liveTimeIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.live_time_icon);
      return binding;
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a missing required view when bind runs, not later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
