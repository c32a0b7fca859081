/*
 * Binds an already inflated card root with an icon, a name, two text views and a nested avatar
 * list. Unlike the other bindings here, it offers no inflate method, so the caller must inflate
 * R.layout.item_card itself and pass the root to bind. bind checks five ids in order and stores
 * each in a final field.
 */
package tv.velnelin.live.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.item_card as the game page uses it, one large game card: icon, name, heat
 * (actionButton), the row of player avatars and the RTP label (followButton).
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView actionButton;

  /**
   * This is a nested RecyclerView inside the card. The binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final TextView followButton;

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull TextView actionButton, @NonNull RecyclerView avatarRecycler, @NonNull TextView followButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.actionButton = actionButton;
    this.avatarRecycler = avatarRecycler;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. For example, a root lacking both
      // action_button and follow_button reports action_button.
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.avatar_recycler;
      RecyclerView avatarRecycler = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecycler == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise the cast throws ClassCastException even
      // though all five children were found.
      return new ItemCardBinding((ConstraintLayout) rootView, avatarImage, nameText, actionButton, avatarRecycler, followButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
