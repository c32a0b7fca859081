/*
 * Forwards every editor action from a TextView to a static handler on CommonInputItemView and
 * returns that handler's result as whether the action was consumed.
 */
package tv.velnelin.live.common.ui.widget;

import android.view.KeyEvent;
import android.widget.TextView;

public final class CommonInputEditorActionListener implements TextView.OnEditorActionListener {
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return CommonInputItemView.onEditorAction(textView, actionId, keyEvent);
    }
}
