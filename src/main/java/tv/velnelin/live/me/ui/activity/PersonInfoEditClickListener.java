/*
 * Maps clicks on the profile edit screen to one of seven activity handlers, with the kind given at
 * construction choosing which.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class PersonInfoEditClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final PersonInfoEditActivity activity;

    public PersonInfoEditClickListener(PersonInfoEditActivity personInfoEditActivity, int kind) {
        this.kind = kind;
        this.activity = personInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 go to the back, bio, name, gender, birthday and country handlers in that
        // order; 6 and any other value reach onAvatarClick.
        switch (this.kind) {
            case 0:
                PersonInfoEditActivity.onBackClick(this.activity, view);
                break;
            case 1:
                PersonInfoEditActivity.onBioClick(this.activity, view);
                break;
            case 2:
                PersonInfoEditActivity.onNameClick(this.activity, view);
                break;
            case 3:
                PersonInfoEditActivity.onGenderClick(this.activity, view);
                break;
            case 4:
                PersonInfoEditActivity.onBirthdayClick(this.activity, view);
                break;
            case 5:
                PersonInfoEditActivity.onCountryClick(this.activity, view);
                break;
            default:
                // A misnumbered kind therefore runs the avatar handler instead of failing.
                PersonInfoEditActivity.onAvatarClick(this.activity, view);
                break;
        }
    }
}
