/*
 * Binds a ConstraintLayout-rooted layout that holds three included sub-layouts, each wrapped in
 * its own binding class, plus a TabLayout and two BLTextViews. inflate builds the tree without a
 * parent and calls bind. bind checks each include's root by ID and then hands it to the matching
 * nested bind before moving on, so the three nested bindings are built in order before the
 * remaining lookups. The first ID that is not found ends binding with a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the include found under the first include ID, built by HeaderBinding.bind.
   */
  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final BodyBinding bodyBinding;

  @NonNull
  public final BannerItemBinding footerBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BLTextView textLeft;

  @NonNull
  public final BLTextView textRight;

  public TabPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBinding headerBinding, @NonNull BodyBinding bodyBinding,
      @NonNull BannerItemBinding footerBinding, @NonNull TabLayout tabLayout,
      @NonNull BLTextView textLeft, @NonNull BLTextView textRight) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.footerBinding = footerBinding;
    this.tabLayout = tabLayout;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(2131558818, null, false));
  }

  @NonNull
  public static TabPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362662;
      View includeHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderBinding.bind never receives null. Any exception
      // it throws is not caught and leaves this method.
      HeaderBinding headerBinding = HeaderBinding.bind(includeHeader);

      id = 2131362663;
      View includePoster = ViewBindings.findChildViewById(rootView, id);
      if (includePoster == null) {
        break missingId;
      }
      BodyBinding bodyBinding = BodyBinding.bind(includePoster);

      id = 2131362664;
      View includeTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTime == null) {
        break missingId;
      }
      BannerItemBinding footerBinding = BannerItemBinding.bind(includeTime);

      id = 2131363696;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131363987;
      BLTextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = 2131364251;
      BLTextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Passes the three nested binding objects, not the include views, in the order the
      // constructor declares.
      return new TabPanelBinding((ConstraintLayout) rootView, headerBinding, bodyBinding,
          footerBinding, tabLayout, textLeft, textRight);
    }
    // For a missing include, id is the include's own ID. A failure raised inside a nested bind
    // surfaces from that call, not from here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
