/*
 * Click listener for the bio editing screen that either goes back or saves, depending on its
 * index.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class PersonEditBioClickListener implements View.OnClickListener {
    public final int index;
    public final PersonEditBioActivity activity;

    public PersonEditBioClickListener(PersonEditBioActivity personEditBioActivity, int n) {
        this.index = n;
        this.activity = personEditBioActivity;
    }

    @Override
    public final void onClick(View object) {
        // Only 0 goes back; 1 and every other value, including negatives, save the bio.
        switch (this.index) {
            default: {
                PersonEditBioActivity.onSaveClick(this.activity, object);
                return;
            }
            case 0: 
        }
        PersonEditBioActivity.onBackClick(this.activity, object);
    }
}
