/*
 * Plain mutable holder, with no behavior, of an id, label, flag, Context and two live-data
 * references; fields start at false, 0 or null.
 */
package tv.velnelin.live.common.ui.widget;

import android.content.Context;

import tv.velnelin.live.me.ui.fragment.LiveDataCombiner;
import tv.velnelin.live.me.ui.fragment.LiveDataListener;

public final class ExtendedDataHolder {
    public boolean enabled;
    public LiveDataCombiner fragment;
    public long id;
    public LiveDataListener page;
    public Context context;
    public String label;
}
