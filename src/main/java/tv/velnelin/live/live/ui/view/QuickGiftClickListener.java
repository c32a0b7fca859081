/*
 * Routes clicks on NewQuickGiftFloatView to one of seven static handlers, each given the view and
 * the clicked View. One listener class therefore serves all of the view's buttons, told apart only
 * by the mode chosen at construction.
 */
package tv.velnelin.live.live.ui.view;

import android.view.View;

/**
 * Click listener; {@code mode} selects which click handler of the quick gift view is called.
 */
public final class QuickGiftClickListener implements View.OnClickListener {
    public final int mode;
    public final NewQuickGiftFloatView view;

    public QuickGiftClickListener(NewQuickGiftFloatView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            // Modes 0 to 2 toggle auto-send and expand or collapse the panel; mode 3 sends the
            // gift.
            case 0:
                NewQuickGiftFloatView.onAutoSendClick(view, v);
                return;
            case 1:
                NewQuickGiftFloatView.onExpandClick(view, v);
                return;
            case 2:
                NewQuickGiftFloatView.onCollapseClick(view, v);
                return;
            case 3:
                NewQuickGiftFloatView.sendGiftClick(view, v);
                return;
            // Modes 4 and 5 pick the quantity-one and quantity-ten handlers; any other value, 6 or
            // out of range, selects ninety-nine.
            case 4:
                NewQuickGiftFloatView.onSelectOneClick(view, v);
                return;
            case 5:
                NewQuickGiftFloatView.onSelectTenClick(view, v);
                return;
            default:
                NewQuickGiftFloatView.onSelectNinetyNineClick(view, v);
                return;
        }
    }
}
