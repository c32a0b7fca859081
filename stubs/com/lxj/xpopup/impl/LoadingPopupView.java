// Stand-in for XPopup (com.lxj.xpopup), which Maven does not serve.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * A spinner with an optional title. With bindLayoutId 0 the content is built in code (a dark rounded
 * box); otherwise that layout is inflated as it is.
 */
public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner }

    private final int bindLayoutId;
    private CharSequence title;
    private Style style = Style.Spinner;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createDefaultImplView(ViewGroup parent) {
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 20f);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(0xCC, 0x20, 0x20, 0x20));
        bg.setCornerRadius(XPopupUtils.dp2px(context, 10f));
        box.setBackground(bg);
        box.addView(new ProgressBar(context), new LinearLayout.LayoutParams(
                XPopupUtils.dp2px(context, 36f), XPopupUtils.dp2px(context, 36f)));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(14f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = XPopupUtils.dp2px(context, 12f);
        box.addView(titleView, lp);
        applyTitle();
        return box;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    /**
     * The style is stored but nothing in this stub reads it, so the content looks the same for
     * every style; XPopup's own LoadingPopupView uses the style to pick its loading indicator.
     */
    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }

    private void applyTitle() {
        if (titleView == null) return;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
