/*
 * Binds a BLConstraintLayout page with a MaterialToolbar and a WebView. inflate creates the layout
 * with no parent. bind requires both views, checks the toolbar first, and throws
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  /**
   * Typed as MaterialToolbar and found by ID 2131363760, the same value PageRefreshBinding3 uses
   * for its toolbar.
   */
  @NonNull
  public final MaterialToolbar titleView;

  @NonNull
  public final WebView webview;

  public WebViewBinding(@NonNull BLConstraintLayout rootView, @NonNull MaterialToolbar titleView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558799, null, false));
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131363760;
      MaterialToolbar titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364643;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a BLConstraintLayout.
      return new WebViewBinding((BLConstraintLayout) rootView, titleView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
