/*
 * Binds a screen layout rooted in a ConstraintLayout. It holds a tab header with two
 * BLRadioButtons, a center BLTextView and their image and text views, a CoordinatorLayout, two
 * RecyclerViews, a StateLayout, a MaterialToolbar, two TextImageViews and two more text views.
 * inflate creates the tree without a parent and hands it to bind, which resolves twenty children
 * in a fixed order. Any single missing child makes bind throw, naming the first one not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLRadioButton btnRadioTabLeft;

  @NonNull
  public final BLTextView btnTextTabCenter;

  @NonNull
  public final BLRadioButton btnRadioTabRight;

  @NonNull
  public final BLConstraintLayout clTabHeaderContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivTabLeft;

  @NonNull
  public final ImageView ivTabRight;

  @NonNull
  public final RecyclerView listViewPrimary;

  @NonNull
  public final RecyclerView listViewSecondary;

  /**
   * Typed as StateLayout; bind casts the child with this id to that type, so a different widget
   * class there throws ClassCastException.
   */
  @NonNull
  public final StateLayout smartRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbarTop;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final TextImageView txivAvatar;

  @NonNull
  public final TextImageView txivBadge;

  @NonNull
  public final TextView txvMomentCounter;

  @NonNull
  public final TextView txvMomentDelete;

  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull BLRadioButton btnRadioTabLeft,
      @NonNull BLTextView btnTextTabCenter, @NonNull BLRadioButton btnRadioTabRight,
      @NonNull BLConstraintLayout clTabHeaderContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivTabLeft, @NonNull ImageView ivTabRight,
      @NonNull RecyclerView listViewPrimary, @NonNull RecyclerView listViewSecondary,
      @NonNull StateLayout smartRefreshLayout, @NonNull MaterialToolbar toolbarTop,
      @NonNull TextView tvTabLeft, @NonNull TextView tvTabRight,
      @NonNull TextImageView txivAvatar, @NonNull TextImageView txivBadge,
      @NonNull TextView txvMomentCounter, @NonNull TextView txvMomentDelete) {
    this.rootView = rootView;
    this.btnRadioTabLeft = btnRadioTabLeft;
    this.btnTextTabCenter = btnTextTabCenter;
    this.btnRadioTabRight = btnRadioTabRight;
    this.clTabHeaderContainer = clTabHeaderContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.ivTabLeft = ivTabLeft;
    this.ivTabRight = ivTabRight;
    this.listViewPrimary = listViewPrimary;
    this.listViewSecondary = listViewSecondary;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbarTop = toolbarTop;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.txivAvatar = txivAvatar;
    this.txivBadge = txivBadge;
    this.txvMomentCounter = txvMomentCounter;
    this.txvMomentDelete = txvMomentDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out here with id still holding the failing id, and
    // control falls to the code after the block, which throws.
    missingId: {
      id = 2131362013;
      BLRadioButton btnRadioTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioTabLeft == null) {
        break missingId;
      }

      id = 2131362037;
      BLTextView btnTextTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnTextTabCenter == null) {
        break missingId;
      }

      id = 2131362043;
      BLRadioButton btnRadioTabRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioTabRight == null) {
        break missingId;
      }

      // This view and the container below have separate ids, and each must exist for bind to
      // succeed.
      id = 2131362208;
      BLConstraintLayout clTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (clTabHeader == null) {
        break missingId;
      }

      id = 2131362228;
      BLConstraintLayout clTabHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTabHeaderContainer == null) {
        break missingId;
      }

      id = 2131362316;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131362722;
      ImageView ivTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTabLeft == null) {
        break missingId;
      }

      id = 2131362856;
      ImageView ivTabRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRight == null) {
        break missingId;
      }

      // Required RadioGroup: bind throws if it is absent.
      id = 2131363453;
      RadioGroup radioGroupFragment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFragment == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView listViewPrimary = ViewBindings.findChildViewById(rootView, id);
      if (listViewPrimary == null) {
        break missingId;
      }

      id = 2131363548;
      RecyclerView listViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (listViewSecondary == null) {
        break missingId;
      }

      id = 2131363665;
      StateLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = 2131363760;
      MaterialToolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = 2131364131;
      TextView tvTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = 2131364173;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      id = 2131364393;
      TextImageView txivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txivAvatar == null) {
        break missingId;
      }

      id = 2131364394;
      TextImageView txivBadge = ViewBindings.findChildViewById(rootView, id);
      if (txivBadge == null) {
        break missingId;
      }

      // Lookups follow this statement order, not ascending id order. When several views are
      // missing, the one reported is the earliest in this sequence.
      id = 2131363863;
      TextView txvMomentCounter = ViewBindings.findChildViewById(rootView, id);
      if (txvMomentCounter == null) {
        break missingId;
      }

      id = 2131363864;
      TextView txvMomentDelete = ViewBindings.findChildViewById(rootView, id);
      if (txvMomentDelete == null) {
        break missingId;
      }

      // This is the last required check; reaching the return means all twenty lookups succeeded.
      id = 2131364489;
      TextView txvTabCenterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txvTabCenterIndicator == null) {
        break missingId;
      }

      // The root cast comes last, so a root that isn't a ConstraintLayout is only detected once
      // every child has been found.
      return new MainBinding((ConstraintLayout) rootView, btnRadioTabLeft, btnTextTabCenter,
          btnRadioTabRight, clTabHeaderContainer, coordinatorLayout, ivTabLeft, ivTabRight,
          listViewPrimary, listViewSecondary, smartRefreshLayout, toolbarTop, tvTabLeft, tvTabRight,
          txivAvatar, txivBadge, txvMomentCounter, txvMomentDelete);
    }
    // getResourceName needs the id to exist in the app's resources; the message then carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation; the caller must add getRoot() to its own container.
    return bind(inflater.inflate(2131558612, null, false));
  }
}
