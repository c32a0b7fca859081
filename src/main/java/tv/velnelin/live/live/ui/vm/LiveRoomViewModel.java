/*
 * Holds room list state: a title, a count LiveData that starts at 100, a page number that starts
 * at 1, and a pending flag and count.
 */
package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class LiveRoomViewModel extends BaseViewModel {
    public String title;
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>(100);
    public boolean hasPending;
    public int page = 1;
    public int pendingCount;
}
