package tv.velnelin.live.main.ui.activity;

public final class SplashActivityScreenCondition implements androidx.core.splashscreen.e_2 {
    public final SplashActivity activity;

    public SplashActivityScreenCondition(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public boolean b() {
        return SplashActivity.isNotNotificationLaunch(this.activity);
    }
}
