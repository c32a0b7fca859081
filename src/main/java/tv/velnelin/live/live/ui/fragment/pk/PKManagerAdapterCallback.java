/*
 * Routes all two-argument BRV adapter callbacks of PKManagerFragment through one class. The kind
 * fixed at construction picks among nine static fragment methods. Kinds 0, 1, 3, 4, 5 and 6 handle
 * a view holder and position, while kinds 2 and 7 and the default set up an adapter on its
 * RecyclerView. invoke casts the untyped arguments without checking, so each instance must be
 * created with the kind that matches what its caller passes.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class PKManagerAdapterCallback implements Function2 {
    public final int kind;
    public final PKManagerFragment fragment;

    public PKManagerAdapterCallback(PKManagerFragment pKManagerFragment, int i) {
        this.kind = i;
        this.fragment = pKManagerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds with a position unbox an Integer, so a null position throws NullPointerException;
        // the wrong argument types throw ClassCastException.
        switch (this.kind) {
            case 0:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                return PKManagerFragment.onMatchButtonClick(this.fragment, bindingViewHolder, ((Integer) obj2).intValue());
            case 1:
                BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                return PKManagerFragment.showAnchorUserInfoFromHolder(this.fragment, bindingViewHolder2, ((Integer) obj2).intValue());
            case 2:
                BindingAdapter bindingAdapter = (BindingAdapter) obj;
                // Kind 2 sets up the main list; kinds 7 and the default set up the match and
                // anchor lists.
                return PKManagerFragment.setupAdapter(this.fragment, bindingAdapter, (RecyclerView) obj2);
            case 3:
                BindingAdapter.BindingViewHolder bindingViewHolder3 = (BindingAdapter.BindingViewHolder) obj;
                return PKManagerFragment.onMatchButtonInList(this.fragment, bindingViewHolder3, ((Integer) obj2).intValue());
            case 4:
                BindingAdapter.BindingViewHolder bindingViewHolder4 = (BindingAdapter.BindingViewHolder) obj;
                return PKManagerFragment.onAnchorCardClick(this.fragment, bindingViewHolder4, ((Integer) obj2).intValue());
            case 5:
                BindingAdapter.BindingViewHolder bindingViewHolder5 = (BindingAdapter.BindingViewHolder) obj;
                // Kind 5 receives the holder as it is created, along with the Integer the adapter
                // supplies.
                return PKManagerFragment.bindViewHolderOnCreate(this.fragment, bindingViewHolder5, ((Integer) obj2).intValue());
            case 6:
                BindingAdapter.BindingViewHolder bindingViewHolder6 = (BindingAdapter.BindingViewHolder) obj;
                return PKManagerFragment.handleRandomMatchClick(this.fragment, bindingViewHolder6, ((Integer) obj2).intValue());
            case 7:
                BindingAdapter bindingAdapter2 = (BindingAdapter) obj;
                // Kind 7 configures the match adapter on its RecyclerView.
                return PKManagerFragment.setupMatchAdapter(this.fragment, bindingAdapter2, (RecyclerView) obj2);
            default:
                // Any kind above 7, or a negative kind, sets up the anchor adapter.
                BindingAdapter bindingAdapter3 = (BindingAdapter) obj;
                return PKManagerFragment.setupAnchorAdapter(this.fragment, bindingAdapter3, (RecyclerView) obj2);
        }
    }
}
