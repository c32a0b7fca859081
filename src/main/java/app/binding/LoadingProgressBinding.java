/*
 * Binds a loading layout with a BLConstraintLayout root. bind requires an ImageView, a ProgressBar
 * and a TextView in that order, names the first missing one in a NullPointerException, and keeps
 * the progress bar and text in the returned binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

/**
 * 进度条布局的Binding类，包含一个进度条和一个文本消息
 */
public final class LoadingProgressBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    public final BLConstraintLayout rootView;

    /**
     * 进度条视图
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 文本消息视图
     */
    @NonNull
    public final TextView messageText;

    /**
     * 构造函数，保存所有绑定的子视图引用
     * 
     * @param rootView    根布局
     * @param progressBar 进度条视图
     * @param messageText 文本消息视图
     */
    public LoadingProgressBinding(@NonNull BLConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    /**
     * 获取根视图，实现ViewBinding接口的必要方法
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
     * @return LoadingProgressBinding实例
     */
    @NonNull
    public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate passes null as parent, so the root is detached and its layout_* attributes are
        // dropped.
        return bind(inflater.inflate(2131558830, null, false));
    }

    /**
     * 静态方法，将XML布局中的视图与ViewBinding类绑定
     * @param rootView 包含布局的根视图
     * @return LoadingProgressBinding实例，包含绑定的视图引用
     * @throws NullPointerException 如果必需的视图不存在则抛出异常
     */
    @NonNull
    public static LoadingProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its search, so a break leaves id on the failing view;
        // e.g. with the image found but the progress bar missing, id is 2131363444.
        missingId: {
            id = 2131362856;
            // Checked for presence only: bind throws if it is absent, yet no field stores it.
            ImageView center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = 2131363444;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = 2131364338;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BLConstraintLayout; progress and
            // message fill progressBar and messageText.
            return new LoadingProgressBinding((BLConstraintLayout) rootView, progress, message);
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
