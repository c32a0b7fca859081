/*
 * Binds the fragment_face tree: a LinearLayout root with four required children, a FaceGroupIcon,
 * an EmojiIndicatorView, a LinearLayout and a ViewPager. The tree comes either from inflate or
 * from bind on a view created elsewhere. In both cases all four children must exist, or a
 * NullPointerException naming the first missing ID is thrown.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.EmojiIndicatorView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceGroupIcon;

public final class FragmentFaceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * FaceGroupIcon and EmojiIndicatorView are custom views of this module. The lookup casts to
   * them, so the layout must declare these classes, or subclasses of them, under their IDs.
   */
  public final FaceGroupIcon faceFirstSet;

  public final EmojiIndicatorView faceIndicator;

  public final LinearLayout faceViewGroup;

  public final ViewPager faceViewPager;

  private FragmentFaceBinding(LinearLayout rootView, FaceGroupIcon faceFirstSet,
      EmojiIndicatorView faceIndicator, LinearLayout faceViewGroup,
      ViewPager faceViewPager) {
    this.rootView = rootView;
    this.faceFirstSet = faceFirstSet;
    this.faceIndicator = faceIndicator;
    this.faceViewGroup = faceViewGroup;
    this.faceViewPager = faceViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the returned root has no parent and must be added by
   * the caller if it is to be shown.
   */
  public static FragmentFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.face_first_set;
      FaceGroupIcon faceFirstSet = ViewBindings.findChildViewById(rootView, id);
      if (faceFirstSet == null) {
        break missingId;
      }

      id = R.id.face_indicator;
      EmojiIndicatorView faceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (faceIndicator == null) {
        break missingId;
      }

      id = R.id.face_view_group;
      LinearLayout faceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (faceViewGroup == null) {
        break missingId;
      }

      // Last lookup: if all four children exist, id ends as face_viewPager and is never read,
      // because the return below leaves the method.
      id = R.id.face_viewPager;
      ViewPager faceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (faceViewPager == null) {
        break missingId;
      }

      return new FragmentFaceBinding((LinearLayout) rootView, faceFirstSet, faceIndicator,
          faceViewGroup, faceViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
