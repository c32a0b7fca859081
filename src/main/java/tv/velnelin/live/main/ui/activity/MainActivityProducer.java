/*
 * Zero-argument Kotlin function whose index picks the MainActivity call: 0 returns
 * onSetupLivePush's result and any other index returns createInstallStateListener's result, with
 * the captured activity passed to both.
 */
package tv.velnelin.live.main.ui.activity;

public final class MainActivityProducer implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityProducer(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MainActivity.onSetupLivePush(this.activity);
            default:
                return MainActivity.createInstallStateListener(this.activity);
        }
    }
}
