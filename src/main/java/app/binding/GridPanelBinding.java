/*
 * Binds a grid panel layout whose root is a GridLayout. bind makes ten lookups in a fixed order
 * and keeps seven of the results as fields: two icons, a first panel, a middle ConstraintLayout
 * and three more LinearLayouts. The other three lookups only confirm their views exist. Any
 * missing child makes bind throw, so every field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

public final class GridPanelBinding implements ViewBinding {
  /**
   * Typed as GridLayout, so a root of any other class fails the cast in bind.
   */
  public final GridLayout rootView;

  public final BLImageView firstIcon;

  public final BLImageView secondIcon;

  public final LinearLayout firstPanel;

  public final ConstraintLayout middlePanel;

  public final LinearLayout panelThree;

  public final LinearLayout panelFour;

  public final LinearLayout panelFive;

  public GridPanelBinding(GridLayout rootView, BLImageView firstIcon,
      BLImageView secondIcon, LinearLayout firstPanel,
      ConstraintLayout middlePanel, LinearLayout panelThree,
      LinearLayout panelFour, LinearLayout panelFive) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstPanel = firstPanel;
    this.middlePanel = middlePanel;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static GridPanelBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached; the caller places getRoot() in its own
    // container.
    return bind(inflater.inflate(2131558726, null, false));
  }

  public static GridPanelBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to error reporting. id always holds
    // the last id tried, so if both icons are found but firstText is missing, the message names
    // firstText.
    missingId: {
      id = 2131362749;
      // Checked for presence only; not passed to the constructor.
      BLImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = 2131362815;
      // Also a presence check only; the binding keeps no reference to it.
      BLImageView firstBadge = ViewBindings.findChildViewById(rootView, id);
      if (firstBadge == null) {
        break missingId;
      }

      id = 2131362893;
      BLImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362962;
      // Declared as ImageView; if the view under this id has another class, the assignment throws
      // ClassCastException rather than breaking out.
      ImageView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362964;
      BLImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131363097;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }

      id = 2131363107;
      ConstraintLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
      if (middlePanel == null) {
        break missingId;
      }

      id = 2131363121;
      LinearLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = 2131363134;
      LinearLayout panelFour = ViewBindings.findChildViewById(rootView, id);
      if (panelFour == null) {
        break missingId;
      }

      id = 2131363135;
      LinearLayout panelFive = ViewBindings.findChildViewById(rootView, id);
      if (panelFive == null) {
        break missingId;
      }

      // Only the seven views kept as fields are passed here; the presence-only lookups above end
      // their role at their null checks.
      return new GridPanelBinding((GridLayout) rootView, firstIcon, secondIcon, firstPanel,
          middlePanel, panelThree, panelFour, panelFive);
    }
    // Resolves the last-tried id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
