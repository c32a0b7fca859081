package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.i_2;

/**
 * Called when a child view inside an adapter item is long-pressed.
 */
public interface OnItemChildLongClickCallback {
    void onItemChildLongClick(i_2 adapter, View view, int i);
}
