/*
 * Click listener for the name editing screen that goes back, clears the name or saves it,
 * depending on its index.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class PersonEditNameClickListener implements View.OnClickListener {
    public final int index;
    public final PersonEditNameActivity activity;

    public PersonEditNameClickListener(PersonEditNameActivity personEditNameActivity, int n) {
        this.index = n;
        this.activity = personEditNameActivity;
    }

    @Override
    public final void onClick(View object) {
        // 0 falls through to back, 1 clears the name, and any other value, such as 2, saves it.
        switch (this.index) {
            default: {
                PersonEditNameActivity.onSaveNameClick(this.activity, object);
                return;
            }
            case 1: {
                PersonEditNameActivity.onClearNameClick(this.activity, object);
                return;
            }
            case 0: 
        }
        PersonEditNameActivity.onBackClick(this.activity, object);
    }
}
