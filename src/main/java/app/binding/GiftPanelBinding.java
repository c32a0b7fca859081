/*
 * Wraps a gift panel layout in typed references: a gift button, frame containers, several
 * background-styled image views and Lottie animation views. inflate builds the tree with no parent
 * and passes the root to bind. bind looks up the required children in a fixed order and throws
 * with the resource name of the first one it cannot find. After it constructs the binding, it
 * fills fourteen optional public fields by id, leaving a field null when the layout lacks that
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLImageView;

import tv.velnelin.live.live.component.gift.GiftButton;

/**
 * The final fields are set once by the constructor. The mutable public fields above them are
 * written by bind after construction and can be null.
 */
public final class GiftPanelBinding implements ViewBinding {

  /**
   * This and the fields after it, up to micApplyView, are optional. findChildViewById returns null
   * when no descendant has the id, so a caller must null-check each one before using it.
   */
  public android.widget.ImageView rtcCallIcon;

  public android.view.View giftShortcut;

  public android.widget.TextView rtcCallButton;

  public android.widget.ImageView pkButton;

  public android.widget.TextView moreButton;

  public android.widget.LinearLayout activityContainer;

  public android.widget.ImageView anchorMenuButton;

  public android.widget.ImageView menuButton;

  public android.widget.ImageView gameButton;

  public android.widget.ImageView toolButton;

  public com.airbnb.lottie.LottieAnimationView lottieEntry;

  public android.widget.FrameLayout wishContainer;

  public com.airbnb.lottie.LottieAnimationView lottieRtcLink;

  public android.widget.FrameLayout micApplyView;
  /**
   * This is the view passed to bind, cast to ConstraintLayout. getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GiftButton giftButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final BLImageView effectImage;

  @NonNull
  public final BLImageView closeImage;

  @NonNull
  public final BLImageView bannerImage;

  @NonNull
  public final BLImageView coverImage;

  @NonNull
  public final BLImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BLImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView effectAnimation;

  /**
   * The constructor only stores references. There are six BLImageView, two FrameLayout and two
   * LottieAnimationView parameters, so arguments swapped within a type still compile. The call in
   * bind must keep this parameter order.
   */
  public GiftPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiftButton giftButton, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout frameOverlay, @NonNull BLImageView effectImage,
      @NonNull BLImageView closeImage, @NonNull BLImageView bannerImage,
      @NonNull BLImageView coverImage, @NonNull BLImageView iconImage,
      @NonNull ImageView avatarImage, @NonNull BLImageView badgeImage,
      @NonNull LinearLayout infoLayout, @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView effectAnimation) {
    this.rootView = rootView;
    this.giftButton = giftButton;
    this.frameContainer = frameContainer;
    this.frameOverlay = frameOverlay;
    this.effectImage = effectImage;
    this.closeImage = closeImage;
    this.bannerImage = bannerImage;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.animationView = animationView;
    this.effectAnimation = effectAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against a container. The caller must add the returned root to a parent.
    return bind(inflater.inflate(2131558680, null, false));
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, and id then holds the id of the failed lookup. For
    // example, if giftButton and frameContainer are found but frameOverlay is not, id stays at
    // frameOverlay's id and the exception names it. With several views missing, only the first in
    // this order is reported.
    missingId: {
      id = 2131362029;
      GiftButton giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = 2131362508;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362524;
      FrameLayout frameOverlay = ViewBindings.findChildViewById(rootView, id);
      if (frameOverlay == null) {
        break missingId;
      }

      id = 2131362781;
      // findChildViewById is generic, so the result is checked against the declared type when it
      // is assigned. A view of another class under this id throws ClassCastException, not the
      // missing-view exception.
      BLImageView effectImage = ViewBindings.findChildViewById(rootView, id);
      if (effectImage == null) {
        break missingId;
      }

      id = 2131362899;
      BLImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362917;
      BLImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = 2131362922;
      BLImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362931;
      BLImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362940;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362957;
      BLImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131363106;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363164;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363166;
      LottieAnimationView prettyTeamAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (prettyTeamAnimationView == null) {
        break missingId;
      }

      id = 2131363173;
      LottieAnimationView effectAnimation = ViewBindings.findChildViewById(rootView, id);
      if (effectAnimation == null) {
        break missingId;
      }

      id = 2131363641;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // rootView is cast only after all required lookups pass. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      GiftPanelBinding binding = new GiftPanelBinding((ConstraintLayout) rootView, giftButton, frameContainer,
          frameOverlay, effectImage, closeImage, bannerImage, coverImage, iconImage, avatarImage,
          badgeImage, infoLayout, animationView, effectAnimation);
      // These lookups never break out of the block. An absent id leaves the field null. A view of
      // another class under that id throws ClassCastException at its cast.
      binding.rtcCallIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.rtc_call_icon);
      binding.giftShortcut = (android.view.View) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.gift_shortcut);
      binding.rtcCallButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.rtc_call_button);
      binding.pkButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.pk_button);
      binding.moreButton = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.more_button);
      binding.activityContainer = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.activity_container);
      binding.anchorMenuButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.anchor_menu_button);
      binding.menuButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.menu_button);
      binding.gameButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.game_button);
      binding.toolButton = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tool_button);
      binding.lottieEntry = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.lottie_entry);
      binding.wishContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.wish_container);
      binding.lottieRtcLink = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.lottie_rtc_link);
      binding.micApplyView = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.mic_apply_view);
      return binding;
    }
    // getResourceName turns the failed id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a missing required view when bind runs, not later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
