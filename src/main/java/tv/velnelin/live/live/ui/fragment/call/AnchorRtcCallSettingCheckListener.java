/*
 * Routes switch check changes to one of two static handlers on AnchorRtcCallSettingFragment,
 * forwarding the stored fragment, the button and its new checked state.
 */
package tv.velnelin.live.live.ui.fragment.call;

import android.widget.CompoundButton;

public final class AnchorRtcCallSettingCheckListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which of the fragment's handlers this instance forwards to.
    public final int kind;
    public final AnchorRtcCallSettingFragment fragment;

    public AnchorRtcCallSettingCheckListener(AnchorRtcCallSettingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // Only kind 0 reaches the first handler; any other value uses the second.
        switch (this.kind) {
            case 0 -> AnchorRtcCallSettingFragment.onSwitchCheckedChanged(fragment, compoundButton, bl);
            default -> AnchorRtcCallSettingFragment.onOtherSwitchCheckedChanged(fragment, compoundButton, bl);
        }
    }
}
