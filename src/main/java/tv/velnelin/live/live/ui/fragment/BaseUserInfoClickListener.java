/*
 * Click listener for the base user info fragment that forwards the fragment and clicked view to
 * one of three setupListeners handlers picked by the constructor id.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

public final class BaseUserInfoClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseUserInfoFragment fragment;

    public BaseUserInfoClickListener(BaseUserInfoFragment baseUserInfoFragment, int i) {
        this.classId = i;
        this.fragment = baseUserInfoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 reaches lambda$22, 1 reaches lambda$23, and every other value, including 2, reaches
        // lambda$21.
        switch (this.classId) {
            case 0:
                BaseUserInfoFragment.setupListeners$lambda$22(this.fragment, view);
                return;
            case 1:
                BaseUserInfoFragment.setupListeners$lambda$23(this.fragment, view);
                return;
            default:
                BaseUserInfoFragment.setupListeners$lambda$21(this.fragment, view);
                return;
        }
    }
}
