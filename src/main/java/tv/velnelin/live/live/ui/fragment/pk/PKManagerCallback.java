/*
 * Adapts single-argument callbacks of PKManagerFragment, with the kind fixed at construction
 * choosing the target method and the cast applied to the value.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.live.bean.pk.PkRandomUserInfo;
import kotlin.jvm.functions.Function1;

public final class PKManagerCallback implements Function1 {
    public final int kind;
    public final PKManagerFragment fragment;

    public PKManagerCallback(PKManagerFragment pKManagerFragment, int i) {
        this.kind = i;
        this.fragment = pKManagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts its argument to I3.f_2 before handing it on.
                return PKManagerFragment.handleMatchListState(this.fragment, (I3.f_2) obj);
            case 1:
                return PKManagerFragment.bindMatchAnchorItem(this.fragment, (BindingAdapter.BindingViewHolder) obj);
            case 2:
                return PKManagerFragment.addRandomUserHeader(this.fragment, (PkRandomUserInfo) obj);
            case 3:
                return PKManagerFragment.bindListItems(this.fragment, (BindingAdapter.BindingViewHolder) obj);
            default:
                // Any kind other than 0 to 3 binds an anchor item; its argument must be a view
                // holder.
                return PKManagerFragment.bindAnchorItem(this.fragment, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
