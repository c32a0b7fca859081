/*
 * Holds the flag image and name text of one country tab under a LinearLayout root. inflate creates
 * the view and passes it to bind. bind finds iv_flag and then tv_name, and builds the binding only
 * when both exist; otherwise it throws, naming the missing id. Each tab needs its own binding,
 * because the fields point into a single inflated view.
 */
package tv.velnelin.live.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * Views of R.layout.explore_list_layout_country_tab, the custom view of one country tab: flag and name.
 */
public final class ExploreListLayoutCountryTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private ExploreListLayoutCountryTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreListLayoutCountryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreListLayoutCountryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so a caller that sets
    // it as a tab's custom view passes attachToParent false. If the flag is true and the parent is
    // null, this throws a NullPointerException.
    View root = inflater.inflate(R.layout.explore_list_layout_country_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreListLayoutCountryTabBinding bind(@NonNull View rootView) {
    // The id of the first required view that is missing.
    int id;
    // id holds the id being searched, so a break leaves the missing id in it: iv_flag if the image
    // is absent, tv_name if only the text is.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException here.
      return new ExploreListLayoutCountryTabBinding((LinearLayout) rootView, ivFlag, tvName);
    }
    // Turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
