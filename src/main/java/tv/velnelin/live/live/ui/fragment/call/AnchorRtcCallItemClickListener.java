/*
 * Bridges the adapter library's item-child click callback to a static handler on
 * AnchorRtcCallFragment. It passes along the fragment it was built with, plus the adapter, clicked
 * view and position, all unchanged.
 */
package tv.velnelin.live.live.ui.fragment.call;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.listener.OnItemChildClickCallback;

public final class AnchorRtcCallItemClickListener implements OnItemChildClickCallback {

    // Selects which of the fragment's handlers this instance forwards to.
    public final int kind;
    public final AnchorRtcCallFragment fragment;

    public AnchorRtcCallItemClickListener(AnchorRtcCallFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Kind 0 picks the first handler; every other value, negative ones included, falls to the
        // second.
        switch (this.kind) {
            case 0 -> AnchorRtcCallFragment.onListItemChildClick(fragment, baseQuickAdapter, view, position);
            default -> AnchorRtcCallFragment.onOtherListItemChildClick(fragment, baseQuickAdapter, view, position);
        }
    }
}
