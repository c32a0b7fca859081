/*
 * Adapts one shared single-argument callback type to twenty-five unrelated static handlers across
 * live, main and profile screens. The handler is picked by the integer fixed at construction. Each
 * instance holds no other state, so the same class can act as a list-row binder, a countdown tick
 * handler, a refresh handler or a divider configurator, depending on where it was created. The
 * untyped argument is cast to whatever the chosen handler takes, and that handler's return value
 * goes straight back to the caller.
 */
package tv.velnelin.live.live.ui.fragment.pk;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;

import tv.velnelin.live.live.ui.popup.LiveAudienceRtcOperateGuidePopup;
import tv.velnelin.live.live.ui.popup.LiveAudienceRtcRequestGuidePopup;
import tv.velnelin.live.live.ui.popup.LiveMagicBallGuidePopup;
import tv.velnelin.live.live.ui.view.GiftTaskListView;
import tv.velnelin.live.main.ui.activity.MainActivity;
import tv.velnelin.live.main.ui.view.NewHostGuidePopup;
import tv.velnelin.live.main.ui.view.NoviceGiftsPopup;
import tv.velnelin.live.me.ui.activity.BindAgencyActivity;
import tv.velnelin.live.me.ui.activity.FAQActivity;
import tv.velnelin.live.me.ui.activity.HonorRollActivity;
import tv.velnelin.live.me.ui.activity.LanguageSettingsActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoActivity;
import tv.velnelin.live.me.ui.activity.ViolationActivity;
import tv.velnelin.live.me.ui.activity.WalletWithDrawActivity;
import tv.velnelin.live.me.ui.fragment.IncomeBillFragment;
import tv.velnelin.live.me.ui.fragment.StoreCategoryFragment;
import tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment;
import tv.velnelin.live.me.ui.view.StoreValuePackageView;
import tv.velnelin.live.live.ui.fragment.Callbacks;

public final class PkDispatchFunction implements Callbacks.OneArgFunction {

    /**
     * Handler selector; it is final, so one instance always routes to the same target for its
     * whole life.
     */
    public final int id;

    public PkDispatchFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch assumes the creator paired the id with a matching argument type; a mismatch,
        // such as an Integer given to id 0, throws ClassCastException at the cast before any
        // handler runs.
        switch (this.id) {
            case 0:
                return PKMatchingDialogFragment.bindAvatarItem((BindingAdapter.BindingViewHolder) obj);
            case 1:
                // Ids 1, 2, 3 and 6 all carry an Integer, and each goes to a different popup's
                // countdown tick handler.
                return LiveAudienceRtcOperateGuidePopup.onCountDownTick((Integer) obj);
            case 2:
                return LiveAudienceRtcRequestGuidePopup.onCountDownTick((Integer) obj);
            case 3:
                return LiveMagicBallGuidePopup.onCountDownTick((Integer) obj);
            case 4:
                return GiftTaskListView.bindItem((BindingAdapter.BindingViewHolder) obj);
            case 5:
                return MainActivity.onRefreshVideoList((Integer) obj);
            case 6:
                return NewHostGuidePopup.onCountDownTick((Integer) obj);
            case 7:
                return NoviceGiftsPopup.bindGiftHolder((BindingAdapter.BindingViewHolder) obj);
            case 8:
                // Ids 8, 15, 16, 18, 20, 22 and 23 receive a DefaultDecoration to style a list
                // divider; the remaining explicit ids, apart from the Integer ones, receive a
                // BindingViewHolder to bind one row.
                return BindAgencyActivity.configureDivider((DefaultDecoration) obj);
            case 9:
                return BindAgencyActivity.bindRecommendItem((BindingAdapter.BindingViewHolder) obj);
            case 10:
                return FAQActivity.bindCategoryItem((BindingAdapter.BindingViewHolder) obj);
            case 11:
                return FAQActivity.bindFaqItem((BindingAdapter.BindingViewHolder) obj);
            case 12:
                return HonorRollActivity.onBindMedal((BindingAdapter.BindingViewHolder) obj);
            case 13:
                return LanguageSettingsActivity.bindLanguageItem((BindingAdapter.BindingViewHolder) obj);
            case 14:
                return PersonInfoActivity.bindInfoItem((BindingAdapter.BindingViewHolder) obj);
            case 15:
                return ViolationActivity.configureDivider((DefaultDecoration) obj);
            case 16:
                return WalletWithDrawActivity.setupDivider((DefaultDecoration) obj);
            case 17:
                return IncomeBillFragment.bindItemViewHolder((BindingAdapter.BindingViewHolder) obj);
            case 18:
                return StoreCategoryFragment.configureDivider((DefaultDecoration) obj);
            case 19:
                return StoreCategoryFragment.bindProductItem((BindingAdapter.BindingViewHolder) obj);
            case 20:
                return StoreProductSpecificationDialogFragment.setupDivider((DefaultDecoration) obj);
            case 21:
                return StoreProductSpecificationDialogFragment.bindSpecificationItem((BindingAdapter.BindingViewHolder) obj);
            case 22:
                return WithdrawalAccountMethodFragment.configureDivider((DefaultDecoration) obj);
            case 23:
                return WithdrawalRecordFragment.configureDivider((DefaultDecoration) obj);
            // Any id not matched above, including negatives and values over 23, lands here, so an
            // unexpected id binds a store value-package row instead of failing. Example: new
            // PkDispatchFunction(24) and new PkDispatchFunction(-1) both call
            // StoreValuePackageView.bindProductItem.
            default:
                return StoreValuePackageView.bindProductItem((BindingAdapter.BindingViewHolder) obj);
        }
    }
}
