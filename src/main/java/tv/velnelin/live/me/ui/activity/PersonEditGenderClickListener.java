/*
 * Click listener for the gender editing screen, mapping an index to back, one of two option
 * choices, or save.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class PersonEditGenderClickListener implements View.OnClickListener {
    public final int index;
    public final PersonEditGenderActivity activity;

    public PersonEditGenderClickListener(PersonEditGenderActivity personEditGenderActivity, int n) {
        this.index = n;
        this.activity = personEditGenderActivity;
    }

    @Override
    public final void onClick(View object) {
        // 0 falls through to back, 1 and 2 pick the first and second options, and any other index,
        // such as 3, saves the gender.
        switch (this.index) {
            default: {
                PersonEditGenderActivity.onSaveGenderClick(this.activity, object);
                return;
            }
            case 2: {
                PersonEditGenderActivity.onSecondOptionClick(this.activity, object);
                return;
            }
            case 1: {
                PersonEditGenderActivity.onFirstOptionClick(this.activity, object);
                return;
            }
            case 0: 
        }
        PersonEditGenderActivity.onBackClick(this.activity, object);
    }
}
