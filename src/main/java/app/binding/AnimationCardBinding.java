/*
 * Gives typed access to the views of one card layout with a ConstraintLayout root. inflate builds
 * the layout unattached and passes its root to bind, which looks up four required children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only once all
 * four exist is the instance built, after which three extra public fields are filled without any
 * check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLTextView;

/**
 * 动画卡片Binding类
 * 该类提供了对包含Lottie动画视图的布局的视图绑定实现
 */
public final class AnimationCardBinding implements ViewBinding {

  /**
   * Optional view: bind assigns it with no null check, so it is null when the layout lacks this
   * id.
   */
  public com.airbnb.lottie.LottieAnimationView diamondBoxLottie;

  public android.widget.ImageView ivDiamondBoxOpen;

  /**
   * Same null rule as the two fields above.
   */
  public android.widget.TextView tvCount;
    /**
     * 根视图
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Lottie动画视图
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * 图标视图
     */
    @NonNull
    public final ImageView icon;

    /**
     * 主标题文本视图
     */
    @NonNull
    public final BLTextView titleText;

    /**
     * 子标题文本视图
     */
    @NonNull
    public final BLTextView subtitleText;

    /**
     * 构造函数，保存视图绑定类的所有视图引用
     * @param rootView 根布局视图
     * @param animationView 动画视图引用
     * @param icon 图标视图引用
     * @param titleText 主标题文本视图引用
     * @param subtitleText 子标题文本视图引用
     */
    public AnimationCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView icon,
            @NonNull BLTextView titleText, @NonNull BLTextView subtitleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * 膨胀布局（不附加到父容器）并绑定视图
     * @param inflater LayoutInflater实例，用于膨胀布局
     * @return AnimationCardBinding实例
     */
    @NonNull
    public static AnimationCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root comes back detached and its
        // layout_* attributes are not applied; the caller must add getRoot() to a hierarchy
        // itself.
        return bind(inflater.inflate(2131558833, null, false));
    }

    /**
     * 将布局视图与ViewBinding实例绑定
     * @param rootView 包含布局的根视图
     * @return 绑定了布局视图的AnimationCardBinding实例
     * @throws NullPointerException 如果布局中缺少必需的视图ID
     */
    @NonNull
    public static AnimationCardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, so leaving the block by break keeps id on
        // the first view not found; e.g. with the Lottie and image views present but 2131364029
        // absent, id is 2131364029 and the message names that resource.
        missingId: {
            id = 2131362363;
            // The generic lookup casts to the assigned type, so a view with this id of another
            // class throws ClassCastException here instead of reaching the null check.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = 2131362808;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = 2131364029;
            BLTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131364455;
            BLTextView sub = ViewBindings.findChildViewById(rootView, id);
            if (sub == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the layout root is not a ConstraintLayout.
            AnimationCardBinding binding = new AnimationCardBinding((ConstraintLayout) rootView, lottie, logo, label, sub);
            // Missing views here leave the field null instead of reaching the throw below.
            binding.diamondBoxLottie = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.diamond_box_lottie);
            binding.ivDiamondBoxOpen = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.iv_diamond_box_open);
            binding.tvCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_count);
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
