/*
 * Binds a gift animation overlay: an SVGAImageView, a UserAvatar and name TextView for both sender
 * and receiver, and two ConstraintLayout panels. bind looks up all seven children in order; when
 * each is found, it returns a binding that holds them all. The first null lookup ends the labeled
 * block, and the method throws with that view's resource name. inflate just inflates the layout
 * detached and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import tv.velnelin.live.common.ui.widget.UserAvatar;

public final class SvgaGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both panels are children of the root, not the root itself, though all three share the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final UserAvatar senderAvatar;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final UserAvatar receiverAvatar;

  public SvgaGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topPanel,
      @NonNull ConstraintLayout bottomPanel, @NonNull UserAvatar senderAvatar,
      @NonNull SVGAImageView svgaView, @NonNull TextView senderName,
      @NonNull TextView receiverName, @NonNull UserAvatar receiverAvatar) {
    this.rootView = rootView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.senderAvatar = senderAvatar;
    this.svgaView = svgaView;
    this.senderName = senderName;
    this.receiverName = receiverName;
    this.receiverAvatar = receiverAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558973, null, false));
  }

  /**
   * rootView must be the layout's top ConstraintLayout; lookups search its descendants, so passing
   * an inner view would miss views outside it.
   */
  @NonNull
  public static SvgaGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated ahead of every lookup so the exception below reports the exact ID that
      // failed.
      id = 2131362136;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2131362261;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = 2131362852;
      UserAvatar senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = 2131363682;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = 2131364023;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = 2131364167;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = 2131364573;
      UserAvatar receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      // Arguments run panels, sender avatar, SVGA view, sender name, receiver name, receiver
      // avatar, matching the constructor's parameter order.
      return new SvgaGiftBinding((ConstraintLayout) rootView, topPanel, bottomPanel, senderAvatar,
          svgaView, senderName, receiverName, receiverAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
