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
     * The argument order is reversed against the fields: the first argument is value, the second
     * is kind.
     */
    public FrameDialogPreviewListener(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // callbacks.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            return StoreProductSpecificationDialogFragment.applyContentInsets(this.value, (View) obj, (androidx.core.graphics.Insets) obj2);
        }
        return AvatarFramePreviewDialogFragment.applyInsets(this.value, (View) obj, (androidx.core.graphics.Insets) obj2);
    }
}
