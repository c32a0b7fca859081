/*
 * Binds a small layout whose ConstraintLayout root holds an ImageView and a TextImageView. bind
 * finds both children by id, in order. It returns a binding, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageLabelBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView aloneTopicIcon;

  @NonNull
  public final TextImageView labelTopic;

  /**
   * Stores the given views as they are. Lookups and presence checks happen only in bind.
   */
  public ImageLabelBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aloneTopicIcon, @NonNull TextImageView labelTopic) {
    this.rootView = rootView;
    this.aloneTopicIcon = aloneTopicIcon;
    this.labelTopic = labelTopic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLabelBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, which the caller must attach through getRoot().
    return bind(inflater.inflate(2131559113, null, false));
  }

  @NonNull
  public static ImageLabelBinding2 bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    missingId: {
      id = 2131362923;
      ImageView aloneTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (aloneTopicIcon == null) {
        break missingId;
      }

      id = 2131364333;
      // This id value is the same one ItemLabelBinding and ItemTextImageBinding bind as tvImg and
      // tvTopImage.
      TextImageView labelTopic = ViewBindings.findChildViewById(rootView, id);
      if (labelTopic == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ImageLabelBinding2((ConstraintLayout) rootView, aloneTopicIcon, labelTopic);
    }
    // getResourceName turns the failed id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
