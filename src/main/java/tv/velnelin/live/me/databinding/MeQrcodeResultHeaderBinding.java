/*
 * Wraps one inflated header layout whose binding exposes no child views, so it carries only the
 * root.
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
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_qrcode_result_header. Shown after a confirmed login.
 */
public final class MeQrcodeResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MeQrcodeResultHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeQrcodeResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent shortcut leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeQrcodeResultHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent, which bind casts.
    View root = inflater.inflate(R.layout.me_qrcode_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeQrcodeResultHeaderBinding bind(@NonNull View rootView) {
    // bind looks up no ids, so it cannot report a missing view. Its only check is the cast, which
    // throws ClassCastException when the root is not a ConstraintLayout.
    return new MeQrcodeResultHeaderBinding((ConstraintLayout) rootView);
  }
}
