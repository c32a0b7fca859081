/*
 * Shows a rounded dark bubble anchored to a view, holding a horizontal RecyclerView of Integer and
 * String pairs filled by SelectTextPopAdapter. setListData must run before the popup is created,
 * because onCreate hands the list to the adapter at that moment.
 */
package com.tencent.qcloud.tuikit.selecttext;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.List;

public class SelectTextPopup extends BubbleAttachPopupView {
    private List<Pair<Integer, String>> listData;
    private SelectTextPopAdapter adapter;

    public SelectTextPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_text_popup_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setFocusable(false);
        setFocusableInTouchMode(false);
        // The radius and the arrow width and height are converted from dp, so they scale with
        // screen density.
        setBubbleRadius(XPopupUtils.dp2px(getContext(), 8));
        // ARGB colour: alpha CC is 204 of 255, which is about 80 percent opaque.
        setBubbleBgColor(Color.parseColor("#CC1B1824"));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 10));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 4));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Reads listData as it stands now; a setListData call after onCreate only changes the
        // field, not this adapter.
        adapter = new SelectTextPopAdapter(getContext(), listData);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void setListData(List<Pair<Integer, String>> listData) {
        this.listData = listData;
    }
}
