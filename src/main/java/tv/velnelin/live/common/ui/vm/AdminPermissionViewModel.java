/*
 * Holds observable state for listing admin permissions: keyword, page number, total count,
 * selected index, loading flag and the latest permission result. Counters start at 0, the keyword
 * at the empty string and flags at false. permissionResult stays unset until postPermission
 * publishes a pair.
 */
package tv.velnelin.live.common.ui.vm;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import kotlin.Pair;

import tv.velnelin.live.base.ui.BaseViewModel;
import tv.velnelin.live.common.bean.AdminPermission;

public final class AdminPermissionViewModel extends BaseViewModel {
    public final MutableLiveData<String> keyword;
    public final MutableLiveData<Boolean> loadingFlag;
    public final MutableLiveData<Integer> pageNumber;
    public final MutableLiveData<Pair<Boolean, AdminPermission>> permissionResult;
    public final MutableLiveData<Integer> selectedIndex;
    public final MutableLiveData<Integer> totalCount;
    /** True while the admin list is scrolled down to its last rows; any other scroll clears it. */
    public final MutableLiveData<Boolean> loadEnd = new MutableLiveData<>(Boolean.FALSE);
    /** False blocks the profile popup of the PK screens; unset (null) lets it open. */
    public final MutableLiveData<Boolean> userInfoClickable = new MutableLiveData<>();

    @Inject
    public AdminPermissionViewModel() {
        // The three Integer fields share one boxed zero. Integers are immutable, so a later
        // setValue on one field leaves the others unchanged.
        Integer valueOf = Integer.valueOf(0);
        this.selectedIndex = new MutableLiveData<>(valueOf);
        this.totalCount = new MutableLiveData<>(valueOf);
        this.pageNumber = new MutableLiveData<>(valueOf);
        this.keyword = new MutableLiveData<>("");
        this.loadingFlag = new MutableLiveData<>(Boolean.FALSE);
        this.permissionResult = new MutableLiveData<>();
    }

    public final void postPermission(Boolean bool, AdminPermission adminPermission) {
        MutableLiveData<Pair<Boolean, AdminPermission>> mutableLiveData = this.permissionResult;
        // A null flag is published as false, so the first element of the pair is never null. For
        // example, postPermission(null, p) emits (false, p).
        boolean booleanValue = false;
        if (bool != null) {
            booleanValue = bool.booleanValue();
        }
        // LiveData.setValue has to be called on the main thread.
        mutableLiveData.setValue(new Pair<>(Boolean.valueOf(booleanValue), adminPermission));
    }
}
