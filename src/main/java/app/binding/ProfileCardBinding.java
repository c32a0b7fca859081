/*
 * Binds a profile card with a ConstraintLayout root. bind requires five children in order, an
 * image, three BLTextViews and a TextView, and throws a NullPointerException for the first one
 * absent; the TextView is checked but not stored. After construction, three optional TextView
 * fields are filled with no null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

/**
 * 卡片布局的视图绑定类，包含一个图片视图和三个文本视图
 */
public final class ProfileCardBinding implements ViewBinding {

  /**
   * Optional; null when the layout lacks the view, since bind does not check it.
   */
  public android.widget.TextView tvAction;

  /**
   * Same null rule as tvAction.
   */
  public android.widget.TextView tvCount;

  /**
   * Same null rule as tvAction.
   */
  public android.widget.TextView tvCountdown;
    /**
     * 根视图
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * 头像图片视图
     */
    @NonNull
    public final ImageView avatar;

    /**
     * 主标题文本视图
     */
    @NonNull
    public final BLTextView titleText;

    /**
     * 副标题文本视图
     */
    @NonNull
    public final BLTextView subtitleText;

    /**
     * 操作文本视图
     */
    @NonNull
    public final BLTextView actionText;

    /**
     * 构造函数，保存所有绑定的视图引用
     * 
     * @param rootView     根布局
     * @param avatar       头像图片视图
     * @param titleText    主标题文本视图
     * @param subtitleText 副标题文本视图
     * @param actionText   操作文本视图
     */
    public ProfileCardBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView avatar,
                               @NonNull BLTextView titleText,
                               @NonNull BLTextView subtitleText,
                               @NonNull BLTextView actionText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * 获取根视图，实现ViewBinding接口的要求
     * @return 根布局视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * 膨胀布局（不附加到父容器）并绑定视图
     * @param inflater LayoutInflater实例
     * @return ProfileCardBinding实例
     */
    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent and its layout_* attributes are dropped.
        return bind(inflater.inflate(2131558828, null, false));
    }

    /**
     * 静态方法：将XML布局中的视图与ViewBinding类绑定
     * @param rootView 包含布局的根视图
     * @return ProfileCardBinding实例，包含绑定的视图引用
     * @throws NullPointerException 如果必需的视图不存在则抛出异常
     */
    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of checks decides which id the error reports; e.g. if both 2131363902 and
            // 2131364036 are missing, the title lookup breaks first and only 2131363902 is named.
            id = 2131362925;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = 2131363902;
            // BLTextView is required here; a plain TextView with this id throws ClassCastException
            // at this assignment.
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364029;
            BLTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364036;
            BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = 2131364346;
            // Must exist for bind to return, but the binding keeps no reference to it.
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout.
            ProfileCardBinding binding = new ProfileCardBinding((ConstraintLayout) rootView, avatar, titleText,
                    subtitleText, actionText);
            // These three lookups never throw the missing-view error; absent views just leave null
            // fields.
            binding.tvAction = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_action);
            binding.tvCount = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_count);
            binding.tvCountdown = (android.widget.TextView) ViewBindings.findChildViewById(rootView, tv.velnelin.live.R.id.tv_countdown);
            return binding;
        }
        // Reached only through break, with id on the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
