/*
 * Wraps a layout that pairs a paged refresh container and a list with a header and two text views,
 * and exposes them as final fields. inflate builds a detached tree from a fixed layout resource
 * and hands it to bind. bind finds each required child by ID in a fixed order and throws an
 * exception naming the first one it cannot find.
 */
package tv.velnelin.live.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class MeFragmentIncomeBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextImageView imageText;

  public MeFragmentIncomeBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout headerLayout, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull TextView subtitleText,
      @NonNull TextImageView imageText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.subtitleText = subtitleText;
    this.imageText = imageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFragmentIncomeBillBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and attachToRoot set to false return the root unattached, so the caller must
    // place getRoot itself.
    View view = inflater.inflate(2131559082, null, false);
    return bind(view);
  }

  @NonNull
  public static MeFragmentIncomeBillBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the ID just tried.
    missingId: {
      id = 2131362135;
      // Checked for presence only, and no field keeps it. Its absence still fails the bind, and
      // because it is the first lookup, that happens before any other view is checked.
      ConstraintLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = 2131363104;
      BLConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363505;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364055;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364467;
      TextImageView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast to ConstraintLayout, so
      // another root type throws ClassCastException instead of the missing-view error.
      return new MeFragmentIncomeBillBinding((ConstraintLayout) rootView, headerLayout, recyclerView,
          refreshLayout, subtitleText, imageText);
    }
    // id names the lookup that broke out of the block. For example, if the refresh layout was
    // null, its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
