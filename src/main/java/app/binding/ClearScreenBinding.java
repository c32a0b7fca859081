/*
 * Binds a layout rooted at a BLConstraintLayout by resolving each required child by ID in a fixed
 * order, then hands five of them and a nested ImageItemBinding to the constructor. inflate creates
 * the tree without a parent and passes its root to bind, and bind can also be called on an already
 * inflated view. The two history frames and the four guidelines are only checked for presence and
 * then dropped, so removing one of them from the layout still makes bind throw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.live.ui.view.ClearScreenLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClearScreenBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final ClearScreenLayout clearScreen;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * This field holds a nested binding rather than a view; its root is the child found under the
   * switchCamera ID.
   */
  @NonNull
  public final ImageItemBinding overlay;

  @NonNull
  public final TextView text;

  public ClearScreenBinding(@NonNull BLConstraintLayout rootView, @NonNull ClearScreenLayout clearScreen,
      @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull ImageItemBinding overlay,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.clearScreen = clearScreen;
    this.frame = frame;
    this.image = image;
    this.overlay = overlay;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, which
    // bind then casts to BLConstraintLayout.
    return bind(inflater.inflate(2131558683, null, false));
  }

  @NonNull
  public static ClearScreenBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // Leaving this labelled block with break skips the return, so id still holds the ID of the
    // lookup that came back null when the error message is built after the block.
    missingId: {
      id = 2131362168;
      ClearScreenLayout clearScreen = (ClearScreenLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearScreen == null) {
        break missingId;
      }

      id = 2131362566;
      FrameLayout history0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (history0 == null) {
        break missingId;
      }

      id = 2131362572;
      FrameLayout history1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (history1 == null) {
        break missingId;
      }

      id = 2131362595;
      Guideline lineA = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lineA == null) {
        break missingId;
      }

      id = 2131362597;
      Guideline lineB = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lineB == null) {
        break missingId;
      }

      id = 2131362598;
      Guideline lineC = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lineC == null) {
        break missingId;
      }

      id = 2131362599;
      Guideline lineD = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lineD == null) {
        break missingId;
      }

      id = 2131362697;
      FrameLayout mirror = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mirror == null) {
        break missingId;
      }

      id = 2131362881;
      ImageView preview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = 2131363011;
      View switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }
      // ImageItemBinding.bind is called only after the null check, so it always receives a
      // non-null subtree root.
      ImageItemBinding binding_switchCamera = ImageItemBinding.bind(switchCamera);

      id = 2131364033;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The arguments follow the field mapping: mirror fills frame, preview fills image, and the
      // switchCamera sub-binding fills overlay.
      return new ClearScreenBinding((BLConstraintLayout) rootView, clearScreen, mirror, preview,
          binding_switchCamera, text);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
