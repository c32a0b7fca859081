/*
 * Routes clicks for ten person info screen actions through one listener class, where an integer
 * fixed at construction picks the activity handler.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class PersonInfoClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final PersonInfoActivity activity;

    public PersonInfoClickListener(PersonInfoActivity personInfoActivity, int i) {
        this.kind = i;
        this.activity = personInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 8 map in order to the avatar, nickname, gender, region, birthday, signature,
        // back, phone and id handlers. Kind 9 and any other value, such as 12 or -1, reach
        // onLogoutClick.
        switch (this.kind) {
            case 0:
                PersonInfoActivity.onAvatarClick(this.activity, view);
                break;
            case 1:
                PersonInfoActivity.onNicknameClick(this.activity, view);
                break;
            case 2:
                PersonInfoActivity.onGenderClick(this.activity, view);
                break;
            case 3:
                PersonInfoActivity.onRegionClick(this.activity, view);
                break;
            case 4:
                PersonInfoActivity.onBirthdayClick(this.activity, view);
                break;
            case 5:
                PersonInfoActivity.onSignatureClick(this.activity, view);
                break;
            case 6:
                PersonInfoActivity.onBackClick(this.activity, view);
                break;
            case 7:
                PersonInfoActivity.onPhoneClick(this.activity, view);
                break;
            case 8:
                PersonInfoActivity.onIdClick(this.activity, view);
                break;
            default:
                // Because the default catches every unlisted kind, a new handler needs its own
                // case, or its clicks will silently run the logout handler.
                PersonInfoActivity.onLogoutClick(this.activity, view);
                break;
        }
    }
}
