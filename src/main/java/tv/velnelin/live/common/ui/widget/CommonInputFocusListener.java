/*
 * Bridges focus changes to a static handler on CommonInputItemView, passing the item view, its
 * edit text and a Context captured at construction together with the view whose focus changed and
 * its new focus state.
 */
package tv.velnelin.live.common.ui.widget;

import android.content.Context;
import android.view.View;

import com.noober.background.view.BLEditText;

public final class CommonInputFocusListener implements View.OnFocusChangeListener {
    public final Context context;
    public final BLEditText editText;
    public final CommonInputItemView view;

    public CommonInputFocusListener(CommonInputItemView itemView, BLEditText editText, Context context) {
        this.view = itemView;
        this.editText = editText;
        this.context = context;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        CommonInputItemView.onFocusChanged(this.view, this.editText, this.context, view, hasFocus);
    }
}
