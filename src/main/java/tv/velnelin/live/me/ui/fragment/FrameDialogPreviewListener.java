package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import callbacks.TwoArgFunction;

/**
 * One class serves inset callbacks for two different dialogs.
 */
public final class FrameDialogPreviewListener implements TwoArgFunction {
    public final int kind;
    public final int value;

    /**
     * The argument order is reversed against the fields: the first argument is the height kept in
     * value, the second is kind.
     */
    public FrameDialogPreviewListener(int height, int kind) {
        this.kind = kind;
        this.value = height;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object first, Object second) {
        if (this.kind != 0) {
            return StoreProductSpecificationDialogFragment.applyContentInsets(this.value, (View) first, (androidx.core.graphics.Insets) second);
        }
        return AvatarFramePreviewDialogFragment.applyInsets(this.value, (View) first, (androidx.core.graphics.Insets) second);
    }
}
