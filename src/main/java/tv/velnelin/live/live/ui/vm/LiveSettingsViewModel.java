package tv.velnelin.live.live.ui.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tv.velnelin.live.base.ui.BaseViewModel;
import tv.velnelin.live.common.bean.Gift;

/**
 * Shared by the gift-task screens of the live-settings graph: the gift picked on the select screen
 * and the gift ids that already have a task.
 */
public final class LiveSettingsViewModel extends BaseViewModel {
    /** The gift confirmed on the select screen; the edit screen reads it as selectedGiftLiveData. */
    public final MutableLiveData<Gift> config = new MutableLiveData<>();
    public final MutableLiveData<Gift> selectedGiftLiveData = config;
    /** Gift ids that already have a task; the main screen fills it as giftIdList. */
    public final ArrayList<Integer> items = new ArrayList<>();
    public final ArrayList<Integer> giftIdList = items;
    public Integer selectedId;
}
