/*
 * Provides the call-setting layout's icon, title and subtitle texts, and the two SwitchCompat
 * toggles soundSwitch and vibrateSwitch, as final typed fields. bind checks the five ids in the
 * order icon, sound_switch, subtitle_text, title_text, vibrate_switch. It stops with a
 * NullPointerException naming the first one absent, so callers never get a binding with a null
 * switch. inflate calls bind after loading the layout, optionally attaching it to a parent.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_fragment_anchor_rtc_call_setting}: the views the code reads, each looked up once by id.
 */
public final class LiveFragmentAnchorRtcCallSettingBinding implements ViewBinding {

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView icon;

    /**
     * Both switches are SwitchCompat; the layout must use that class or a subclass under
     * sound_switch and vibrate_switch for the typed lookups in bind to hold.
     */
    public final androidx.appcompat.widget.SwitchCompat soundSwitch;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    public final androidx.appcompat.widget.SwitchCompat vibrateSwitch;

    private LiveFragmentAnchorRtcCallSettingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView icon, androidx.appcompat.widget.SwitchCompat soundSwitch, android.widget.TextView subtitleText, android.widget.TextView titleText, androidx.appcompat.widget.SwitchCompat vibrateSwitch) {
        this.rootView = rootView;
        this.icon = icon;
        this.soundSwitch = soundSwitch;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.vibrateSwitch = vibrateSwitch;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static LiveFragmentAnchorRtcCallSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LiveFragmentAnchorRtcCallSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given; attachToParent true with a null parent
        // would fail at addView below.
        View root = inflater.inflate(R.layout.live_fragment_anchor_rtc_call_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LiveFragmentAnchorRtcCallSettingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            // Example: a layout lacking both subtitle_text and vibrate_switch passes icon and
            // sound_switch, then breaks at subtitle_text, so only that id appears in the error.
            id = R.id.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.sound_switch;
            androidx.appcompat.widget.SwitchCompat soundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (soundSwitch == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.vibrate_switch;
            androidx.appcompat.widget.SwitchCompat vibrateSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrateSwitch == null) {
                break missingId;
            }
            // The constructor only stores the views; no listeners or values are set here, so
            // switch states come from the layout or from callers.
            return new LiveFragmentAnchorRtcCallSettingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, icon, soundSwitch, subtitleText, titleText, vibrateSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
