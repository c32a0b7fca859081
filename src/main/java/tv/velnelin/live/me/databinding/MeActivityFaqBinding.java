/*
 * Binds six child views of a ConstraintLayout root: a toolbar, an image, two RecyclerViews, a
 * PageRefreshLayout and a button. The two inflate overloads differ only in parent and attach
 * handling, and both end in bind. bind resolves the ids one by one and builds the binding only
 * when all six are present, so every final field is non-null after construction.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_faq. FAQ categories and articles, with a feedback button.
 */
public final class MeActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView rvFqaCategories;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFqa;

  @NonNull
  public final BLTextView submitButton;

  /**
   * Parameter order matches field order, and bind passes its locals in that same order.
   */
  private MeActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ImageView avatarImage, @NonNull RecyclerView rvFqaCategories, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rvFqa, @NonNull BLTextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.avatarImage = avatarImage;
    this.rvFqaCategories = rvFqaCategories;
    this.refreshLayout = refreshLayout;
    this.rvFqa = rvFqa;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment, if requested, happens in the addView
    // below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.me_activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared throw after this block.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rv_fqa_categories;
      RecyclerView rvFqaCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvFqaCategories == null) {
        break missingId;
      }

      // If refresh_layout is missing, the three earlier lookups have already run and id holds
      // R.id.refresh_layout, so the message names it; rv_fqa and submit_button are never searched.
      id = R.id.refresh_layout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_fqa;
      RecyclerView rvFqa = ViewBindings.findChildViewById(rootView, id);
      if (rvFqa == null) {
        break missingId;
      }

      id = R.id.submit_button;
      BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast comes last, so it can fail with ClassCastException only when all six
      // children were found.
      return new MeActivityFaqBinding((ConstraintLayout) rootView, toolbar, avatarImage, rvFqaCategories, refreshLayout, rvFqa, submitButton);
    }
    // getResourceName maps the stored id to package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
