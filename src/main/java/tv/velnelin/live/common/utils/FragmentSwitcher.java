package tv.velnelin.live.common.utils;

import androidx.camera.core.impl.Z_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedList;

/**
 * 管理 Fragment 显示/隐藏切换
 *
 */
public final class FragmentSwitcher {

    public FragmentManager fragmentManager;
    public LinkedList<Fragment> stack;
    public int containerId;

    public final void restoreTop(androidx.fragment.app.a_2 transaction) {
        if (stack.size() <= 0) {
            return;
        }
        Fragment top = stack.peekLast();

        if (top == null || !top.isAdded() || top.isHidden()) {
            return;
        }

        transaction.g(top);
    }


    /**
     * 仅仅显示指定的fragment
     *
     * @param fragment 要展示的fragment
     * @param tag      fragment的tag
     */
    public final void switchTo(Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }

        androidx.fragment.app.a_2 transaction = Z_2.t(fragmentManager, fragmentManager);
        if (stack.size() >= 1) {
            // 切换动画
            transaction.b = 2130771982;
            transaction.c = 2130771981;
            transaction.d = 0;
            transaction.e = 0;
        }
        attachOrShow(transaction, fragment, tag);
        transaction.d();
    }

    public final void attachOrShow(androidx.fragment.app.a_2 transaction, Fragment item, String tag) {
        if (item == null) {
            return;
        }

        if (item.isAdded()) {
            if (item.isHidden()) {
                restoreTop(transaction);
                transaction.j(item);
                stack.remove(item);
                stack.addLast(item);
            } else {
                return;
            }

        } else {
            if (!item.isAdded()) {
                restoreTop(transaction);
                transaction.f(containerId, item, tag, 1);
                stack.addLast(item);
            } else {
                return;
            }
        }
    }
}
