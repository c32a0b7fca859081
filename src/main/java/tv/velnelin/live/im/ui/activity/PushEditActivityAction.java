package tv.velnelin.live.im.ui.activity;

/**
 * One class stands in for four activity actions. The caseIndex fixed at construction picks which
 * one invoke() runs.
 */
public final class PushEditActivityAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ImMessagePushEditActivity activity;

    public PushEditActivityAction(ImMessagePushEditActivity imMessagePushEditActivity, int i) {
        this.caseIndex = i;
        this.activity = imMessagePushEditActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ImMessagePushEditActivity imMessagePushEditActivity = this.activity;
        switch (i) {
            case 0:
                return ImMessagePushEditActivity.openImagePicker(imMessagePushEditActivity);
            case 1:
                return ImMessagePushEditActivity.onSaveClick(imMessagePushEditActivity);
            case 2:
                return ImMessagePushEditActivity.onPublishClick(imMessagePushEditActivity);
            // Any index other than 0, 1 or 2 removes the image, including negative values.
            default:
                return ImMessagePushEditActivity.onImageRemoved(imMessagePushEditActivity);
        }
    }
}
