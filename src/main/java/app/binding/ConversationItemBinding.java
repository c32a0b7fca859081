/*
 * Binds a layout rooted at a ConstraintLayout. bind looks up eight children by ID, stops at the
 * first one that is absent, and passes seven of them to the constructor. inflate builds the tree
 * with no parent and hands its root to bind. The title container must exist but is not kept, so
 * code that needs it has to look it up again from the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLView;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BLView leftTopDot;

  @NonNull
  public final FrameLayout menuContainer;

  @NonNull
  public final BLView rightTopDot;

  @NonNull
  public final TextView text;

  @NonNull
  public final UnreadCountTextView unreadText;

  /**
   * The parameter order differs from the field declaration order. After the root, callers must
   * pass container, leftTopDot, rightTopDot, menuContainer, icon, unreadText, text.
   */
  public ConversationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull BLView leftTopDot, @NonNull BLView rightTopDot,
      @NonNull FrameLayout menuContainer, @NonNull ImageView icon,
      @NonNull UnreadCountTextView unreadText, @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.leftTopDot = leftTopDot;
    this.rightTopDot = rightTopDot;
    this.menuContainer = menuContainer;
    this.icon = icon;
    this.unreadText = unreadText;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's own root, detached, for bind to
    // cast.
    return bind(inflater.inflate(2131558739, null, false));
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing ID is reported.
    int id;
    // break leaves id set to the lookup that failed, so the message built after the block names
    // exactly that view.
    missingId: {
      id = 2131362085;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362305;
      BLView leftTopDot = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (leftTopDot == null) {
        break missingId;
      }

      id = 2131362306;
      BLView rightTopDot = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (rightTopDot == null) {
        break missingId;
      }

      id = 2131362505;
      FrameLayout menuContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = 2131362770;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363312;
      UnreadCountTextView unreadText = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (unreadText == null) {
        break missingId;
      }

      id = 2131363534;
      // This view is looked up only so that bind fails when it is missing; the reference is
      // discarded after the check.
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = 2131363751;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type makes this line throw
      // ClassCastException instead of the missing-view error.
      return new ConversationItemBinding((ConstraintLayout) rootView, container, leftTopDot,
          rightTopDot, menuContainer, icon, unreadText, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
