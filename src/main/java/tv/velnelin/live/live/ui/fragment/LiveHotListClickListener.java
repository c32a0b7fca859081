/*
 * View click listener for the hot list fragment; the constructor id chooses which of four static
 * handlers receives the fragment and clicked view.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class LiveHotListClickListener implements View.OnClickListener {
    public final int classId;
    public final LiveHotListFragment fragment;

    public LiveHotListClickListener(LiveHotListFragment liveHotListFragment, int i) {
        this.classId = i;
        this.fragment = liveHotListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 2 both reach createTabBinder handlers, lambda$11 and lambda$12, id 1 reaches
        // the following-user adapter handler, and any other id reaches onCreateViewAfterLogin.
        switch (this.classId) {
            case 0:
                LiveHotListFragment.createTabBinder$lambda$13$lambda$11(this.fragment, view);
                return;
            case 1:
                LiveHotListFragment.onFollowingUserListAdapterCreated$lambda$4$lambda$2$lambda$0(this.fragment, view);
                return;
            case 2:
                LiveHotListFragment.createTabBinder$lambda$13$lambda$12(this.fragment, view);
                return;
            default:
                LiveHotListFragment.onCreateViewAfterLogin$lambda$7(this.fragment, view);
                return;
        }
    }
}
