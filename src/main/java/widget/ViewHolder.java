/*
 * Wraps a single View, fixed at construction, in a final field.
 */
package widget;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolder {

    public final View view;

    public ViewHolder(View view) {
        this.view = view;
        new SparseArray<>();
    }
}
