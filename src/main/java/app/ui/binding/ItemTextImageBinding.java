/*
 * Binds an item layout rooted in a BLConstraintLayout that holds an ImageView, two text views and
 * a TextImageView. bind casts the root first, then finds the four children by id in order. It
 * returns a binding holding them, or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextImageBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTextValue1;

  @NonNull
  public final TextView tvTextValue2;

  @NonNull
  public final TextImageView tvTopImage;

  public ItemTextImageBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvTextValue1, @NonNull TextView tvTextValue2,
      @NonNull TextImageView tvTopImage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTextValue1 = tvTextValue1;
    this.tvTextValue2 = tvTextValue2;
    this.tvTopImage = tvTopImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must attach getRoot() to a parent.
    return bind(inflater.inflate(2131559111, null, false));
  }

  @NonNull
  public static ItemTextImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      // Unlike the other bind methods here, this one casts the root before any lookup. A root of
      // the wrong class fails with ClassCastException even when children are also missing.
      BLConstraintLayout rootView2 = (BLConstraintLayout) rootView;

      id = 2131362948;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = 2131364105;
      // tvTextValue1 and tvTextValue2 use the id values that ItemLabelBinding binds as
      // aloneTopicItem and priceItem.
      TextView tvTextValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue1 == null) {
        break missingId;
      }

      id = 2131364296;
      TextView tvTextValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue2 == null) {
        break missingId;
      }

      id = 2131364333;
      TextImageView tvTopImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTopImage == null) {
        break missingId;
      }

      // Passes the root cast at the start, so getRoot returns the same object bind received.
      return new ItemTextImageBinding(rootView2, ivImg, tvTextValue1, tvTextValue2, tvTopImage);
    }
    // id still holds the value whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
