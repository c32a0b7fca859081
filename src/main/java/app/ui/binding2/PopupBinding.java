/*
 * Binds the gift package popup. inflate builds the layout, and bind resolves the rewards list and
 * then the receive button by id before constructing the holder. If either lookup fails, bind ends
 * with a NullPointerException naming the missing id, so any binding that exists has both views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.popup. Luxury gift package popup: rewards grid and the receive button.
 */
public final class PopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final BLTextView btnReceive;

  private PopupBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvRewards, @NonNull BLTextView btnReceive) {
    this.rootView = rootView;
    this.rvRewards = rvRewards;
    this.btnReceive = btnReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only to derive LayoutParams. attachToRoot stays false so the returned
    // view is the popup root, which addView attaches when requested.
    View root = inflater.inflate(R.layout.popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      // The found view is cast to BLTextView on assignment, so a plain TextView with this id would
      // fail with ClassCastException rather than null.
      BLTextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      return new PopupBinding((ConstraintLayout) rootView, rvRewards, btnReceive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
