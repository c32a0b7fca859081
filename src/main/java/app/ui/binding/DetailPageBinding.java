package app.ui.binding;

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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

/**
 * Binding for a scrolling detail page. The root is a NestedScrollView, and two included layouts
 * are exposed as nested bindings rather than views.
 */
public final class DetailPageBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is a binding, not a view. The header's own views are reached through its fields.
   */
  @NonNull
  public final CardTextBinding includeHeader;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final BLView overlayView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Like includeHeader, this is a nested binding built from an included view.
   */
  @NonNull
  public final UserCardBinding includeUser;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final BLConstraintLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final BLTextView tagText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final BLConstraintLayout commentLayout;

  /**
   * Arguments must follow this parameter order exactly. Many are TextViews, so swapping two of
   * them still compiles but binds the wrong views.
   */
  public DetailPageBinding(@NonNull NestedScrollView rootView,
      @NonNull CardTextBinding includeHeader, @NonNull ConstraintLayout mainContent,
      @NonNull FrameLayout imageContainer, @NonNull ImageView coverImage,
      @NonNull BLView overlayView, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull UserCardBinding includeUser, @NonNull ConstraintLayout actionLayout,
      @NonNull BLConstraintLayout infoLayout, @NonNull TextView titleText,
      @NonNull TextView subText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView dateTime,
      @NonNull TextView localText, @NonNull TextView noticeText, @NonNull TextView nameText,
      @NonNull BLTextView tagText, @NonNull TextView labelText, @NonNull TextView remarkText,
      @NonNull TextView reviewText, @NonNull TextView contentText, @NonNull TextView badgeText,
      @NonNull BLConstraintLayout commentLayout) {
    // All fields are final and assigned once here. Every one is non-null after bind succeeds.
    this.rootView = rootView;
    this.includeHeader = includeHeader;
    this.mainContent = mainContent;
    this.imageContainer = imageContainer;
    this.coverImage = coverImage;
    this.overlayView = overlayView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.includeUser = includeUser;
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subText = subText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateTime = dateTime;
    this.localText = localText;
    this.noticeText = noticeText;
    this.nameText = nameText;
    this.tagText = tagText;
    this.labelText = labelText;
    this.remarkText = remarkText;
    this.reviewText = reviewText;
    this.contentText = contentText;
    this.badgeText = badgeText;
    this.commentLayout = commentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent. The caller must attach it, and root layout params are
    // not resolved against any container.
    View view = inflater.inflate(2131559084, null, false);
    return bind(view);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view. id then names that view in
    // the exception.
    missingId: {
      id = 2131362198;
      BLConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = 2131362212;
      // The include is found as a plain View and then handed to its own binding class.
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // If CardTextBinding.bind throws, the exception leaves this method directly, and no later
      // lookup here runs.
      CardTextBinding binding_includeHeader = CardTextBinding.bind(includeHeader);

      id = 2131362287;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = 2131362492;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = 2131362533;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = 2131362546;
      Flow imageFlow = ViewBindings.findChildViewById(rootView, id);
      if (imageFlow == null) {
        break missingId;
      }

      id = 2131362715;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131362771;
      BLView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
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
      // Same pattern as the header include: the nested binding is built from this view before the
      // remaining lookups continue.
      View includeUser = ViewBindings.findChildViewById(rootView, id);
      if (includeUser == null) {
        break missingId;
      }
      UserCardBinding binding_includeUser = UserCardBinding.bind(includeUser);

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

      // These text views are found with findChildViewById, which searches descendants only, so
      // each must sit below the NestedScrollView root.
      id = 2131363786;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363787;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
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

      id = 2131364064;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363819;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = 2131363830;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = 2131363837;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = 2131363839;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364291;
      // A view under this id that is not a BLTextView fails with ClassCastException at this
      // assignment, not inside findChildViewById.
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = 2131363867;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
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
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = 2131364510;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = 2131364642;
      BLConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // A NestedScrollView root is required. Any other root type throws ClassCastException before
      // the binding is built.
      return new DetailPageBinding((NestedScrollView) rootView, binding_includeHeader,
          mainContent, imageContainer, coverImage, overlayView, imageOne, imageTwo,
          binding_includeUser, actionLayout, infoLayout, titleText, subText, dateText, timeText,
          priceText, countText, dateTime, localText, noticeText, nameText, tagText, labelText,
          remarkText, reviewText, contentText, badgeText, commentLayout);
    }
    // getResourceName throws Resources.NotFoundException for an id without a resource name, and
    // that replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
