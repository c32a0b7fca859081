/*
 * Supplies the load-more footer for a list adapter: it inflates the footer layout and, for each of
 * the four load states (loading, complete, end, failed), returns a child view found by resource id
 * in the holder so the base renderer can show the matching one.
 */
package tv.velnelin.live.common.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.loadmore.LoadMoreStatusRenderer;

public final class CommonItemViewProvider extends LoadMoreStatusRenderer {

    @Override
    public final View loadingView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(2131363142);
    }

    @Override
    public final View completeView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(2131363143);
    }

    @Override
    public final View endView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(2131363144);
    }

    @Override
    public final View failView(BaseViewHolder baseViewHolder) {
        return baseViewHolder.findView(2131363145);
    }

    @Override
    public final View createFooterView(ViewGroup viewGroup) {
        // Inflating against the parent with attachToRoot false gives the footer layout params
        // generated by the parent without adding it to that parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558559, viewGroup, false);
        if (inflate.getLayoutParams() != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
        }
        return inflate;
    }
}
