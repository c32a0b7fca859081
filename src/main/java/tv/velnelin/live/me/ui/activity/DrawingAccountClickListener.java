/*
 * Dispatches clicks on the drawing account screen to the back, country pick or region handler of
 * the activity, chosen by an integer given when the listener is created.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

public final class DrawingAccountClickListener implements View.OnClickListener {
    // Selects which click handler of the activity this instance forwards to.
    public final int kind;
    public final DrawingAccountActivity activity;

    public DrawingAccountClickListener(DrawingAccountActivity drawingAccountActivity, int kind) {
        this.kind = kind;
        this.activity = drawingAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is back and 1 is country pick, while 2 and every other value reach onRegionClick.
        // A fourth handler therefore needs a new case before the default.
        switch (this.kind) {
            case 0:
                DrawingAccountActivity.onBackClick(this.activity, view);
                break;
            case 1:
                DrawingAccountActivity.onCountryPickClick(this.activity, view);
                break;
            default:
                DrawingAccountActivity.onRegionClick(this.activity, view);
                break;
        }
    }
}
