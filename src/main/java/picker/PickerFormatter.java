/*
 * Formats number-picker values by choosing one of three DateTimeConfig helpers from kind: 0 uses
 * a, 1 uses c, and any other value, including a negative one, uses b.
 */
package picker;

import com.loper7.date_time_picker.DateTimeConfig;
import com.loper7.date_time_picker.number_picker.NumberPicker;

public final class PickerFormatter implements NumberPicker.Formatter {
    public final int kind;

    public PickerFormatter(int kind) {
        this.kind = kind;
    }

    @Override // com.loper7.date_time_picker.number_picker.NumberPicker.Formatter
    public final String format(int value) {
        int kind = this.kind;
        if (kind == 0) {
            return DateTimeConfig.a(value);
        }
        if (kind == 1) {
            return DateTimeConfig.c(value);
        }
        return DateTimeConfig.b(value);
    }
}
