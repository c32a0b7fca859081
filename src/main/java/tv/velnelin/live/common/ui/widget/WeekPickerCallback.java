/*
 * Wraps a CustomWeekPickerDialog as a zero-argument callback that, when invoked, returns one of
 * the dialog's views through its static finders, chosen by the index given at construction.
 */
package tv.velnelin.live.common.ui.widget;

import callbacks.ZeroArgFunction;

public final class WeekPickerCallback implements ZeroArgFunction {
    public final int index;
    public final CustomWeekPickerDialog view;

    public WeekPickerCallback(CustomWeekPickerDialog customWeekPickerDialog, int i) {
        this.index = i;
        this.view = customWeekPickerDialog;
    }

    @Override
    public final Object invoke() {
        // 0 gives the year picker, 1 the week picker, 2 the submit view; any other index gives the
        // title view.
        switch (this.index) {
            case 0:
                return CustomWeekPickerDialog.findYearPicker(this.view);
            case 1:
                return CustomWeekPickerDialog.findWeekPicker(this.view);
            case 2:
                return CustomWeekPickerDialog.findSubmitView(this.view);
            default:
                return CustomWeekPickerDialog.findTitleView(this.view);
        }
    }
}
