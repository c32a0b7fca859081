/*
 * Delivers results from profile editing steps back to the edit activity: a removed background, a
 * picked background or avatar image Uri, or an updated signature string.
 */
package tv.velnelin.live.me.ui.activity;

import android.net.Uri;

import callbacks.OneArgFunction;
import tv.velnelin.live.common.bean.UserProfile;

public final class PersonInfoEditFunction implements OneArgFunction {
    // Selects which activity function this instance forwards to.
    public final int kind;
    public final PersonInfoEditActivity activity;

    public PersonInfoEditFunction(PersonInfoEditActivity personInfoEditActivity, int kind) {
        this.kind = kind;
        this.activity = personInfoEditActivity;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object value) {
        // Kinds 1 and 2 both take a Uri, so swapping them would route a background image to the
        // avatar handler with no cast error. Kind 0 needs a UserProfile.Background, and all others
        // need a String.
        switch (this.kind) {
            case 0:
                return PersonInfoEditActivity.onBackgroundDeleted(this.activity, (UserProfile.Background) value);
            case 1:
                return PersonInfoEditActivity.onBackgroundPicked(this.activity, (Uri) value);
            case 2:
                return PersonInfoEditActivity.onAvatarPicked(this.activity, (Uri) value);
            default:
                return PersonInfoEditActivity.onSignatureUpdated(this.activity, (String) value);
        }
    }
}
