/*
 * Binds a divider row: inflate creates a detached tree, and bind requires one divider child,
 * builds the binding, then fills one optional image field with a second lookup. getRoot returns
 * the root layout passed to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividerItemBinding implements ViewBinding {

  /**
   * Non-final and not annotated; only bind sets it, and it stays null when the layout has no view
   * with that id, so callers must null-check it.
   */
  public android.widget.ImageView ivGiftBadge;
    @NonNull
    public final BLConstraintLayout rootLayout;

    @NonNull
    public final BLView divider;

    public DividerItemBinding(@NonNull BLConstraintLayout rootLayout,
            @NonNull BLView divider) {
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(2131558912, null, false);
        return bind(root);
    }

    @NonNull
    public static DividerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362835;
            BLView divider = ViewBindings.findChildViewById(rootView, id);
            // Only the divider is required; if it is absent, control skips to the throw with id
            // still set to the divider's id.
            if (divider != null) {
                DividerItemBinding binding = new DividerItemBinding((BLConstraintLayout) rootView, divider);
                // The badge lookup is not checked, so a missing badge leaves the field null
                // instead of failing the bind, while a view of another class would throw
                // ClassCastException from the cast.
                binding.ivGiftBadge = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.iv_gift_badge);
                return binding;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
