/*
 * Zero-argument callback that runs one of two ImMessagePutActivity actions chosen by a fixed
 * index.
 */
package tv.velnelin.live.im.ui.activity;

public final class PutActivityAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ImMessagePutActivity activity;

    public PutActivityAction(ImMessagePutActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Only index 0 reaches onAddIntroClick; any other value, 1 or -5 alike, goes to
        // onSayHiSwitchClick.
        if (this.caseIndex != 0) {
            return ImMessagePutActivity.onSayHiSwitchClick(this.activity);
        }
        return ImMessagePutActivity.onAddIntroClick(this.activity);
    }
}
