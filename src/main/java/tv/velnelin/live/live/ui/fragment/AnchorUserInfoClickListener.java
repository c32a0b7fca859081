/*
 * One click listener class serves three user info fragment handlers: the int given at construction
 * picks which static handler receives the fragment and the clicked view.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class AnchorUserInfoClickListener implements View.OnClickListener {
    public final int classId;
    public final AnchorUserInfoFragment fragment;

    public AnchorUserInfoClickListener(AnchorUserInfoFragment anchorUserInfoFragment, int i) {
        this.classId = i;
        this.fragment = anchorUserInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 reaches lambda$13 and id 1 reaches lambda$15; 2 or any other value falls to
        // lambda$14, so an unknown id still runs that handler.
        switch (this.classId) {
            case 0:
                AnchorUserInfoFragment.onFollowListeners$lambda$16$lambda$13(this.fragment, view);
                return;
            case 1:
                AnchorUserInfoFragment.onFollowListeners$lambda$16$lambda$15(this.fragment, view);
                return;
            default:
                AnchorUserInfoFragment.onFollowListeners$lambda$16$lambda$14(this.fragment, view);
                return;
        }
    }
}
