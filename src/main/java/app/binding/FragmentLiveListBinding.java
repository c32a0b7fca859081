/*
 * Binds a list fragment whose root is a PageRefreshLayout holding a Lottie loading animation and a
 * LiveFadingRecyclerView. bind finds the two children by id and reuses the root itself as
 * refreshLayout, so root and refreshLayout are the same object. A missing child makes bind throw
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.brv.PageRefreshLayout;

import tv.velnelin.live.live.ui.view.LiveFadingRecyclerView;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  public final PageRefreshLayout root;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  // The root view itself, exposed under its own field.
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final LiveFadingRecyclerView recyclerView;

  public FragmentLiveListBinding(@NonNull PageRefreshLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull PageRefreshLayout refreshLayout,
      @NonNull LiveFadingRecyclerView recyclerView) {
    this.root = rootView;
    this.loadingAnimation = loadingAnimation;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached because no parent is given; its layout_ attributes apply once
    // it is attached.
    return bind(inflater.inflate(2131558785, null, false));
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    // id records the current lookup, so a break reports exactly the child that was missing.
    int id;
    missingId: {
      id = 2131363159;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup, so this step never breaks out to the
      // missing-view error. A root of another type throws ClassCastException here instead.
      PageRefreshLayout refreshLayout = (PageRefreshLayout) rootView;

      id = 2131363544;
      LiveFadingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLiveListBinding(refreshLayout, loadingAnimation, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
