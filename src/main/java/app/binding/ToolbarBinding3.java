/*
 * Binds a ConstraintLayout-rooted screen holding a FragmentContainerView, a CenterTitleToolbar and
 * a title TextView. inflate creates the tree without a parent and passes it to bind. bind looks up
 * the three children in order and either wraps the root with the toolbar and title or throws,
 * naming the first missing child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import tv.velnelin.live.common.ui.widget.CenterTitleToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding3 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CenterTitleToolbar toolbar;

  public final TextView title;

  public ToolbarBinding3(ConstraintLayout rootView, CenterTitleToolbar toolbar,
      TextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ToolbarBinding3 inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(2131558708, null, false));
  }

  public static ToolbarBinding3 bind(View rootView) {
    int id;
    missingId: {
      // The fragment container is only checked for presence and is not stored, so code that needs
      // it must find it on rootView.
      id = 2131362569;
      FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363760;
      CenterTitleToolbar toolbar = (CenterTitleToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364379;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding3((ConstraintLayout) rootView, toolbar, title);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
