package app.adapter.listener;

import android.view.View;

import com.chad.library.adapter.base.i_2;

/**
 * Called when a child view inside an adapter item is clicked.
 */
public interface OnItemChildClickCallback {
    void onItemChildClick(i_2 adapter, View view, int i);
}
