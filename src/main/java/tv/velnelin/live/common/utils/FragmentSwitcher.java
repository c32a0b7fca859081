/*
 * Shows one fragment at a time in a container. Switching hides the fragment at the end of the
 * stack, then shows or adds the requested one and moves it to the end, so the last stack entry
 * tracks the fragment just shown. The caller must set all three public fields before calling
 * switchTo(), since nothing here creates them.
 */
package tv.velnelin.live.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

/**
 * 管理 Fragment 显示/隐藏切换
 *
 */
public final class FragmentSwitcher {

    public FragmentManager fragmentManager;
    public LinkedList<Fragment> stack;
    public int containerId;

    /**
     * Hides the current last entry. It is skipped when null, not added or already hidden, so
     * nothing is hidden twice.
     */
    public final void restoreTop(FragmentTransaction transaction) {
        if (stack.size() <= 0) {
            return;
        }
        Fragment top = stack.peekLast();

        if (top == null || !top.isAdded() || top.isHidden()) {
            return;
        }

        transaction.hide(top);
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

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only the very first fragment appears without the switch animation; later switches use
        // it.
        if (stack.size() >= 1) {
            // 切换动画
            transaction.setCustomAnimations(tv.velnelin.live.R.anim.fragment_switch_enter, tv.velnelin.live.R.anim.fragment_switch_exit, 0, 0);
        }
        attachOrShow(transaction, fragment, tag);
        transaction.commit();
    }

    public final void attachOrShow(FragmentTransaction transaction, Fragment item, String tag) {
        if (item == null) {
            return;
        }

        // An already visible fragment is left as it is and the stack is untouched. switchTo()
        // still commits the now empty transaction.
        if (item.isAdded()) {
            if (item.isHidden()) {
                restoreTop(transaction);
                transaction.show(item);
                stack.remove(item);
                stack.addLast(item);
            } else {
                return;
            }

        } else {
            if (!item.isAdded()) {
                restoreTop(transaction);
                transaction.add(containerId, item, tag);
                stack.addLast(item);
            } else {
                return;
            }
        }
    }
}
