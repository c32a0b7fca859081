/*
 * Tells the grid how many spans each video list item occupies. It asks the fragment's binding
 * adapter for the item's view type and gives 2 for a fixed set of types and 1 otherwise.
 */
package tv.velnelin.live.home.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;

public final class VideoListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VideoListFragment fragment;

    public VideoListSpanSizeLookup(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        BindingAdapter bindingAdapter;
        // Negative positions, out-of-range positions and a missing adapter all fall back to 1.
        if (position < 0) {
            return 1;
        }
        RecyclerView.Adapter adapter = this.fragment.getMViewBinding().recyclerview.getAdapter();
        // With an item count of 5, position 5 returns 1 before any view type is read.
        if (position >= (adapter != null ? adapter.getItemCount() : 0) || (bindingAdapter = RecyclerUtilsKt.getBindingAdapter(this.fragment.getMViewBinding().recyclerview)) == null) {
            return 1;
        }
        // Integer.valueOf never yields null, so only the values are compared: any of the six
        // listed on the right gives 2, while 2131558540 or an unlisted type gives 1.
        Integer valueOf = Integer.valueOf(bindingAdapter.getItemViewType(position));
        // These item layouts take the full row of two spans
        return ((valueOf == null || valueOf.intValue() != 2131558540) && ((valueOf != null && valueOf.intValue() == 2131558626) || ((valueOf != null && valueOf.intValue() == 2131558666) || ((valueOf != null && valueOf.intValue() == 2131558668) || ((valueOf != null && valueOf.intValue() == 2131558671) || ((valueOf != null && valueOf.intValue() == 2131558546) || (valueOf != null && valueOf.intValue() == 2131558633))))))) ? 2 : 1;
    }
}
