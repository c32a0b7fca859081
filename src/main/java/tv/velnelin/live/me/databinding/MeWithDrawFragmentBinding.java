/*
 * Binds the withdraw fragment layout: a ConstraintLayout root with a header, a RecyclerView, a
 * SmartRefreshLayout, a title text and a TextImageView, all exposed as final fields. inflate
 * creates the tree with no parent and hands it to bind. bind checks six child IDs in order and
 * builds the binding only if all six are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import tv.velnelin.live.common.ui.widget.TextImageView;

public final class MeWithDrawFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout linearHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextImageView imageText;

  public MeWithDrawFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout linearHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextImageView imageText) {
    this.rootView = rootView;
    this.linearHeader = linearHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.imageText = imageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeWithDrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(2131559152, null, false);
    return bind(view);
  }

  @NonNull
  public static MeWithDrawFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of the block on null, so the throw below always
    // reports the failing lookup's ID. The return inside the block is the only way to succeed.
    missingId: {
      id = 2131362135;
      // This view is required, so a layout without it fails to bind, yet the binding does not
      // store it.
      ConstraintLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = 2131363104;
      BLLinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363505;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364055;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364467;
      TextImageView imageText = ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      // The root is cast without a check, so any other root class throws ClassCastException here,
      // after all six lookups have succeeded.
      return new MeWithDrawFragmentBinding((ConstraintLayout) rootView, linearHeader, recyclerView,
          refreshLayout, titleText, imageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
