package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of an included layout; its callers use only the root. */
public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  private SectionHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    return new SectionHeaderBinding(rootView);
  }
}
