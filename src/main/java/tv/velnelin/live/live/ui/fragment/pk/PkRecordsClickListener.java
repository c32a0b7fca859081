/*
 * Forwards a click, together with the captured fragment, to either back navigation or the date
 * picker, chosen by the stored id.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import android.view.View;

public final class PkRecordsClickListener implements View.OnClickListener {

    public final int id;
    public final PKRecordsFragment fragment;

    public PkRecordsClickListener(PKRecordsFragment pKRecordsFragment, int id) {
        this.id = id;
        this.fragment = pKRecordsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PKRecordsFragment.navigateBack(this.fragment, view);
                return;
            // Only id 0 navigates back; any other id, not just 1, opens the date picker.
            default:
                PKRecordsFragment.navigateToDatePicker(this.fragment, view);
                return;
        }
    }
}
