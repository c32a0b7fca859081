/*
 * Wraps the PK panel layout in typed fields covering its left and right halves, effect animations,
 * ranking views, top and bottom bars, time and status text. bind walks eighteen required ids in a
 * fixed order and stops at the first one not found, throwing a NullPointerException with its
 * resource name. If all of them resolve, bind passes the root and seventeen of the views to the
 * constructor; the guideline is checked but not kept. Every field is final and non-null once bind
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.R;
import tv.velnelin.live.common.ui.widget.UserAvatar;
import tv.velnelin.live.live.ui.view.PKBottomRankingView;
import tv.velnelin.live.live.ui.view.PKTopBar;

public final class PkPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LottieAnimationView effectCenter;

  @NonNull
  public final LottieAnimationView effectLeft;

  @NonNull
  public final LottieAnimationView effectRight;

  @NonNull
  public final BLLinearLayout bottomBar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final PKBottomRankingView leftRanking;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final PKTopBar topBar;

  /**
   * This is the androidx.legacy Space class, not android.widget.Space, so the spacer view in the
   * layout must be that class or the lookup cast throws ClassCastException.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final BLTextView statusText;

  @NonNull
  public final PKBottomRankingView rightRanking;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments follow the order in which bind finds the views (close button, halves, images,
   * effects, avatar, bars, rankings, container, texts), not field order. Swapping same-typed
   * neighbours such as leftImage and rightImage still compiles.
   */
  public PkPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull ConstraintLayout leftLayout, @NonNull ConstraintLayout rightLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull LottieAnimationView effectCenter, @NonNull LottieAnimationView effectLeft,
      @NonNull LottieAnimationView effectRight, @NonNull UserAvatar avatar,
      @NonNull BLLinearLayout bottomBar, @NonNull PKBottomRankingView leftRanking,
      @NonNull Space spacer, @NonNull PKBottomRankingView rightRanking, @NonNull PKTopBar topBar,
      @NonNull FrameLayout frameContainer, @NonNull TextView timeText,
      @NonNull BLTextView statusText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeButton = closeButton;
    this.effectCenter = effectCenter;
    this.effectLeft = effectLeft;
    this.effectRight = effectRight;
    this.bottomBar = bottomBar;
    this.frameContainer = frameContainer;
    this.leftLayout = leftLayout;
    this.leftRanking = leftRanking;
    this.leftImage = leftImage;
    this.topBar = topBar;
    this.spacer = spacer;
    this.statusText = statusText;
    this.rightRanking = rightRanking;
    this.rightImage = rightImage;
    this.rightLayout = rightLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static PkPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and its layout_* attributes are not
    // applied.
    return bind(inflater.inflate(R.layout.panel_pk, null, false));
  }

  @NonNull
  public static PkPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // layoutLeft and layoutRight are stored as leftLayout and rightLayout.
      id = R.id.layoutLeft;
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // The guideline must be present for bind to succeed but is not stored.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.leftImage;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.effectCenter;
      // The three effect views are separate LottieAnimationView children; bind neither starts nor
      // configures any of them.
      LottieAnimationView effectCenter = ViewBindings.findChildViewById(rootView, id);
      if (effectCenter == null) {
        break missingId;
      }

      id = R.id.effectLeft;
      LottieAnimationView effectLeft = ViewBindings.findChildViewById(rootView, id);
      if (effectLeft == null) {
        break missingId;
      }

      id = R.id.effectRight;
      LottieAnimationView effectRight = ViewBindings.findChildViewById(rootView, id);
      if (effectRight == null) {
        break missingId;
      }

      // The pkAvatar id is stored as avatar.
      id = R.id.pkAvatar;
      UserAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BLLinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.leftRanking;
      PKBottomRankingView leftRanking = ViewBindings.findChildViewById(rootView, id);
      if (leftRanking == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.rightRanking;
      PKBottomRankingView rightRanking = ViewBindings.findChildViewById(rootView, id);
      if (rightRanking == null) {
        break missingId;
      }

      id = R.id.topBar;
      PKTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      BLTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // This positional call must match the constructor's order, and the root cast throws
      // ClassCastException if bind was handed something other than a ConstraintLayout.
      return new PkPanelBinding((ConstraintLayout) rootView, closeButton, layoutLeft, layoutRight,
          leftImage, rightImage, effectCenter, effectLeft, effectRight, avatar, bottomBar,
          leftRanking, spacer, rightRanking, topBar, frameContainer, timeText, statusText);
    }
    // Only reached through a break, with id left at the failing lookup. If, say, closeButton and
    // topBar are both absent, only closeButton is reported, because the walk stops at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
