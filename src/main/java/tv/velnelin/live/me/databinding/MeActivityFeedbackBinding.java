/*
 * Gives typed access to seven child views of a ConstraintLayout root: a toolbar, two text views,
 * two edit texts, a RecyclerView and a BLTextView. Construction always runs inflate, then bind,
 * then the private constructor. bind stops at the first absent id, so any returned binding has
 * every field non-null. Each field takes its view from the id of matching name, such as
 * keyword_input for keywordInput.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLTextView;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_activity_feedback. Feedback form: description, phone, screenshots and submit.
 */
public final class MeActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final BLTextView searchButton;

  /**
   * Parameter order matches field order, and bind passes its arguments in that same order.
   */
  private MeActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull EditText keywordInput, @NonNull EditText searchInput, @NonNull RecyclerView resultList, @NonNull BLTextView searchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.keywordInput = keywordInput;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so attaching getRoot() is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.me_activity_feedback, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The label serves only as a break target for missing views.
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

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // keyword_input is searched before search_input, so when both are absent the message names
      // keyword_input.
      id = R.id.keyword_input;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.result_list;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.search_button;
      BLTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only with all seven views present; the root cast to ConstraintLayout is the last
      // check.
      return new MeActivityFeedbackBinding((ConstraintLayout) rootView, toolbar, titleText, subtitleText, keywordInput, searchInput, resultList, searchButton);
    }
    // The message uses the resource name of the failed id, for example one ending in
    // id/result_list when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
