/*
 * Binds a room header layout whose root is a BLConstraintLayout. bind checks ten children in a
 * fixed order, turns the included bar's root into an IncludedBarBinding partway through, and
 * builds the binding once every lookup has succeeded. The first null lookup ends the search and
 * throws with that view's resource name, so later views are not checked. getRoot hands back the
 * root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomHeaderBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout leftPanel;

  @NonNull
  public final BLFrameLayout rightPanel;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final IncludedBarBinding includedBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BLTextView firstTag;

  @NonNull
  public final BLTextView secondTag;

  @NonNull
  public final View divider;

  /**
   * Takes the nested bar binding rather than its view, so callers reach the bar's children through
   * includedBar.
   */
  public RoomHeaderBinding(@NonNull BLConstraintLayout rootView, @NonNull BLFrameLayout leftPanel,
      @NonNull BLFrameLayout rightPanel, @NonNull Group groupContent,
      @NonNull IncludedBarBinding includedBar, @NonNull TextView titleText,
      @NonNull BLTextView firstTag, @NonNull BLTextView secondTag, @NonNull View divider) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.groupContent = groupContent;
    this.includedBar = includedBar;
    this.titleText = titleText;
    this.firstTag = firstTag;
    this.secondTag = secondTag;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the returned root is detached and its layout_ attributes wait for a
    // parent.
    return bind(inflater.inflate(2131558728, null, false));
  }

  @NonNull
  public static RoomHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks here with id already set to it; if the left panel is found but the
    // right panel is not, the message names the right panel's ID.
    missingId: {
      id = 2131362256;
      BLConstraintLayout headerContainer = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = 2131362519;
      BLFrameLayout leftPanel = (BLFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131362525;
      BLFrameLayout rightPanel = (BLFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131362609;
      // A constraint Group is a helper that controls the visibility of the views it references;
      // here it is still looked up as a child and required like the rest.
      Group groupContent = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = 2131362659;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from IncludedBarBinding.bind leaves
      // this method before the title, tags and divider are checked, and the id-based message is
      // not used for it.
      IncludedBarBinding includedBarBinding = IncludedBarBinding.bind(includedBar);

      id = 2131363984;
      TextView moreButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = 2131364077;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364181;
      BLTextView firstTag = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTag == null) {
        break missingId;
      }

      id = 2131364466;
      BLTextView secondTag = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
        break missingId;
      }

      id = 2131364628;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Casts to BLConstraintLayout, so a root of any other type fails with ClassCastException.
      return new RoomHeaderBinding((BLConstraintLayout) rootView, leftPanel, rightPanel,
          groupContent, includedBarBinding, titleText, firstTag, secondTag, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
