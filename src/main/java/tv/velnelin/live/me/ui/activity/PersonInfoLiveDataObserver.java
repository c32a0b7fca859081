/*
 * Observes integer LiveData on the person info screen and forwards coin or level changes to the
 * activity.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.lifecycle.Observer;

public final class PersonInfoLiveDataObserver implements Observer {
    // Selects which activity handler receives the changed value.
    public final int kind;
    public final PersonInfoActivity activity;

    public PersonInfoLiveDataObserver(PersonInfoActivity personInfoActivity, int kind) {
        this.kind = kind;
        this.activity = personInfoActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // The value is cast to Integer but not unboxed, so a null emission reaches the
                // activity handler as null.
                PersonInfoActivity.onCoinsChanged(this.activity, (Integer) value);
                break;
            default:
                PersonInfoActivity.onLevelChanged(this.activity, (Integer) value);
                break;
        }
    }
}
