/*
 * Callback receiving the adapter, the tapped child view and its item position.
 */
package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickCallback {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
