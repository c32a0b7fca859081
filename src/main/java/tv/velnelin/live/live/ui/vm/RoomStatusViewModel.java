/*
 * Holds a Boolean LiveData that starts with no value and an int status that starts at 0.
 */
package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class RoomStatusViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>();
    public int status;
}
