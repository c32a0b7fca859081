/*
 * Keeps final references to the views of a withdrawal-record detail layout, so screen code can
 * fill them without further lookups. inflate builds the tree from a layout resource given as a
 * literal number, with no parent, and hands it straight to bind. bind runs fifty id checks in a
 * fixed order and throws a NullPointerException naming the first absent id. Only after every check
 * passes does it call the constructor, which stores the views it receives together with the root.
 * All fields are final and set once, so an instance never changes after it is built.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import tv.velnelin.live.common.ui.widget.TextImageView;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot() without knowing this
 * concrete type.
 */
public final class MeActivityWithdrawalRecordDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A container found below the root by id, so it is a different object from rootView. Its
   * declared type is BLConstraintLayout, and a view of another class at that id fails the cast in
   * bind.
   */
  @NonNull
  public final BLConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView copyIdView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final BLTextView tvAgency;

  @NonNull
  public final BLTextView subtitleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final BLTextView tvUrge;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final BLTextView tagView;

  @NonNull
  public final TextView footerView;

  /**
   * Typed as TextImageView from the app's common widget package. bind throws ClassCastException if
   * the view at this id is of another class.
   */
  @NonNull
  public final TextImageView badgeView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView summaryView;

  /**
   * Also a TextImageView, so the same cast rule as badgeView applies.
   */
  @NonNull
  public final TextImageView thumbView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final BLTextView tvConfirmReceipt;

  @NonNull
  public final BLTextView secondaryButton;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final BLTextView cancelButton;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView progressView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final BLTextView tvNotReceived;

  @NonNull
  public final TextView memberView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final BLTextView closeButton;

  /**
   * Declared as plain View, so it places no class constraint on the view found at its id.
   */
  @NonNull
  public final View dividerView;

  /**
   * Typed as BLView. The view at its id must be of that class or bind fails on the cast.
   */
  @NonNull
  public final BLView overlayView;

  public MeActivityWithdrawalRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout contentLayout, @NonNull ImageView iconView,
      @NonNull ImageView copyIdView, @NonNull MaterialToolbar toolbar,
      @NonNull BLTextView tvAgency, @NonNull BLTextView subtitleView, @NonNull TextView nameView,
      @NonNull TextView timeView, @NonNull TextView countView, @NonNull TextView statusView,
      @NonNull TextView dateView, @NonNull TextView priceView, @NonNull BLTextView tvUrge,
      @NonNull TextView descriptionView, @NonNull TextView noteView,
      @NonNull BLTextView tagView, @NonNull TextView footerView,
      @NonNull TextImageView badgeView, @NonNull TextView hintView, @NonNull TextView detailView,
      @NonNull TextView summaryView, @NonNull TextImageView thumbView,
      @NonNull TextView captionView, @NonNull TextView amountView, @NonNull TextView remarkView,
      @NonNull BLTextView tvConfirmReceipt, @NonNull BLTextView secondaryButton,
      @NonNull TextView infoView, @NonNull BLTextView cancelButton, @NonNull TextView errorView,
      @NonNull TextView progressView, @NonNull TextView balanceView, @NonNull TextView rankView,
      @NonNull BLTextView tvNotReceived, @NonNull TextView memberView,
      @NonNull TextView scoreView, @NonNull BLTextView closeButton, @NonNull View dividerView,
      @NonNull BLView overlayView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.copyIdView = copyIdView;
    this.toolbar = toolbar;
    this.tvAgency = tvAgency;
    this.subtitleView = subtitleView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.countView = countView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.tvUrge = tvUrge;
    this.descriptionView = descriptionView;
    this.noteView = noteView;
    this.tagView = tagView;
    this.footerView = footerView;
    this.badgeView = badgeView;
    this.hintView = hintView;
    this.detailView = detailView;
    this.summaryView = summaryView;
    this.thumbView = thumbView;
    this.captionView = captionView;
    this.amountView = amountView;
    this.remarkView = remarkView;
    this.tvConfirmReceipt = tvConfirmReceipt;
    this.secondaryButton = secondaryButton;
    this.infoView = infoView;
    this.cancelButton = cancelButton;
    this.errorView = errorView;
    this.progressView = progressView;
    this.balanceView = balanceView;
    this.rankView = rankView;
    this.tvNotReceived = tvNotReceived;
    this.memberView = memberView;
    this.scoreView = scoreView;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
  }

  /**
   * Returns the ConstraintLayout root, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout parameters are not
   * resolved against any parent. This class offers no overload that takes one.
   */
  @NonNull
  public static MeActivityWithdrawalRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The literal is the layout resource id passed to LayoutInflater. Every id checked in bind
    // must exist below the root of that layout.
    return bind(inflater.inflate(2131559068, null, false));
  }

  /**
   * Checks each required id in turn inside a labeled block. The first miss breaks to the shared
   * error path, and the constructor call is reached only when all fifty checks find a view.
   */
  @NonNull
  public static MeActivityWithdrawalRecordDetailBinding bind(@NonNull View rootView) {
    // Declared before the block so the code after it can read the id that failed.
    int id;
    missingId: {
      // First of the checks. The order of these blocks decides which id is reported when several
      // are missing.
      id = 2131362237;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = 2131362289;
      // Requested as BLConstraintLayout. A view of another class at this id fails the assignment
      // cast with ClassCastException instead of reaching the missing-view message.
      BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362721;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362802;
      ImageView copyIdView = ViewBindings.findChildViewById(rootView, id);
      if (copyIdView == null) {
        break missingId;
      }

      id = 2131362850;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131363760;
      // The lookup result is cast to MaterialToolbar on assignment, the same rule as for every
      // typed lookup here.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363911;
      BLTextView tvAgency = ViewBindings.findChildViewById(rootView, id);
      if (tvAgency == null) {
        break missingId;
      }

      id = 2131363912;
      BLTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131363913;
      TextView hostView = ViewBindings.findChildViewById(rootView, id);
      if (hostView == null) {
        break missingId;
      }

      id = 2131363914;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131363915;
      TextView viewsView = ViewBindings.findChildViewById(rootView, id);
      if (viewsView == null) {
        break missingId;
      }

      id = 2131363917;
      TextView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = 2131363918;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131363957;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131363958;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131363961;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = 2131363962;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131364011;
      BLTextView tvUrge = ViewBindings.findChildViewById(rootView, id);
      if (tvUrge == null) {
        break missingId;
      }

      id = 2131364038;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = 2131363810;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = 2131364045;
      BLTextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = 2131364046;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131364079;
      // Requested as TextImageView, one of two lookups of that type, the other being thumbView.
      TextImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = 2131364094;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = 2131364095;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131364119;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = 2131364120;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = 2131364163;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = 2131364164;
      TextImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = 2131364207;
      TextView cardLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardLabel == null) {
        break missingId;
      }

      id = 2131364208;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = 2131364249;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = 2131364250;
      TextView remarkView = ViewBindings.findChildViewById(rootView, id);
      if (remarkView == null) {
        break missingId;
      }

      id = 2131364282;
      BLTextView tvConfirmReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceipt == null) {
        break missingId;
      }

      id = 2131364293;
      BLTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131364294;
      TextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = 2131364295;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = 2131364334;
      BLTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131364357;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = 2131364449;
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131364450;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = 2131364456;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = 2131364459;
      TextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = 2131364491;
      BLTextView tvNotReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceived == null) {
        break missingId;
      }

      id = 2131364518;
      TextView memberView = ViewBindings.findChildViewById(rootView, id);
      if (memberView == null) {
        break missingId;
      }

      id = 2131364519;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = 2131364528;
      TextView imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = 2131364530;
      BLTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131364612;
      // The one lookup typed as plain View, so only its presence matters, not its class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131364624;
      // Requested as BLView; a plain View at this id would throw ClassCastException.
      BLView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Arguments follow the field declaration order. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new MeActivityWithdrawalRecordDetailBinding((ConstraintLayout) rootView, contentLayout, iconView, copyIdView,
          toolbar, tvAgency, subtitleView, nameView, timeView, countView, statusView, dateView,
          priceView, tvUrge, descriptionView, noteView, tagView, footerView, badgeView,
          hintView, detailView, summaryView, thumbView, captionView, amountView, remarkView,
          tvConfirmReceipt, secondaryButton, infoView, cancelButton, errorView, progressView,
          balanceView, rankView, tvNotReceived, memberView, scoreView, closeButton,
          dividerView, overlayView);
    }
    // id still holds the value from the failed check. For example, if every view except the one
    // checked last is present, its resource name, in the form package:id/entry, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, so a layout that lacks any of these ids fails as soon as the binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
