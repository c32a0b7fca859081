// Stand-in for TUIKit's com.tencent.qcloud.tuikit.selecttext.CustomPop (action pop over a selected chat text; not served by Maven).
package com.tencent.qcloud.tuikit.selecttext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A row of icon-and-label items in a popup window just above the anchor; an item click runs
 * its listener and closes the pop.
 */
public class CustomPop {
    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final Context context;
    private final View anchor;
    private final LinearLayout row;
    private final PopupWindow window;

    /**
     * @param flag third argument of the kit's constructor (true at the one call site); not used
     */
    public CustomPop(Context context, View anchor, boolean flag) {
        this.context = context;
        this.anchor = anchor;
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.parseColor("#CC1B1824"));
        window = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addItem(int drawableId, String text, onSeparateItemClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setGravity(Gravity.CENTER);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
            window.dismiss();
        });
        row.addView(item);
    }

    public void show() {
        if (anchor.getWindowToken() == null) {
            return;
        }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        window.showAsDropDown(anchor, 0, -anchor.getHeight() - row.getMeasuredHeight());
    }
}
