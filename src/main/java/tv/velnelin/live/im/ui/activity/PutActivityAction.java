package tv.velnelin.live.im.ui.activity;

public final class PutActivityAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ImMessagePutActivity activity;

    public PutActivityAction(ImMessagePutActivity imMessagePutActivity, int i) {
        this.caseIndex = i;
        this.activity = imMessagePutActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ImMessagePutActivity imMessagePutActivity = this.activity;
        // Only index 0 adds an intro. Every other value, negative ones included, toggles the
        // say-hi switch.
        if (i != 0) {
            return ImMessagePutActivity.onSayHiSwitchClick(imMessagePutActivity);
        }
        return ImMessagePutActivity.onAddIntroClick(imMessagePutActivity);
    }
}
