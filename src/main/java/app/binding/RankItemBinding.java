/*
 * Binds a ranking row with a label and three text views under a ConstraintLayout root. inflate
 * creates the tree detached; bind looks up the four children in a fixed order and throws on the
 * first one missing, naming it. A returned binding therefore has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class RankItemBinding implements ViewBinding {
  /**
   * Set only through the constructor; bind passes the inflated root here after casting it to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final BLTextView labelText;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Performs no checks; bind is what guarantees non-null views, so direct callers must supply
   * them.
   */
  public RankItemBinding(ConstraintLayout rootView, BLTextView labelText,
      TextView firstText, TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RankItemBinding inflate(LayoutInflater inflater) {
    // Detached inflation: the caller is responsible for attaching getRoot() to a parent.
    return bind(inflater.inflate(2131558843, null, false));
  }

  public static RankItemBinding bind(View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // A break leaves id on the failed lookup. If the label and firstText are found but secondText
    // is not, the thrown message carries secondText's id name.
    missingId: {
      id = 2131364288;
      BLTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131364341;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364354;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364461;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException for
      // any non-ConstraintLayout root.
      return new RankItemBinding((ConstraintLayout) rootView, labelText, firstText, secondText,
          thirdText);
    }
    // getResourceName needs an id known to the root's resources; otherwise it throws
    // Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
