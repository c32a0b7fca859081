/*
 * Lets the person info activity register one object both as a window insets listener and as an
 * activity result callback. Each event is forwarded to a static activity method.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PersonInfoCallbacks implements OnApplyWindowInsetsListener,
        ActivityResultCallback {

    public final PersonInfoActivity activity;

    public PersonInfoCallbacks(PersonInfoActivity personInfoActivity) {
        this.activity = personInfoActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The raw result is cast to ActivityResult, so this callback suits only launchers whose
        // contract yields an ActivityResult.
        PersonInfoActivity.onActivityResult(this.activity, (ActivityResult) result);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The activity's return value is returned unchanged as the insets result for this view.
        return PersonInfoActivity.onApplyInsets(this.activity, view, windowInsetsCompat);
    }
}
