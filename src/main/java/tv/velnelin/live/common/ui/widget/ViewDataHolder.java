/*
 * Plain mutable holder, with no behavior, of a label, a LiveDataCombiner reference, a numeric id
 * and a Context; the no-argument constructor leaves every field at null or 0.
 */
package tv.velnelin.live.common.ui.widget;

import android.content.Context;

import tv.velnelin.live.me.ui.fragment.LiveDataCombiner;

public final class ViewDataHolder {
    public String label;
    public LiveDataCombiner fragment;
    public long id;
    public Context context;

    public ViewDataHolder() {
    }

    /** A holder whose {@code context} is already set. */
    public ViewDataHolder(Context context) {
        this.context = context;
    }
}
