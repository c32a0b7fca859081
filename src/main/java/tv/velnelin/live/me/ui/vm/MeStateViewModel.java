package tv.velnelin.live.me.ui.vm;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class MeStateViewModel extends BaseViewModel {

    /**
     * Untyped LiveData, so observers must cast what they receive. pageIndex starts at 0.
     */
    public final MutableLiveData liveData = new MutableLiveData<>();
    public int pageIndex;

    @Inject
    public MeStateViewModel() {
    }
}
