/*
 * Binds a live effects row holding five custom effect views under a ConstraintLayout root. inflate
 * creates the tree detached and hands it to bind, which requires each effect view in order and
 * throws on the first one missing. After constructing the binding, bind also sets the mutable
 * rootLayout field to the root. The same root is therefore reachable through rootView, getRoot()
 * and rootLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.velnelin.live.live.ui.view.DiamondRainBoxView;
import tv.velnelin.live.live.ui.view.GoldenDragonChestView;
import tv.velnelin.live.live.ui.view.RedEnvelopeView;
import tv.velnelin.live.live.ui.view.StarlightBlessingView;
import tv.velnelin.live.live.ui.view.SweetCPView;

public final class LiveEffectsBinding implements ViewBinding {

  /** The root (id root_layout): the effects row callers place. */
  public ConstraintLayout rootLayout;
  /**
   * Final and set by the constructor, unlike rootLayout, which is only set by bind after
   * construction.
   */
  public final ConstraintLayout rootView;

  public final DiamondRainBoxView diamondRainBox;

  public final GoldenDragonChestView goldenDragonChest;

  public final RedEnvelopeView redEnvelope;

  public final StarlightBlessingView starlightBlessing;

  public final SweetCPView sweetCp;

  /**
   * Does not set rootLayout; a binding built here stays with rootLayout null until a caller
   * assigns it.
   */
  public LiveEffectsBinding(ConstraintLayout rootView,
      DiamondRainBoxView diamondRainBox,
      GoldenDragonChestView goldenDragonChest, RedEnvelopeView redEnvelope,
      StarlightBlessingView starlightBlessing, SweetCPView sweetCp) {
    this.rootView = rootView;
    this.diamondRainBox = diamondRainBox;
    this.goldenDragonChest = goldenDragonChest;
    this.redEnvelope = redEnvelope;
    this.starlightBlessing = starlightBlessing;
    this.sweetCp = sweetCp;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LiveEffectsBinding inflate(LayoutInflater inflater) {
    // Detached inflation; the returned root has no parent until the caller adds it.
    return bind(inflater.inflate(2131558910, null, false));
  }

  public static LiveEffectsBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Failed lookups break here with id still naming the missing view. If the diamond rain box and
    // the dragon chest are found but the red envelope is not, the message uses the red envelope's
    // id.
    missingId: {
      id = 2131362365;
      DiamondRainBoxView diamondRainBox = ViewBindings.findChildViewById(rootView, id);
      if (diamondRainBox == null) {
        break missingId;
      }

      id = 2131362601;
      GoldenDragonChestView goldenDragonChest = ViewBindings.findChildViewById(rootView, id);
      if (goldenDragonChest == null) {
        break missingId;
      }

      id = 2131363504;
      RedEnvelopeView redEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelope == null) {
        break missingId;
      }

      id = 2131363660;
      StarlightBlessingView starlightBlessing = ViewBindings.findChildViewById(rootView, id);
      if (starlightBlessing == null) {
        break missingId;
      }

      id = 2131363684;
      SweetCPView sweetCp = ViewBindings.findChildViewById(rootView, id);
      if (sweetCp == null) {
        break missingId;
      }

      LiveEffectsBinding binding = new LiveEffectsBinding((ConstraintLayout) rootView, diamondRainBox, goldenDragonChest,
          redEnvelope, starlightBlessing, sweetCp);
      // Points rootLayout at the same object as rootView. Because the field is public and not
      // final, a caller can later replace it, which would make it differ from getRoot().
      binding.rootLayout = (ConstraintLayout) rootView;
      return binding;
    }
    // The NullPointerException only carries the resource name; an id these resources do not know
    // makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
