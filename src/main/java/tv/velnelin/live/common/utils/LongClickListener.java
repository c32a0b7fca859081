/*
 * Single-method callback interface that hands the listener a TextView.
 */
package tv.velnelin.live.common.utils;

import android.widget.TextView;

public interface LongClickListener {
    void onLongClick(TextView tv);
}
