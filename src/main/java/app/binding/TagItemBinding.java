/*
 * Binds a tag item with an icon, a caption and a tag label under a ConstraintLayout root. inflate
 * creates the tree detached; bind requires each child in order and throws on the first one
 * missing. Every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class TagItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView captionText;

  public final BLTextView tagText;

  public TagItemBinding(ConstraintLayout rootView, ImageView iconImage,
      TextView captionText, BLTextView tagText) {
    // Direct construction does no checking; bind is the path that guarantees every child exists.
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.tagText = tagText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TagItemBinding inflate(LayoutInflater inflater) {
    // Detached inflation; the caller attaches getRoot() to its own parent.
    return bind(inflater.inflate(2131558984, null, false));
  }

  public static TagItemBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id on the failed lookup. If the icon is found but the caption is not, the
    // message names the caption's id.
    missingId: {
      id = 2131362849;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131364023;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131364288;
      BLTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root cast runs only after all three children were found and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new TagItemBinding((ConstraintLayout) rootView, iconImage, captionText, tagText);
    }
    // Unknown ids make getResourceName throw Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
