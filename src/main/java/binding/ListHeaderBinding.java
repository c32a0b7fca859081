/*
 * Binds a header layout rooted in a ConstraintLayout with an avatar image, a RecyclerView, two
 * text lines and an action button. bind resolves five children in sequence and maps each to a
 * field. The button is stored under a different name from its local variable. inflate creates a
 * detached instance and runs the same checks.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Filled by bind from the BLTextView found at id 2131364392, held there in the local verFollow.
   */
  @NonNull
  public final BLTextView btnAction;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order is avatar, recycler, first text, second text, button, unlike the field
   * declaration order; the two TextView slots can be swapped without a compile error.
   */
  public ListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull BLTextView btnAction) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so bind
      // throws at this first id, 2131362722.
      id = 2131362722;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131363548;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364131;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364173;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364392;
      BLTextView verFollow = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (verFollow == null) {
        break missingId;
      }

      // The ConstraintLayout cast is done only after all five children are found.
      return new ListHeaderBinding((ConstraintLayout) rootView, avatarImage, recyclerView,
          firstText, secondText, verFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException names the resource of whichever id was current when the
    // block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created without a parent so bind receives its root directly.
    View root = inflater.inflate(2131558639, null, false);
    return bind(root);
  }
}
