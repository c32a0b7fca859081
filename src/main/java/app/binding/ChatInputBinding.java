/*
 * Binds a chat input layout to typed view fields: inflate creates the layout with no parent and
 * passes its root to bind, which looks up five required children in a fixed order and throws
 * naming the first missing one. Only after the binding is built does bind fill the optional main
 * field, so main may be null while the final fields are never null when the binding comes from
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

import tv.velnelin.live.common.ui.widget.ExpressionPanel;

public final class ChatInputBinding implements ViewBinding {

  /**
   * Filled by bind after the constructor runs, and null when the layout has no R.id.main child, so
   * check it before use.
   */
  public android.view.View main;
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLButton sendButton;

  @NonNull
  public final BLEditText messageInput;

  @NonNull
  public final ExpressionPanel expressionPanel;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ConstraintLayout inputContainer;

  public ChatInputBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton sendButton,
      @NonNull BLEditText messageInput, @NonNull ExpressionPanel expressionPanel,
      @NonNull ImageView emojiButton, @NonNull ConstraintLayout inputContainer) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.expressionPanel = expressionPanel;
    this.emojiButton = emojiButton;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root comes back unattached and its layout_ attributes are not
    // applied until something adds it to a parent.
    return bind(inflater.inflate(2131558916, null, false));
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, so the throw below runs only
    // with id set to the missing view; if the first two lookups succeed and the third returns
    // null, id holds the third ID.
    missingId: {
      id = 2131362046;
      BLButton sendButton = (BLButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = 2131362451;
      BLEditText messageInput = (BLEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = 2131362462;
      ExpressionPanel expressionPanel = (ExpressionPanel) ViewBindings.findChildViewById(rootView, id);
      if (expressionPanel == null) {
        break missingId;
      }

      id = 2131362820;
      ImageView emojiButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = 2131363114;
      ConstraintLayout inputContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even after every
      // child lookup has passed.
      ChatInputBinding binding = new ChatInputBinding((ConstraintLayout) rootView, sendButton, messageInput,
          expressionPanel, emojiButton, inputContainer);
      binding.main = (android.view.View) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.main);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
