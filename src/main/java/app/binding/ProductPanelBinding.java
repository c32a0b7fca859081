/*
 * Binds a product panel layout, either on its own through inflate or as the included section that
 * LiveEntryBinding passes to bind. bind looks up eight children in ascending ID order and throws
 * on the first absent one before building the binding. Because each lookup casts its result, a
 * view of the wrong type with a matching ID fails with ClassCastException rather than the
 * missing-view error.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class ProductPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView titleView;

  @NonNull
  public final BLTextView subtitleView;

  @NonNull
  public final BLImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextImageView badgeView;

  @NonNull
  public final TextView priceText;

  /**
   * Assigns the given views unchecked; NonNull is only an annotation, so a direct caller must
   * supply non-null views from one layout.
   */
  public ProductPanelBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView titleView,
      @NonNull BLTextView subtitleView, @NonNull BLImageView iconView,
      @NonNull RecyclerView listView, @NonNull TextImageView badgeView,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.listView = listView;
    this.badgeView = badgeView;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes apply only once a caller adds it
    // somewhere.
    return bind(inflater.inflate(2131558917, null, false));
  }

  @NonNull
  public static ProductPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup exits the block with id still set to it, so the error names that view;
    // with the title and subtitle present but the icon absent, the icon's ID is reported.
    missingId: {
      id = 2131362047;
      BLTextView titleView = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362049;
      BLTextView subtitleView = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131362834;
      BLImageView iconView = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362866;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = 2131363491;
      // This ID has the same value as the RecyclerView that ContentListBinding looks up; resource
      // IDs are app-wide, so one ID name used in two layouts shares one value.
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131364064;
      TextImageView badgeView = (TextImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = 2131364142;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131364462;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, so when LiveEntryBinding passes an included
      // section, that section's root must be a ConstraintLayout as well.
      return new ProductPanelBinding((ConstraintLayout) rootView, titleView, subtitleView, iconView,
          listView, badgeView, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
