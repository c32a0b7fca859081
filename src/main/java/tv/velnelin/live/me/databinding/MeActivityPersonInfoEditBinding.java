/*
 * Turns an inflated me_activity_person_info_edit view tree into one object holding typed
 * references to sixteen child views plus the root. Callers either call inflate, which builds the
 * tree from the layout and hands it to bind, or call bind directly on a tree they already have.
 * bind looks each id up in a fixed order, and the private constructor only receives views that
 * bind found, so a built instance never holds a null field. When an id is missing, bind throws a
 * NullPointerException naming the resource instead of returning a half-filled object.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_person_info_edit. Edit profile: avatar, photos, name, bio, gender, birthday and country rows.
 */
public final class MeActivityPersonInfoEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ConstraintLayout that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tagText;

  /**
   * Holds a ConstraintLayout, as do ratingText, priceText and footerText, so text cannot be set on
   * these four fields directly.
   */
  @NonNull
  public final ConstraintLayout authorText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout ratingText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout priceText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout footerText;

  @NonNull
  public final TextView summaryText;

  /**
   * Stores the references as given and checks nothing; being private, it is only reached through
   * bind, which passes views it has already checked for null.
   */
  private MeActivityPersonInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout cardView, @NonNull ImageView headerImage, @NonNull TextView titleText, @NonNull RecyclerView itemList, @NonNull ConstraintLayout contentLayout, @NonNull TextView tagText, @NonNull ConstraintLayout authorText, @NonNull TextView subtitleText, @NonNull ConstraintLayout ratingText, @NonNull TextView dateText, @NonNull ConstraintLayout priceText, @NonNull TextView captionText, @NonNull TextView countText, @NonNull ConstraintLayout footerText, @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cardView = cardView;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.tagText = tagText;
    this.authorText = authorText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.captionText = captionText;
    this.countText = countText;
    this.footerText = footerText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityPersonInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root gets no
    // LayoutParams from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityPersonInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from its layout_
    // attributes, but attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.me_activity_person_info_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they fail in the same way when the layout lacks a
    // required id.
    return bind(root);
  }

  @NonNull
  public static MeActivityPersonInfoEditBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that, after a break, the code below the block
    // knows which one was missing.
    int id;
    // Every lookup below follows one pattern: set id, search under rootView, break on null.
    // Example: if card_view is missing, the break leaves id at R.id.card_view and the toolbar
    // found just before is discarded.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.card_view;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.author_text;
      ConstraintLayout authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rating_text;
      ConstraintLayout ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.price_text;
      ConstraintLayout priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      ConstraintLayout footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, and the missing-id message does not cover that case.
      return new MeActivityPersonInfoEditBinding((ConstraintLayout) rootView, toolbar, cardView, headerImage, titleText, itemList, contentLayout, tagText, authorText, subtitleText, ratingText, dateText, priceText, captionText, countText, footerText, summaryText);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
