/*
 * Binds an inflated layout with a progress bar, avatar, list, toolbar and several text views, one
 * of them typed as UserLevelTextView. inflate creates a detached tree and passes it to bind. bind
 * checks 25 child ids one by one inside a labelled block. It then either returns a binding over
 * the root and ten children or throws a NullPointerException naming the first missing id.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.common.ui.widget.UserLevelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeActivityUserLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout clUnlockPrivileges;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final UserLevelTextView levelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countText;

  /**
   * Each parameter goes to the field of the same name. rootView and clUnlockPrivileges are both
   * ConstraintLayout, so swapping them still compiles and the order has to be kept by hand.
   */
  public MeActivityUserLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout clUnlockPrivileges,
      @NonNull ShapeableImageView avatar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull UserLevelTextView levelText, @NonNull TextView valueText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.clUnlockPrivileges = clUnlockPrivileges;
    this.avatar = avatar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.levelText = levelText;
    this.valueText = valueText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root view that was passed to bind, or that inflate created.
    return rootView;
  }

  @NonNull
  public static MeActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree unattached, so the caller must add
    // getRoot() to its window or parent.
    return bind(inflater.inflate(2131559060, null, false));
  }

  @NonNull
  public static MeActivityUserLevelBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId jumps past the return to the throw below, and id keeps the value set just
    // before the failing lookup. For example, if the progress bar and 2131362135 are found but
    // 2131362140 is not, the exception names 2131362140.
    missingId: {
      id = 2131361818;
      // findChildViewById returns null when no descendant of rootView has the id, and that null is
      // the only failure signal checked here.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362135;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131362140;
      BLConstraintLayout backgroundLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout1 == null) {
        break missingId;
      }

      id = 2131362143;
      BLConstraintLayout backgroundLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout2 == null) {
        break missingId;
      }

      id = 2131362148;
      BLConstraintLayout backgroundLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout3 == null) {
        break missingId;
      }

      id = 2131362149;
      BLConstraintLayout backgroundLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout4 == null) {
        break missingId;
      }

      id = 2131362155;
      BLConstraintLayout backgroundLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout5 == null) {
        break missingId;
      }

      id = 2131362161;
      ConstraintLayout clUnlockPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (clUnlockPrivileges == null) {
        break missingId;
      }

      id = 2131362713;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363754;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363760;
      // The generic lookup casts on assignment to androidx.appcompat's Toolbar. A view of another
      // class at this id therefore throws ClassCastException instead of being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364051;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364070;
      TextView nameLabelText = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelText == null) {
        break missingId;
      }

      id = 2131364098;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364099;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = 2131364100;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = 2131364101;
      TextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = 2131364102;
      TextView bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = 2131364103;
      TextView bullet5 = ViewBindings.findChildViewById(rootView, id);
      if (bullet5 == null) {
        break missingId;
      }

      id = 2131364104;
      TextView bullet6 = ViewBindings.findChildViewById(rootView, id);
      if (bullet6 == null) {
        break missingId;
      }

      id = 2131364211;
      // The view at this id must be a UserLevelTextView. A plain TextView in the layout would fail
      // the assignment cast with ClassCastException rather than reach the missing-view message.
      UserLevelTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = 2131364217;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131364219;
      TextView valueTitleText = ViewBindings.findChildViewById(rootView, id);
      if (valueTitleText == null) {
        break missingId;
      }

      id = 2131364274;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // By this point all 25 lookups have succeeded, so a root that is not a ConstraintLayout
      // shows up as a ClassCastException here, not as the missing-view message.
      return new MeActivityUserLevelBinding((ConstraintLayout) rootView, progressBar, clUnlockPrivileges,
          avatar, recyclerView, toolbar, nameText, subtitleText, levelText, valueText, countText);
    }
    // getResourceName turns the integer in id into a qualified resource name, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
