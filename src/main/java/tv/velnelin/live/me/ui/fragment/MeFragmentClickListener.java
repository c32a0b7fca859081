/*
 * Routes clicks from MeFragment views to one of MeFragment's static handlers, chosen by the
 * integer type fixed at construction, and passes the fragment and the clicked view along.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

public final class MeFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each listener always triggers the same action.
     */
    public final int type;
    public final MeFragment fragment;

    public MeFragmentClickListener(MeFragment meFragment, int type) {
        this.type = type;
        this.fragment = meFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MeFragment.copyUid(this.fragment, view);
                return;
            case 1:
                MeFragment.openBdCenter(this.fragment, view);
                return;
            case 2:
                MeFragment.openAristocratRights(this.fragment, view);
                return;
            case 3:
                MeFragment.openAgencyUrl(this.fragment, view);
                return;
            case 4:
                MeFragment.openBackpack(this.fragment, view);
                return;
            // Any type outside 0 to 4, negatives included, falls through to openWebPage.
            default:
                MeFragment.openWebPage(this.fragment, view);
                return;
        }
    }
}
