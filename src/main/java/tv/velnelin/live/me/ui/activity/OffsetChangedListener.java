/*
 * Shares one app bar offset listener class between the person info and store activities. It holds
 * the activity as a BaseActivity and casts it back according to the kind.
 */
package tv.velnelin.live.me.ui.activity;

import com.google.android.material.appbar.AppBarLayout;

import tv.velnelin.live.base.ui.BaseActivity;

public final class OffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    // Selects which activity handles the offset change.
    public final int kind;
    public final BaseActivity activity;

    public OffsetChangedListener(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The kind must match the activity's real class: kind 0 needs a PersonInfoActivity and any
        // other kind a StoreActivity. Otherwise the cast throws ClassCastException on the first
        // offset callback.
        switch (this.kind) {
            case 0:
                PersonInfoActivity.onAppBarOffsetChanged((PersonInfoActivity) this.activity, appBarLayout, verticalOffset);
                break;
            default:
                StoreActivity.handleAppBarOffset((StoreActivity) this.activity, appBarLayout, verticalOffset);
                break;
        }
    }
}
