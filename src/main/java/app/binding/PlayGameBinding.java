/*
 * Binds a ConstraintLayout-rooted layout to a PlayGameCountdownButton, three ImageViews, a
 * TextImageView and two TextViews. inflate builds the tree unattached and defers to bind. bind
 * runs eight ID lookups in order and builds the binding only after all of them pass. The first
 * lookup that returns null sends control to the error path, which throws a NullPointerException
 * naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.common.ui.widget.TextImageView;
import tv.velnelin.live.live.ui.view.PlayGameCountdownButton;

public final class PlayGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayGameCountdownButton playButton;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextImageView textImage;

  @NonNull
  public final TextView textValue;

  public PlayGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayGameCountdownButton playButton, @NonNull ImageView imageLeft,
      @NonNull ImageView imageCenter, @NonNull ImageView imageRight,
      @NonNull TextView textTitle, @NonNull TextImageView textImage,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.textTitle = textTitle;
    this.textImage = textImage;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_ attributes are not turned into LayoutParams
    // here.
    return bind(inflater.inflate(2131558817, null, false));
  }

  @NonNull
  public static PlayGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check share one error path: break skips straight past the
    // constructor call to the throw below.
    missingId: {
      id = 2131362033;
      // The lookup returns the type of the variable it is assigned to, so a view of another class
      // under this ID fails with ClassCastException, not with the missing-ID error.
      PlayGameCountdownButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131362209;
      BLConstraintLayout playGame = ViewBindings.findChildViewById(rootView, id);
      if (playGame == null) {
        break missingId;
      }

      id = 2131362786;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = 2131362851;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = 2131362856;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = 2131364023;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131364064;
      TextImageView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      id = 2131364463;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the three ImageViews share one
      // type, so mixing them up still compiles.
      return new PlayGameBinding((ConstraintLayout) rootView, playButton, imageLeft, imageCenter,
          imageRight, textTitle, textImage, textValue);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not among the app's
    // resources, and that exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
