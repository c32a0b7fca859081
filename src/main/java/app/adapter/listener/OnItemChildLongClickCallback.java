/*
 * Callback receiving the adapter, the long-pressed child view and its item position.
 */
package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickCallback {
    void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
