/*
 * Sends checked-state changes of compound buttons to one of four static handlers on
 * LiveBlockSettingDialogFragment, chosen by the mode given at construction. It holds no fragment
 * reference, so the handlers get only the button and its new state.
 */
package tv.velnelin.live.live.ui.fragment;

import android.widget.CompoundButton;

public final class LiveBlockCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public LiveBlockCheckListener(int mode) {
        this.mode = mode;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Modes 0, 1 and 2 each have a case, and 3 or any other value reaches
        // onMountEffectToggled.
        switch (this.mode) {
            case 0:
                LiveBlockSettingDialogFragment.onAllEffectsSwitched(compoundButton, isChecked);
                break;
            case 1:
                LiveBlockSettingDialogFragment.onAllEffectToggled(compoundButton, isChecked);
                break;
            case 2:
                LiveBlockSettingDialogFragment.onOtherGiftToggled(compoundButton, isChecked);
                break;
            default:
                LiveBlockSettingDialogFragment.onMountEffectToggled(compoundButton, isChecked);
                break;
        }
    }
}
