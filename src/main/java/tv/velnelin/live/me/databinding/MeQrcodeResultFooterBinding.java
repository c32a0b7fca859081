/*
 * Binds the two buttons of one inflated footer layout to typed fields. inflate creates the tree,
 * and bind then checks for confirm_button and close_button in that order. It throws with the
 * missing id's name before any binding is built.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_qrcode_result_footer. Confirm or cancel the QR code login.
 */
public final class MeQrcodeResultFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this view as a BLTextView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final BLTextView confirmButton;

  @NonNull
  public final BLTextView closeButton;

  private MeQrcodeResultFooterBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView confirmButton, @NonNull BLTextView closeButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeQrcodeResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeQrcodeResultFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false so it returns the inflated root, not parent, for bind to search.
    View root = inflater.inflate(R.layout.me_qrcode_result_footer, parent, false);
    // This needs a non-null parent, because addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeQrcodeResultFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_button;
      BLTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      BLTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This line is reached only when both buttons exist, and it needs a ConstraintLayout root or
      // the cast fails.
      return new MeQrcodeResultFooterBinding((ConstraintLayout) rootView, confirmButton, closeButton);
    }
    // Example: if close_button is absent, id still holds R.id.close_button, and getResourceName
    // turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
