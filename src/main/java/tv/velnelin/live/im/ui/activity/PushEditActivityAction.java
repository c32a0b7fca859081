/*
 * Zero-argument callback that runs one of four ImMessagePushEditActivity actions, chosen by the
 * index given at construction, and returns that action's result.
 */
package tv.velnelin.live.im.ui.activity;

public final class PushEditActivityAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ImMessagePushEditActivity activity;

    public PushEditActivityAction(ImMessagePushEditActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0, 1 and 2 pick the picker, save and publish actions; every other value, such as
        // 3 or -1, falls to onImageRemoved.
        switch (this.caseIndex) {
            case 0:
                return ImMessagePushEditActivity.openImagePicker(this.activity);
            case 1:
                return ImMessagePushEditActivity.onSaveClick(this.activity);
            case 2:
                return ImMessagePushEditActivity.onPublishClick(this.activity);
            default:
                return ImMessagePushEditActivity.onImageRemoved(this.activity);
        }
    }
}
