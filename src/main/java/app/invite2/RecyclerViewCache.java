/*
 * Extends JobHolder with a SparseIntArray of counts mapping int keys to int values; it is created
 * from a RecyclerView.
 */
package app.invite2;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewCache extends JobHolder {
    public final SparseIntArray counts = new SparseIntArray();

    public RecyclerViewCache(final RecyclerView rv) {

    }

}
