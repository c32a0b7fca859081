/*
 * Collects the views of a scrollable layout into one object, including two nested bindings built
 * from included sub-layouts. inflate creates a detached tree from a fixed layout resource and
 * passes it to bind. bind searches that tree for each required child by ID and turns the two
 * include roots into their own binding objects along the way. It then either constructs this
 * binding or throws an exception naming the first view it could not find. The root must be a
 * NestedScrollView.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.CardTextBinding;
import app.ui.binding.UserCardBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Implements ViewBinding so generic code can reach the NestedScrollView root through getRoot.
 */
public final class MeFragmentMeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Holds the object that CardTextBinding.bind returned for the included sub-layout, not the
   * included view itself.
   */
  @NonNull
  public final CardTextBinding includeHeader;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivBackgroud;

  @NonNull
  public final BLView ivBadge;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Holds the UserCardBinding built from the view that bind finds under the local name
   * footerInclude, not that view.
   */
  @NonNull
  public final UserCardBinding footerInclude;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final BLConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final BLConstraintLayout contentLayout;

  /**
   * Stores the 28 arguments without checks. Only bind guarantees that they are non-null and that
   * the two nested bindings were built from views found in this tree.
   */
  public MeFragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull CardTextBinding includeHeader, @NonNull ConstraintLayout statusLayout,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivBackgroud,
      @NonNull BLView ivBadge, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull UserCardBinding footerInclude, @NonNull ConstraintLayout actionLayout,
      @NonNull BLConstraintLayout infoLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView rateText,
      @NonNull TextView addressText, @NonNull TextView noteText, @NonNull TextView nameText,
      @NonNull BLTextView tagText, @NonNull TextView phoneText, @NonNull TextView remarkText,
      @NonNull TextView reviewText, @NonNull TextView emailText, @NonNull TextView badgeText,
      @NonNull BLConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.statusLayout = statusLayout;
    this.frameContainer = frameContainer;
    this.ivBackgroud = ivBackgroud;
    this.ivBadge = ivBadge;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.footerInclude = footerInclude;
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.rateText = rateText;
    this.addressText = addressText;
    this.noteText = noteText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.phoneText = phoneText;
    this.remarkText = remarkText;
    this.reviewText = reviewText;
    this.emailText = emailText;
    this.badgeText = badgeText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached because of the null parent and attachToRoot set to false, so
    // the caller must attach getRoot.
    View view = inflater.inflate(2131559084, null, false);
    return bind(view);
  }

  @NonNull
  public static MeFragmentMeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the ID that failed, and the
    // throw after the block reports that ID.
    missingId: {
      id = 2131362198;
      // Presence-only check with no field. The same applies to mainLayout, imageFlow and
      // imageBadge below, and the absence of any of them still fails the bind.
      BLConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = 2131362212;
      // Typed as a plain View because its only use is as the root handed to CardTextBinding.bind.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Built as soon as its root is found, before the remaining lookups. An exception from this
      // nested bind ends the outer bind at once, ahead of any later missing-view check.
      CardTextBinding binding_includeHeader = CardTextBinding.bind(includeHeader);

      id = 2131362287;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = 2131362492;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = 2131362533;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362546;
      // A constraint helper that is looked up only to confirm it is present.
      Flow imageFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageFlow == null) {
        break missingId;
      }

      id = 2131362715;
      ImageView ivBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroud == null) {
        break missingId;
      }

      id = 2131362771;
      BLView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = 2131362873;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = 2131362945;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362981;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362999;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // The resulting nested binding, not the footerInclude view, is what the constructor
      // receives.
      UserCardBinding binding_includeUser = UserCardBinding.bind(footerInclude);

      id = 2131363537;
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131363715;
      BLConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131363786;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363787;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363789;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131363791;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131363793;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This ID is out of numeric order among its neighbours. The order of the lookups, not the
      // order of the IDs, decides which missing view gets reported when several are absent.
      id = 2131364064;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363819;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = 2131363830;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131363837;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131363839;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364291;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131363867;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131363869;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = 2131364508;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = 2131364509;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131364510;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131364642;
      BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reached only after all 31 lookups succeed. The root is cast to NestedScrollView, so
      // another root type throws ClassCastException, and the two nested bindings take the places
      // of their include views.
      return new MeFragmentMeBinding((NestedScrollView) rootView, binding_includeHeader,
          statusLayout, frameContainer, ivBackgroud, ivBadge, imageOne, imageTwo,
          binding_includeUser, actionLayout, infoLayout, titleText, subtitleText, dateText, timeText,
          priceText, countText, rateText, addressText, noteText, nameText, tagText, phoneText,
          remarkText, reviewText, emailText, badgeText, contentLayout);
    }
    // Turns the ID of the failed lookup into its resource name. For example, if contentLayout is
    // absent, every earlier lookup passed and the message names that last entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException at bind time, rather than as a
    // null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
