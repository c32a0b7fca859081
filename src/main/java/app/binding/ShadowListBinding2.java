/*
 * Wraps the shadow list layout, including a nested LiveProfileBinding for its header. bind checks
 * shadow_layout and header, then binds the header view through LiveProfileBinding.bind before
 * checking overlay and recyclerView. The first missing id ends in a NullPointerException naming
 * it; otherwise bind returns a binding of the root and these four parts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.LiveProfileBinding;

import com.lihang.ShadowLayout;

import tv.velnelin.live.R;

public final class ShadowListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a child binding rather than a view, built from the header view that bind found.
   */
  @NonNull
  public final LiveProfileBinding header;

  /**
   * Typed as plain View, so a view of any class under the overlay id is accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  public ShadowListBinding2(@NonNull LinearLayout rootView, @NonNull ShadowLayout shadowLayout,
      @NonNull LiveProfileBinding header, @NonNull View overlay,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.header = header;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.shadow_list, null, false));
  }

  @NonNull
  public static ShadowListBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If this call throws, the overlay and recyclerView ids are never checked.
      LiveProfileBinding binding_header = LiveProfileBinding.bind(header);

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires bind to receive a LinearLayout.
      return new ShadowListBinding2((LinearLayout) rootView, shadowLayout, binding_header, overlay,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
