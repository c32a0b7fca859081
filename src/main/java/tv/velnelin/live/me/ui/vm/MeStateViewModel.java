package tv.velnelin.live.me.ui.vm;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import tv.velnelin.live.base.ui.BaseViewModel;

public final class MeStateViewModel extends BaseViewModel {

    /**
     * Carries (changed, list type) after a follow change, so the other friend tabs reload. pageIndex starts at 0.
     */
    public final MutableLiveData<kotlin.Pair<Boolean, String>> liveData = new MutableLiveData<>();
    public int pageIndex;

    @Inject
    public MeStateViewModel() {
    }
}
