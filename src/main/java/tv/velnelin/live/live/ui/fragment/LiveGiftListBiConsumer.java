/*
 * Forwards two two-argument callbacks of the live gift list fragment, picked by the index given at
 * construction.
 */
package tv.velnelin.live.live.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.TwoArgFunction;

import com.drake.brv.BindingAdapter;

public final class LiveGiftListBiConsumer implements TwoArgFunction {
    public final int index;
    public final LiveGiftListFragment fragment;

    public LiveGiftListBiConsumer(LiveGiftListFragment liveGiftListFragment, int i) {
        this.index = i;
        this.fragment = liveGiftListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // The second argument is passed through uncast as Object, leaving its type to the
                // handler. Every index other than 0 sets up the gift adapter on the RecyclerView.
                return LiveGiftListFragment.showEmptyPackageText(this.fragment, (View) obj, obj2);
            default:
                return LiveGiftListFragment.setupGiftAdapter(this.fragment, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
