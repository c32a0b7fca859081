/*
 * Binds an item layout rooted in a BLConstraintLayout to typed fields: two images, three text
 * views and a TextImageView. bind checks eight child ids in a fixed order and builds the binding
 * only when all of them are found. The first absent id becomes a NullPointerException carrying its
 * resource name. inflate only inflates the layout detached and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * Typed as BLImageView, so the view under its id must be that class. ImageLabelBinding2 looks up
   * the same id value as a plain ImageView.
   */
  @NonNull
  public final BLImageView aloneTopicIcon;

  @NonNull
  public final ImageView aloneTopicImg;

  @NonNull
  public final TextView aloneTopicItem;

  @NonNull
  public final TextView aloneTopicItem1;

  @NonNull
  public final TextView priceItem;

  /**
   * Uses the same id value that ImageLabelBinding2 binds as labelTopic and ItemTextImageBinding
   * binds as tvTopImage.
   */
  @NonNull
  public final TextImageView tvImg;

  public ItemLabelBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLImageView aloneTopicIcon, @NonNull ImageView aloneTopicImg,
      @NonNull TextView aloneTopicItem, @NonNull TextView aloneTopicItem1,
      @NonNull TextView priceItem, @NonNull TextImageView tvImg) {
    this.rootView = rootView;
    this.aloneTopicIcon = aloneTopicIcon;
    this.aloneTopicImg = aloneTopicImg;
    this.aloneTopicItem = aloneTopicItem;
    this.aloneTopicItem1 = aloneTopicItem1;
    this.priceItem = priceItem;
    this.tvImg = tvImg;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds getRoot() to a container.
    return bind(inflater.inflate(2131559110, null, false));
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in id and breaks out to the error below.
    int id;
    // The ids here are checked in ascending numeric order, and the first failure ends the block.
    missingId: {
      id = 2131362921;
      ImageView aloneLiveCardTagImg = ViewBindings.findChildViewById(rootView, id);
      if (aloneLiveCardTagImg == null) {
        break missingId;
      }

      id = 2131362923;
      BLImageView aloneTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (aloneTopicIcon == null) {
        break missingId;
      }

      id = 2131362963;
      ImageView aloneTopicImg = ViewBindings.findChildViewById(rootView, id);
      if (aloneTopicImg == null) {
        break missingId;
      }

      id = 2131363980;
      BLTextView topicLabel = ViewBindings.findChildViewById(rootView, id);
      if (topicLabel == null) {
        break missingId;
      }

      id = 2131364105;
      // aloneTopicItem and aloneTopicItem1 are both TextView. The constructor call must keep them
      // in this order, because swapping them compiles but crosses the fields.
      TextView aloneTopicItem = ViewBindings.findChildViewById(rootView, id);
      if (aloneTopicItem == null) {
        break missingId;
      }

      id = 2131364260;
      TextView aloneTopicItem1 = ViewBindings.findChildViewById(rootView, id);
      if (aloneTopicItem1 == null) {
        break missingId;
      }

      id = 2131364296;
      // priceItem's id value is the one ItemTextImageBinding binds as tvTextValue2.
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      id = 2131364333;
      TextImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      // The root is cast after all eight lookups, so a root of the wrong class is reported as
      // ClassCastException, not as a missing view.
      return new ItemLabelBinding((BLConstraintLayout) rootView, aloneTopicIcon, aloneTopicImg,
          aloneTopicItem, aloneTopicItem1, priceItem, tvImg);
    }
    // getResourceName resolves the id left by the failed lookup into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
