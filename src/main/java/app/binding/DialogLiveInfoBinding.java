/*
 * Binds a dialog layout with an action button, an icon, a progress bar and four text views. bind
 * requires eight children to exist, including a container that it checks but does not store. It
 * throws naming the first missing id. The constructor renames its numbered parameters into
 * descriptive fields, and that mapping must be kept in sync when the layout changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;

public final class DialogLiveInfoBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout root;

  @NonNull
  public final BLButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * The mapping is buttonOne to actionButton, imageViewFour to icon, textViewOne to titleText,
   * textViewThree to subtitleText, textViewTwo to timeText and textViewZero to countText. The four
   * TextView parameters are interchangeable to the compiler, so reordering them silently moves
   * text between fields.
   */
  public DialogLiveInfoBinding(@NonNull BLConstraintLayout rootView, @NonNull BLButton buttonOne,
      @NonNull ImageView imageViewFour, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewOne, @NonNull TextView textViewThree, @NonNull TextView textViewTwo,
      @NonNull TextView textViewZero) {
    this.root = rootView;
    this.actionButton = buttonOne;
    this.icon = imageViewFour;
    this.progressBar = progressBar;
    this.titleText = textViewOne;
    this.subtitleText = textViewThree;
    this.timeText = textViewTwo;
    this.countText = textViewZero;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached; its layout_ attributes apply only once
    // the dialog places it.
    return bind(inflater.inflate(2131558849, null, false));
  }

  @NonNull
  public static DialogLiveInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block names the first view that was
    // not found.
    int id;
    missingId: {
      id = 2131362046;
      BLButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      // Required to be present, but not kept as a field.
      id = 2131362133;
      // Because this view is checked, removing this container from the layout makes bind throw,
      // even though no field refers to it.
      BLConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131362834;
      ImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = 2131363444;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364142;
      TextView textViewOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewOne == null) {
        break missingId;
      }

      id = 2131364333;
      TextView textViewThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewThree == null) {
        break missingId;
      }

      id = 2131364344;
      TextView textViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwo == null) {
        break missingId;
      }

      id = 2131364467;
      TextView textViewZero = ViewBindings.findChildViewById(rootView, id);
      if (textViewZero == null) {
        break missingId;
      }

      // The arguments keep lookup order, which matches the constructor's parameter order; the cast
      // expects a BLConstraintLayout root.
      return new DialogLiveInfoBinding((BLConstraintLayout) rootView, buttonOne, imageViewFour,
          progressBar, textViewOne, textViewThree, textViewTwo, textViewZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
