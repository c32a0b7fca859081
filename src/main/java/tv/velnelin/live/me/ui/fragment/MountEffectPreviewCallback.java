/*
 * Adapts MountEffectPreviewDialogFragment to a zero-argument Kotlin function, with kind selecting
 * which static helper is called on the held fragment.
 */
package tv.velnelin.live.me.ui.fragment;

public final class MountEffectPreviewCallback implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final MountEffectPreviewDialogFragment fragment;

    public MountEffectPreviewCallback(MountEffectPreviewDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls dismissFragment, and every other kind falls through to createSvgaParser.
        switch (this.kind) {
            case 0: {
                MountEffectPreviewDialogFragment target = this.fragment;
                return MountEffectPreviewDialogFragment.dismissFragment(target);
            }
        }

        MountEffectPreviewDialogFragment target = this.fragment;
        return MountEffectPreviewDialogFragment.createSvgaParser(target);
    }
}
