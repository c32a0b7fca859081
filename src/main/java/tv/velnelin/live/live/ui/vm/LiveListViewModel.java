package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class LiveListViewModel extends BaseViewModel {
    /**
     * The LiveData starts with no value, and items stays null until assigned.
     */
    public final MutableLiveData listLiveData = new MutableLiveData();
    public List items;
}
