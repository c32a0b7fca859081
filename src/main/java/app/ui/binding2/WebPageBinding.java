/*
 * Gathers an included header section, a progress bar, a refresh layout, a toolbar with its title
 * and a WebView under a ConstraintLayout root. inflate builds a detached tree, and bind validates
 * it in order. bind binds the header through TextBadgeBinding.bind before the other lookups run.
 * It returns the holder or throws naming the first missing id.
 */
package app.ui.binding2;

import app.databinding.TextBadgeBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Sub-binding for the included header, built from the view found at 2131362435.
   */
  @NonNull
  public final TextBadgeBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WebView webView;

  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextBadgeBinding header,
      @NonNull ProgressBar progressBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed; the caller must attach the returned root.
    return bind(inflater.inflate(2131558445, null, false));
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362435;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, so any exception from TextBadgeBinding.bind
      // surfaces before the remaining lookups run.
      TextBadgeBinding binding_header = TextBadgeBinding.bind(header);

      id = 2131363444;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363505;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The toolbar and its title are required; if either is missing, the bind aborts here.
      id = 2131363760;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363875;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131364644;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs after every lookup and the header binding have
      // succeeded.
      return new WebPageBinding((ConstraintLayout) rootView, binding_header, progressBar,
          refreshLayout, webView);
    }
    // id holds the last id tried, so the message names the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
