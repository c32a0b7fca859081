/*
 * Holds typed references to the tab header, count text, list and pager of a
 * ConstraintLayout-rooted layout. bind walks seven ids in a fixed sequence, each lookup guarded so
 * the first missing view aborts with its resource name. It then builds the binding from the found
 * views and the cast root. inflate creates the tree detached and delegates to bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named root rather than rootView. getRoot returns this field, which is the same object bind
   * received.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BLTextView titleText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from field declaration order, and the arguments are positional, so
   * callers must pass the views in this sequence as bind does.
   */
  public HomeTabsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull BLTextView titleText, @NonNull TextView tvCount, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.tvCount = tvCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static HomeTabsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest in the
      // sequence is reported. For example, with the tab layout and pager both absent, id is
      // 2131363696 at the break.
      id = 2131362249;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363167;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = 2131363548;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363696;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131364209;
      // The explicit BLTextView cast means a view with this id of another TextView type throws
      // ClassCastException instead of reaching the missing-view path.
      BLTextView titleText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364321;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = 2131364606;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout fails only after all seven
      // lookups pass.
      return new HomeTabsBinding((ConstraintLayout) rootView, contentLayout, recyclerView,
          tabLayout, titleText, tvCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the returned tree is unattached until a caller adds it.
    View root = inflater.inflate(2131558618, null, false);
    return bind(root);
  }
}
