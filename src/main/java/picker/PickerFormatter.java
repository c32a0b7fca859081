package picker;

import com.loper7.date_time_picker.DateTimeConfig;
import com.loper7.date_time_picker.number_picker.NumberPicker;

/**
 * kind picks the DateTimeConfig call: 0 uses a, 1 uses c, and any other value uses b.
 */
public final class PickerFormatter implements NumberPicker.Formatter {
    public final int kind;

    public PickerFormatter(int i) {
        this.kind = i;
    }

    @Override // com.loper7.date_time_picker.number_picker.NumberPicker.Formatter
    public final String format(int value) {
        int i = this.kind;
        if (i == 0) {
            return DateTimeConfig.a(value);
        }
        if (i == 1) {
            return DateTimeConfig.c(value);
        }
        return DateTimeConfig.b(value);
    }
}
