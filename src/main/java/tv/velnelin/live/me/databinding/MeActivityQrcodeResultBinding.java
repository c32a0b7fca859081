/*
 * Gathers the toolbar and two sub-bindings from an inflated me_activity_qrcode_result tree.
 * inflate builds the tree and delegates to bind. bind finds the toolbar, then finds each panel
 * view and wraps it in that panel's own binding class. Views inside the panels are therefore
 * reached through headerPanel and footerPanel rather than through fields here. Any missing id here
 * ends in a NullPointerException naming it.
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
import com.google.android.material.appbar.MaterialToolbar;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_qrcode_result. QR code login confirmation.
 */
public final class MeActivityQrcodeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MeQrcodeResultHeaderBinding headerPanel;

  @NonNull
  public final MeQrcodeResultFooterBinding footerPanel;

  private MeActivityQrcodeResultBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull MeQrcodeResultHeaderBinding headerPanel, @NonNull MeQrcodeResultFooterBinding footerPanel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityQrcodeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_activity_qrcode_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityQrcodeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header_panel;
      // Found as a plain View because the field stores the panel's binding, not the view; the
      // nested bind call below works on the view found here.
      View headerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (headerPanelView == null) {
        break missingId;
      }
      // Runs before the footer lookup, so an exception thrown by the header's bind leaves this
      // method before the footer is ever checked.
      MeQrcodeResultHeaderBinding headerPanel = MeQrcodeResultHeaderBinding.bind(headerPanelView);

      id = R.id.footer_panel;
      View footerPanelView = ViewBindings.findChildViewById(rootView, id);
      if (footerPanelView == null) {
        break missingId;
      }
      MeQrcodeResultFooterBinding footerPanel = MeQrcodeResultFooterBinding.bind(footerPanelView);

      // The cast requires a ConstraintLayout root and runs only after the toolbar and both panels
      // were found.
      return new MeActivityQrcodeResultBinding((ConstraintLayout) rootView, toolbar, headerPanel, footerPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
