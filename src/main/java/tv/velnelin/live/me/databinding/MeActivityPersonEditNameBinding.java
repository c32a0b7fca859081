/*
 * Binds the nickname edit layout: a toolbar, two texts, an EditText and an ImageView under a
 * ConstraintLayout root. bind() tries the five ids inside a labeled block, setting id before each
 * lookup. A null result breaks out with id still naming the view that failed. The code after the
 * block turns that id into its resource name for the exception.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_person_edit_name. Edit nickname: input, clear icon, length counter and save.
 */
public final class MeActivityPersonEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  private MeActivityPersonEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull EditText searchInput, @NonNull ImageView icon, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.icon = icon;
    this.subtitleText = subtitleText;
  }

  /**
   * Narrows the interface's View return to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityPersonEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityPersonEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The return is always the inflated root; with attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.me_activity_person_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityPersonEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the end of this block with id holding the id just tried.
    // Success returns from inside, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The assignment casts the found view to EditText; a view of another type under search_input
      // throws ClassCastException, not the missing-view error.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new MeActivityPersonEditNameBinding((ConstraintLayout) rootView, toolbar, titleText, searchInput, icon, subtitleText);
    }
    // Labels and variables use separate namespaces in Java, so this String can share the name
    // missingId with the label. getResourceName expands the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
