/*
 * No-argument provider holding a TimingChestCallback that invoke passes to one of two static
 * dialog handlers, id 0 to invokeTrueCallback and any other id to invokeFalseCallback, returning
 * that handler's result.
 */
package tv.velnelin.live.live.ui.fragment;

public final class TimingChestProvider implements Callbacks.Function0 {
    public final int classId;
    public final TimingChestCallback callback;

    public TimingChestProvider(TimingChestCallback timingChestCallback, int i) {
        this.classId = i;
        this.callback = timingChestCallback;
    }

    @Override // Callbacks.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return TimingChestDialogFragment.invokeTrueCallback$lambda$3(this.callback);
            default:
                return TimingChestDialogFragment.invokeFalseCallback$lambda$6(this.callback);
        }
    }
}
