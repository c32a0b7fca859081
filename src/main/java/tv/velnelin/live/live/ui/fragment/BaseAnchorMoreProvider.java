/*
 * No-argument provider for the anchor more dialog; invoke calls one of six static entry handlers
 * chosen by the constructor id and returns its result, with ids 1 to 4 all reaching
 * initLiveSettingsEntry handlers.
 */
package tv.velnelin.live.live.ui.fragment;

public final class BaseAnchorMoreProvider implements Callbacks.Function0 {
    public final int classId;
    public final BaseAnchorMoreDialogFragment fragment;

    public BaseAnchorMoreProvider(BaseAnchorMoreDialogFragment baseAnchorMoreDialogFragment, int classId) {
        this.classId = classId;
        this.fragment = baseAnchorMoreDialogFragment;
    }

    @Override // Callbacks.Function0
    public final Object invoke() {
        // Within that group the order does not follow suffixes: 1 and 2 reach lambda$5 and
        // lambda$6, 3 and 4 reach lambda$2 and lambda$3, and unknown ids reach the gift settings
        // handler.
        switch (this.classId) {
            case 0:
                return BaseAnchorMoreDialogFragment.initManagerEntry$lambda$4(this.fragment);
            case 1:
                return BaseAnchorMoreDialogFragment.initLiveSettingsEntry$lambda$5(this.fragment);
            case 2:
                return BaseAnchorMoreDialogFragment.initLiveSettingsEntry$lambda$6(this.fragment);
            case 3:
                return BaseAnchorMoreDialogFragment.initLiveSettingsEntry$lambda$2(this.fragment);
            case 4:
                return BaseAnchorMoreDialogFragment.initLiveSettingsEntry$lambda$3(this.fragment);
            default:
                return BaseAnchorMoreDialogFragment.initGiftSettingsEntry$lambda$1(this.fragment);
        }
    }
}
