/*
 * Binds a BLConstraintLayout root holding two images, two text views, a TextImageView and a
 * button, plus three optional views. bind checks seven required lookups in order and throws with
 * the resource name of the first one missing. After building the binding it fills the three
 * optional fields with unchecked lookups. The required fields are final and set once, while the
 * optional ones are public and can be reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class ImageTextButtonsBinding implements ViewBinding {

  public android.widget.ImageView ivIcon;

  public android.widget.ImageView ivMaxRedEnvelopeBg;

  public android.widget.TextView tvMaxRedEnvelopeLabel;
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final BLTextView textView;

  @NonNull
  public final TextImageView textImage;

  @NonNull
  public final BLTextView button;

  public ImageTextButtonsBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull BLTextView textView,
      @NonNull TextImageView textImage, @NonNull BLTextView button) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textView = textView;
    this.textImage = textImage;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller adds getRoot() to its own view tree.
    return bind(inflater.inflate(2131558965, null, false));
  }

  @NonNull
  public static ImageTextButtonsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362128;
      // goDetail is looked up only so that bind fails without it; it is not stored in the binding.
      BLConstraintLayout goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      BLConstraintLayout ui_card;
      // The root cast sits after the first lookup, so a missing goDetail is reported before a
      // wrong root type would be.
      ui_card = (BLConstraintLayout) rootView;

      id = 2131362856;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = 2131362891;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = 2131363923;
      BLTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131364068;
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = 2131364244;
      BLTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      ImageTextButtonsBinding binding = new ImageTextButtonsBinding(ui_card, imageLeft, imageRight,
          textView, textImage, button);
      // These lookups use R.id constants instead of literal ids and run after construction, so a
      // missing optional view leaves its field null instead of making bind throw.
      binding.ivIcon = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.iv_icon);
      binding.ivMaxRedEnvelopeBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.iv_max_red_envelope_bg);
      binding.tvMaxRedEnvelopeLabel = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_max_red_envelope_label);
      return binding;
    }
    // Reached only from a required lookup; the optional lookups above cannot lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
