/*
 * Receives activity results for the profile edit screen and sends each to either the country
 * handler or a general result handler.
 */
package tv.velnelin.live.me.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PersonInfoEditResultCallback implements ActivityResultCallback {
    // Selects which activity handler receives the result.
    public final int kind;
    public final PersonInfoEditActivity activity;

    public PersonInfoEditResultCallback(PersonInfoEditActivity personInfoEditActivity, int kind) {
        this.kind = kind;
        this.activity = personInfoEditActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Kind 0 goes to onCountryPicked, and any other value goes to onStartForResult. The raw
        // result must be an ActivityResult, or the cast throws.
        switch (this.kind) {
            case 0:
                PersonInfoEditActivity.onCountryPicked(this.activity, (ActivityResult) result);
                break;
            default:
                PersonInfoEditActivity.onStartForResult(this.activity, (ActivityResult) result);
                break;
        }
    }
}
