/*
 * Binds the wallet pay list layout: a LinearLayout container, title and subtitle TextViews, and a
 * RecyclerView under a ConstraintLayout root. inflate inflates the layout and hands the root to
 * bind. bind looks up the four children in order and builds the binding only after all are found,
 * so callers can use the fields without null checks.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_fragment_wallet_pay_list. Recharge products with the country selector.
 */
public final class MeFragmentWalletPayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView recyclerView;

  private MeFragmentWalletPayListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container, @NonNull TextView title, @NonNull TextView subtitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentWalletPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFragmentWalletPayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without attaching.
    // The explicit addView then attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.me_fragment_wallet_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFragmentWalletPayListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first missing child, with id still set to that
    // child. For example, if title is missing, subtitle and recycler_view are never looked up.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout.
      return new MeFragmentWalletPayListBinding((ConstraintLayout) rootView, container, title, subtitle, recyclerView);
    }
    // getResourceName maps the kept id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
