/*
 * Shrinks an avatar view according to its own current Y position whenever the NestedScrollView it
 * depends on changes. CoordinatorLayout calls onLayoutChild, which records the avatar's starting
 * X, Y and height. It then calls onDependentViewChanged on each dependency change, which maps the
 * avatar's Y between the toolbar bottom and its starting Y onto a scale from 0 to 1. The scale is
 * cached in currentScale so that repeat values are skipped, and the avatar only accepts clicks
 * above half size.
 */
package tv.velnelin.live.me.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * 依赖NestedScrollView，根据头像的位置设置头像的大小。
 * 头像缩小到一半以下时不可点击（避免UI穿透）
 */
public class UserAvatarBehavior extends CoordinatorLayout.Behavior {
    //当前的头像缩放大小
    public float currentScale = 0;
    //用户头像对应的初始位置Y坐标
    public float startAvatarY;
    //依赖的滚动条的初始Y坐标
    public float startDependencyY;
    //用户头像的最大高度
    public int avatarMaxHeight;
    //头像的X位置
    public float startAvatarX;
    //Toolbar的高度
    public int toolbarHeight;

    /**
     * This two-argument constructor is the form CoordinatorLayout uses when a behavior is named in
     * a layout file, and both arguments are ignored.
     */
    public UserAvatarBehavior(Context context, AttributeSet attrs) {
        super();
    }

    /**
     * 只依赖于NestedScrollView
     */
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }

    /**
     * 当依赖的View（NestedScrollView）发生改变的时候触发，所以我们在这里实现不同状态的联动
     */
    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Zero means "not yet captured", so a real starting coordinate of 0 is read again on every
        // call, and onLayoutChild overwrites these values on each layout anyway.
        if (startAvatarY == 0) {
            startAvatarY = child.getY();
        }

        if (startDependencyY == 0) {
            startDependencyY = dependency.getY();
        }

        if (startAvatarX == 0) {
            startAvatarX = child.getX();
        }

        if (avatarMaxHeight == 0) {
            avatarMaxHeight = child.getHeight();
        }

        //获取标题栏的高度
        if (toolbarHeight == 0) {
            // The toolbar is looked up by the tag "toolbar"; if none is found the height stays 0,
            // the lookup is retried on the next change, and scaling runs against a toolbar height
            // of 0.
            Toolbar toolbar = (Toolbar) parent.findViewWithTag("toolbar");
            if (toolbar != null) {
                toolbarHeight = toolbar.getHeight();
            }
        }

        /**
         * 实现头像缩小的逻辑
         */
        //根据头像当前的Y坐标计算缩放比例
        float currentY = child.getY();
        float scale;
        // At or above the top edge the avatar is fully shrunk, whatever the start values are.
        if (currentY <= 0) {
            scale = 0;
        } else {
            if (startAvatarY <= toolbarHeight) {
                scale = child.getY() / startAvatarY;
            } else {
                // The toolbar bottom is the zero point: with startAvatarY 400, toolbarHeight 100
                // and the avatar at Y 250, the scale is 150 / 300 = 0.5.
                scale = (child.getY() - toolbarHeight) / (startAvatarY - toolbarHeight);
            }
        }
        //防止越界
        if (scale < 0) {
            scale = 0;
        }

        if (scale > 1) {
            scale = 1;
        }

        //如果相同，不执行任何操作
        if (currentScale == scale) {
            // An unchanged scale returns true without touching the view, and a newly applied scale
            // returns false.
            return true;
        }
        currentScale = scale;
        child.setScaleX(currentScale);
        child.setScaleY(currentScale);
        if (currentScale > 0.5) {
            child.setClickable(true);
        } else {
            child.setClickable(false);
        }
        return false;
    }

    /**
     * 返回true表示当前的behavior可以处理child的布局
     */
    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The start values are taken after the default layout has placed the child, so they
        // reflect where the avatar sits in the laid-out parent.
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        //获取头像初始Y坐标
        startAvatarY = child.getY();
        //获取头像初始x坐标
        startAvatarX = child.getX();
        avatarMaxHeight = child.getHeight();
        Log.i("ConstraintLayoutInUserBehavior", "onLayoutChild: mToolBarHeight=" + toolbarHeight + ",mStartAvaterY=" + startAvatarY + ",mStartDependencyY=" + startDependencyY + ",,mAvatarMaxHeight=" + avatarMaxHeight);
        return handled;
    }
}
