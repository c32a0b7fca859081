/*
 * Binds the recommended agency row layout by finding four children beneath the root, three text
 * views and one image, in a fixed order and keeping them in final public fields. Both inflate
 * overloads route into bind, which builds the binding only when every child is found. The first
 * child that is absent ends the lookups and is named in the thrown exception.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.R;

/**
 * View binding of R.layout.me_item_recommend_agency. One recommended agency: name, host count, country.
 */
public final class MeItemRecommendAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCounty;

  private MeItemRecommendAgencyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footerText, @NonNull TextView subtitleText, @NonNull ImageView ivCountry, @NonNull TextView tvCounty) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.ivCountry = ivCountry;
    this.tvCounty = tvCounty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemRecommendAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemRecommendAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets it provide layout params while inflate returns the
    // row root, which bind expects; a true attachToParent then requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.me_item_recommend_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemRecommendAgencyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the child that was not
    // found; with footer_text and subtitle_text present but iv_country absent, the error names
    // iv_country and tv_county is skipped.
    missingId: {
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iv_country;
      // The typed local decides the cast of the generic lookup, so a view with this id of a
      // non-ImageView type throws ClassCastException instead of the missing-view error.
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_county;
      TextView tvCounty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      // All four children were found to get here; the root cast is the last check, so a root other
      // than a ConstraintLayout fails only now.
      return new MeItemRecommendAgencyBinding((ConstraintLayout) rootView, footerText, subtitleText, ivCountry, tvCounty);
    }
    // Converts the remembered numeric id to its resource name so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
