/*
 * Keeps the AndroidX splash screen visible while SplashActivity.isNotNotificationLaunch returns
 * true, and the condition is checked again before each draw.
 */
package tv.velnelin.live.main.ui.activity;

public final class SplashActivityScreenCondition implements androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition {
    public final SplashActivity activity;

    public SplashActivityScreenCondition(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return SplashActivity.isNotNotificationLaunch(this.activity);
    }
}
