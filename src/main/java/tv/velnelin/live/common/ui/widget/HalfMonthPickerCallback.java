/*
 * Wraps a CustomHalfMonthPickerDialog as a zero-argument callback that, when invoked, returns one
 * of the dialog's views through its static finders, chosen by the index given at construction.
 */
package tv.velnelin.live.common.ui.widget;

import callbacks.ZeroArgFunction;

public final class HalfMonthPickerCallback implements ZeroArgFunction {
    public final int index;
    public final CustomHalfMonthPickerDialog view;

    public HalfMonthPickerCallback(CustomHalfMonthPickerDialog customHalfMonthPickerDialog, int index) {
        this.index = index;
        this.view = customHalfMonthPickerDialog;
    }

    @Override
    public final Object invoke() {
        // 0 gives the day picker, 1 the year picker, 2 the submit view; any other index gives the
        // title view.
        switch (this.index) {
            case 0:
                return CustomHalfMonthPickerDialog.findDayPicker(this.view);
            case 1:
                return CustomHalfMonthPickerDialog.findYearPicker(this.view);
            case 2:
                return CustomHalfMonthPickerDialog.findSubmitView(this.view);
            default:
                return CustomHalfMonthPickerDialog.findTitleView(this.view);
        }
    }
}
