/*
 * Collects the views of a layout with a ConstraintLayout root: a name text, an avatar image, a
 * nested RecyclerView, an action text and a time text. inflate makes a detached tree and bind
 * validates it. bind returns the holder, or throws with the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView nameText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final BLTextView actionButton;

  @NonNull
  public final TextView timeText;

  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView nameText,
      @NonNull ImageView avatar, @NonNull RecyclerView tagList,
      @NonNull BLTextView actionButton, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatar = avatar;
    this.tagList = tagList;
    this.actionButton = actionButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are dropped because nothing generates
    // layout params for them; the caller attaches the tree itself.
    return bind(inflater.inflate(2131558459, null, false));
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is tried only if all earlier ones succeeded, so the first null determines the
      // reported id.
      id = 2131362028;
      BLTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362856;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The RecyclerView is stored as tagList; its adapter and layout manager are not set here.
      id = 2131363501;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = 2131364057;
      BLTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = 2131364197;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all five lookups succeed.
      return new ListItemBinding((ConstraintLayout) rootView, nameText, avatar, tagList, tvAction,
          tvTime);
    }
    // This is reachable only via a break, with id naming the missing view; getResourceName gives
    // its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
