/*
 * Wraps a StateLayout-rooted layout that holds a list, an image, title and message texts, a Group
 * and two buttons. bind requires ten ids in order and throws a NullPointerException naming the
 * first one missing. It keeps seven of them; the barrier, textTitle and textMessage must exist but
 * are not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;

import tv.velnelin.live.R;

public final class StateListBinding3 implements ViewBinding {
  @NonNull
  public final StateLayout rootView;

  /**
   * This is a ConstraintLayout Group, so changing its visibility affects whichever views the
   * layout lists as its members.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * positiveButton precedes negativeButton here, although the fields declare them the other way
   * round.
   */
  public StateListBinding3(@NonNull StateLayout rootView, @NonNull MaterialButton positiveButton,
      @NonNull MaterialButton negativeButton, @NonNull Group group, @NonNull ImageView emptyImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.group = group;
    this.emptyImage = emptyImage;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StateListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return bind(inflater.inflate(R.layout.state_list, null, false));
  }

  @NonNull
  public static StateListBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // btnPositive and btnNegative become positiveButton and negativeButton.
      id = R.id.btnPositive;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      // The stateRecyclerView id is stored as recyclerView.
      id = R.id.stateRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvTitle is stored as titleText; the similarly named textTitle below is a different id that
      // is only checked.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // messageText is kept, while textMessage after it is required but not stored.
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Seven found views go to the constructor in its parameter order, and the cast throws
      // ClassCastException if the root is not a StateLayout.
      return new StateListBinding3((StateLayout) rootView, positiveButton, negativeButton, group,
          emptyImage, recyclerView, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
