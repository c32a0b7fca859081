/*
 * Turns the editor layout into one object with typed, final references to its nine child views, so
 * callers never search by id. Both inflate overloads build the view tree and then call bind. bind
 * looks up each required child in a fixed order and throws on the first one it cannot find. After
 * that the object only hands out the references it holds, for as long as the view tree lives.
 */
package tv.velnelin.live.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.im.R;

/**
 * View binding of R.layout.im_activity_message_push_edit. Greeting intro editor: text, optional picture, save and publish.
 */
public final class ImActivityMessagePushEditBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView addImage;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so changing
   * it affects more than this one entry.
   */
  @NonNull
  public final Group groupImage;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnRelease;

  /**
   * Private, so instances come only from bind, which has already found every argument; none of
   * these fields can be null.
   */
  private ImActivityMessagePushEditBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText etIntroduce, @NonNull TextView tvCount, @NonNull ImageView addImage, @NonNull Group groupImage, @NonNull ImageView ivImage, @NonNull ImageView deleteImage, @NonNull TextView btnSave, @NonNull TextView btnRelease) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etIntroduce = etIntroduce;
    this.tvCount = tvCount;
    this.addImage = addImage;
    this.groupImage = groupImage;
    this.ivImage = ivImage;
    this.deleteImage = deleteImage;
    this.btnSave = btnSave;
    this.btnRelease = btnRelease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityMessagePushEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes from XML until the
    // caller adds the view to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityMessagePushEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build LayoutParams of the parent's
    // type from the root's XML, and addView then attaches it once. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.im_activity_message_push_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityMessagePushEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just
    // searched, so only the first absent view is reported; the String called missingId below sits
    // in a different namespace from the label.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.add_image;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.group_image;
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_release;
      TextView btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      return new ImActivityMessagePushEditBinding((ConstraintLayout) rootView, toolbar, etIntroduce, tvCount, addImage, groupImage, ivImage, deleteImage, btnSave, btnRelease);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
