/*
 * Dispatches check callbacks whose handler needs both a BindingAdapter and the screen that owns
 * it. The owner is stored as Object and cast in each case, so index 0 needs a LiveGiftListFragment
 * and any other index needs an FAQActivity. The position and flag arguments are unboxed inside
 * each case.
 */
package tv.velnelin.live.live.ui.fragment;

import callbacks.ThreeArgFunction;

import com.drake.brv.BindingAdapter;

import tv.velnelin.live.me.ui.activity.FAQActivity;

public final class FragmentTriConsumer implements ThreeArgFunction {
    public final int index;
    public final BindingAdapter adapter;
    public final Object owner;

    public FragmentTriConsumer(BindingAdapter bindingAdapter, Object obj, int i) {
        this.index = i;
        this.adapter = bindingAdapter;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong owner type surfaces as a ClassCastException only when invoke runs, not at
        // construction.
        switch (this.index) {
            case 0:
                return LiveGiftListFragment.onGiftChecked(this.adapter, (LiveGiftListFragment) this.owner, ((Integer) obj).intValue(), ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue());
            default:
                return FAQActivity.onCategoryChecked(this.adapter, (FAQActivity) this.owner, ((Integer) obj).intValue(), ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue());
        }
    }
}
