/*
 * Click listener for the anchor more dialog whose constructor int chooses among seven static
 * setupClickListeners handlers; each click passes the dialog fragment and the clicked view to the
 * chosen one.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class BaseAnchorMoreClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseAnchorMoreDialogFragment fragment;

    public BaseAnchorMoreClickListener(BaseAnchorMoreDialogFragment baseAnchorMoreDialogFragment, int classId) {
        this.classId = classId;
        this.fragment = baseAnchorMoreDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids run opposite to handler suffixes: 0 goes to lambda$13, and id 2 maps to 13 minus 2,
        // lambda$11; anything outside 0 to 5 goes to lambda$7.
        switch (this.classId) {
            case 0:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$13(this.fragment, view);
                return;
            case 1:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$12(this.fragment, view);
                return;
            case 2:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$11(this.fragment, view);
                return;
            case 3:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$10(this.fragment, view);
                return;
            case 4:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$9(this.fragment, view);
                return;
            case 5:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$8(this.fragment, view);
                return;
            default:
                BaseAnchorMoreDialogFragment.setupClickListeners$lambda$7(this.fragment, view);
                return;
        }
    }
}
