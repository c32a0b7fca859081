/*
 * Supplies the label text for each value of a date-time NumberPicker; the list and fragment are
 * captured once at construction and reused for every value.
 */
package tv.velnelin.live.me.ui.fragment;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.List;

public final class LiveDataPickerFormatter implements NumberPicker.Formatter {
    public final List list;
    public final LiveDataFragment fragment;

    public LiveDataPickerFormatter(LiveDataFragment liveDataFragment, List list) {
        this.list = list;
        this.fragment = liveDataFragment;
    }

    @Override // com.loper7.date_time_picker.number_picker.NumberPicker.Formatter
    public final String format(int value) {
        // Hands the picker value to LiveDataFragment.formatWeekRange along with the stored list
        // and fragment.
        return LiveDataFragment.formatWeekRange(this.list, this.fragment, value);
    }
}
