package app.ranking.adapter;

import android.view.View;

import callbacks.OneArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tv.velnelin.live.common.bean.Expression;
import tv.velnelin.live.live.ui.view.chat.FollowAnchorEvent;

/**
 * One listener for three click targets; mode decides how target is cast, so a mismatched target
 * throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int mode;

    /**
     * Argument order is target, position, mode.
     */
    public ClickHandler(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Mode 0 expects an ExpressionAdapter and any other mode a OneArgFunction that may be
        // null. (Mode 1 was TUIKit's select-text menu item click, which R8 merged in here; the
        // TUIKit stand-in handles its own clicks.)
        switch (this.mode) {
            case 0:
                ExpressionAdapter adapter = (ExpressionAdapter) this.target;
                Function1<String, Unit> listener = adapter.previewListener;
                if (listener != null) {
                    // position was captured at bind time, so it must still index the adapter's
                    // items.
                    listener.invoke(((Expression) adapter.items.get(this.position)).getResChars());
                }
                break;
            default:
                OneArgFunction callback = (OneArgFunction) this.target;
                if (callback != null) callback.invoke(new FollowAnchorEvent(this.position));
                break;
        }
    }
}
