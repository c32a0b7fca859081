/*
 * Wraps the category chip layout, whose root view is itself the text view, so no child lookup is
 * needed and getRoot returns that view as the binding's only view.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_faq_category. A category chip; the root is the chip text.
 */
public final class MeItemFaqCategoryBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  private MeItemFaqCategoryBinding(@NonNull BLTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemFaqCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root
    // while inflate still returns the root itself; attaching is then done by hand, which means a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.me_item_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemFaqCategoryBinding bind(@NonNull View rootView) {
    // No children are looked up here; the cast is the only check, so a root that is not a
    // BLTextView fails with ClassCastException.
    return new MeItemFaqCategoryBinding((BLTextView) rootView);
  }
}
