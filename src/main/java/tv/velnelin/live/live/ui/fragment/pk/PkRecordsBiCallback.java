/*
 * Routes two-argument callbacks from the records screen to static handlers on PKRecordsFragment,
 * passing the captured fragment first so those handlers can reach its instance state. The id picks
 * the handler and also fixes how both arguments are cast.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkRecordsBiCallback implements Callbacks.TwoArgFunction {

    /**
     * Handler selector; any id other than 0, 1 or 2 falls through to the self-user click.
     */
    public final int id;
    public final PKRecordsFragment fragment;

    public PkRecordsBiCallback(PKRecordsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.id) {
            case 0:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) first;
                // The second argument must be a non-null Integer, because unboxing null here
                // throws NullPointerException.
                int position = (Integer) second;
                return PKRecordsFragment.onOpponentClick(this.fragment, bindingViewHolder, position);
            case 1:
                String key = (String) first;
                Bundle bundle = (Bundle) second;
                return PKRecordsFragment.handleDateResult(this.fragment, key, bundle);
            case 2:
                BindingAdapter bindingAdapter = (BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                return PKRecordsFragment.setupAdapter(this.fragment, bindingAdapter, recyclerView);
            // This branch has the same holder-plus-position shape as id 0. Swapping the two ids
            // still casts cleanly, but it runs the other click handler.
            default:
                BindingAdapter.BindingViewHolder selfHolder = (BindingAdapter.BindingViewHolder) first;
                int selfPosition = (Integer) second;
                return PKRecordsFragment.onSelfUserClick(this.fragment, selfHolder, selfPosition);
        }
    }
}
