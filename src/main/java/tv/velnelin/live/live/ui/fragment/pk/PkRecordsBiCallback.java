package tv.velnelin.live.live.ui.fragment.pk;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import tv.velnelin.live.live.ui.fragment.Callbacks;

/**
 * Two-argument callbacks for PKRecordsFragment; each case casts both arguments to the pair its
 * target takes.
 */
public final class PkRecordsBiCallback implements Callbacks.TwoArgFunction {

    public final int id;
    public final PKRecordsFragment fragment;

    public PkRecordsBiCallback(PKRecordsFragment pKRecordsFragment, int i) {
        this.id = i;
        this.fragment = pKRecordsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                // Unboxing the position throws NullPointerException if it is null; the default
                // case unboxes the same way.
                int intValue = (Integer) obj2;
                return PKRecordsFragment.onOpponentClick(this.fragment, bindingViewHolder, intValue);
            case 1:
                // The String must come first and the Bundle second; swapped arguments fail the
                // casts.
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                return PKRecordsFragment.handleDateResult(this.fragment, str, bundle);
            case 2:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                return PKRecordsFragment.setupAdapter(this.fragment, bindingAdapter, recyclerView);
            // Any id from 3 up, or a negative one, handles a click on the self user.
            default:
                BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                int intValue2 = (Integer) obj2;
                return PKRecordsFragment.onSelfUserClick(this.fragment, bindingViewHolder2, intValue2);
        }
    }
}
