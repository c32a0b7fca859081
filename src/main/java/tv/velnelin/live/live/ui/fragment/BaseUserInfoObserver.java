/*
 * Observer that feeds Integer updates to one of three onViewCreated handlers of the base user info
 * fragment, the handler fixed by the id given at construction.
 */
package tv.velnelin.live.live.ui.fragment;

import androidx.lifecycle.Observer;

public final class BaseUserInfoObserver implements Observer {
    public final int classId;
    public final BaseUserInfoFragment fragment;

    public BaseUserInfoObserver(BaseUserInfoFragment baseUserInfoFragment, int classId) {
        this.classId = classId;
        this.fragment = baseUserInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object status) {
        switch (this.classId) {
            case 0:
                // The value is cast to Integer but not unboxed, so a null emission reaches the
                // handler as null; ids other than 0 and 1 go to lambda$16.
                BaseUserInfoFragment.onViewCreated$lambda$7(this.fragment, (Integer) status);
                return;
            case 1:
                BaseUserInfoFragment.onViewCreated$lambda$13(this.fragment, (Integer) status);
                return;
            default:
                BaseUserInfoFragment.onViewCreated$lambda$16(this.fragment, (Integer) status);
                return;
        }
    }
}
