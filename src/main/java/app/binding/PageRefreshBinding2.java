/*
 * Wraps a page layout with a refresh layout, a RecyclerView, text views and two included
 * sub-layouts. For each sub-layout, bind first checks that its container view exists, then passes
 * that view to the sub-layout's own binding class and stores the resulting binding object. Lookups
 * run in a fixed order. The first missing view stops bind with its resource name, and an exception
 * from a nested bind also ends this bind before the later lookups run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;

public final class PageRefreshBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  /**
   * Group is a ConstraintLayout helper. Setting its visibility applies to each view it references
   * in the layout.
   */
  @NonNull
  public final Group groupView;

  /**
   * This holds a nested binding object, not a view. The header's views are reached through its
   * fields.
   */
  @NonNull
  public final UserCardBinding9 headerBinding;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final NestedHeaderBinding footerBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * The constructor only stores references. titleText, subtitleText and actionText are all
   * TextView, so swapped arguments compile. The call in bind must keep this order.
   */
  public PageRefreshBinding2(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
      @NonNull Group groupView, @NonNull UserCardBinding9 headerBinding,
      @NonNull PageRefreshLayout refreshLayout, @NonNull NestedHeaderBinding footerBinding,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.groupView = groupView;
    this.headerBinding = headerBinding;
    this.refreshLayout = refreshLayout;
    this.footerBinding = footerBinding;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRefreshBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved. The caller must attach
    // the returned root.
    return bind(inflater.inflate(2131558791, null, false));
  }

  @NonNull
  public static PageRefreshBinding2 bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The block only falls through on a break, with id left at the failed lookup's id. For
    // example, if the divider is found but groupView is not, the message names groupView's id.
    missingId: {
      id = 2131362268;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362381;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362619;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = 2131362666;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The null check above ensures that a non-null view reaches the nested bind. Anything that
      // call throws propagates out and skips every lookup below.
      UserCardBinding9 headerBinding = UserCardBinding9.bind(headerLayout);

      id = 2131363372;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131363412;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer container is bound the same way. A failure here leaves recyclerView and the
      // text views unchecked.
      NestedHeaderBinding footerBinding = NestedHeaderBinding.bind(footerLayout);

      id = 2131363501;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364284;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364347;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364463;
      // The same id is looked up as titleText in ItemCardBinding2. Resource ids are shared across
      // the app, so one id can name views in different layouts.
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // rootView is cast only after all lookups and both nested binds succeed.
      return new PageRefreshBinding2((ConstraintLayout) rootView, dividerView, groupView,
          headerBinding, refreshLayout, footerBinding, recyclerView, titleText, subtitleText,
          actionText);
    }
    // getResourceName turns the failed id into its package:type/entry name. It throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
