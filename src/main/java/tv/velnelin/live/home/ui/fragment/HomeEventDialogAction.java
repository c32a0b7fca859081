/*
 * Zero-argument callback that forwards to one of two static HomeEventDialogFragment handlers and
 * returns that handler's result as its own.
 */
package tv.velnelin.live.home.ui.fragment;

import callbacks.ZeroArgFunction;

public final class HomeEventDialogAction implements ZeroArgFunction {
    public final int index;
    public final HomeEventDialogFragment fragment;

    public HomeEventDialogAction(HomeEventDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls onDetailClicked; any other index calls onCloseClicked.
        switch (index) {
        case 0:
            return HomeEventDialogFragment.onDetailClicked(fragment);
        default:
            return HomeEventDialogFragment.onCloseClicked(fragment);
        }
    }
}
