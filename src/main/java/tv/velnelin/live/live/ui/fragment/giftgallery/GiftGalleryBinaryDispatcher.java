/*
 * Adapts thirteen different two-argument callbacks to the single TwoArgFunction type. The
 * constructor fixes a receiver object and a selector number. Each invoke call forwards the
 * receiver and both arguments to the static method that the selector picks, and returns whatever
 * that method returns. The receiver and selector are final, so one instance always routes to the
 * same method.
 */
package tv.velnelin.live.live.ui.fragment.giftgallery;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landevex.fireparadise.base.Interval.Interval;
import com.drake.brv.BindingAdapter;

import callbacks.OneArgFunction;
import callbacks.TwoArgFunction;
import tv.velnelin.live.common.bean.UserProfile;
import tv.velnelin.live.live.ui.fragment.FragmentCallbackDispatcher;
import tv.velnelin.live.live.ui.fragment.gifttask.LiveGiftTaskSelectGiftFragment;
import tv.velnelin.live.live.ui.fragment.pk.PKSettingsFragment;
import tv.velnelin.live.live.ui.fragment.pk.StartPKMainFragment;
import tv.velnelin.live.live.ui.popup.LiveStarlightBlessingGuideView;
import tv.velnelin.live.me.ui.activity.FeedbackActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoActivity;
import tv.velnelin.live.me.ui.activity.PersonInfoEditActivity;
import tv.velnelin.live.me.ui.activity.UserLevelActivity;
import tv.velnelin.live.me.ui.fragment.IncomeBillFragment;
import tv.velnelin.live.me.ui.fragment.MeFragment;

public final class GiftGalleryBinaryDispatcher implements TwoArgFunction {
    /**
     * Selects the forwarding route. Values 0 to 11 each map to their own case. Every other value,
     * including 12 or a negative number, falls through to the default MeFragment route.
     */
    public final int kind;
    /**
     * Passed as the first argument of the chosen static method. It must have the type that case
     * casts it to, or invoke throws ClassCastException.
     */
    public final Object target;
    
    public GiftGalleryBinaryDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public Object invoke(Object firstValue, Object secondValue) {
        // Each case casts both arguments to its method's parameter types. A mismatched argument
        // throws ClassCastException, while null passes any cast. For example, kind 3 with a String
        // and a Bundle calls PKSettingsFragment.onTimeResult.
        switch (kind) {
            case 0:
                return GlobalGiftListFragment.onErrorViewAction((GlobalGiftListFragment) target, (View) firstValue, secondValue);
            case 1:
                return LiveGiftGalleryFragment.bindErrorRetry((LiveGiftGalleryFragment) target, (View) firstValue, secondValue);
            case 2:
                return LiveGiftTaskSelectGiftFragment.setupGiftAdapter((LiveGiftTaskSelectGiftFragment) target, (BindingAdapter) firstValue, (RecyclerView) secondValue);
            case 3:
                return PKSettingsFragment.onTimeResult((PKSettingsFragment) target, (String) firstValue, (Bundle) secondValue);
            case 4:
                return StartPKMainFragment.onTimeResult((StartPKMainFragment) target, (String) firstValue, (Bundle) secondValue);
            case 5:
                return LiveStarlightBlessingGuideView.onIntervalTick((LiveStarlightBlessingGuideView) target, (Interval) firstValue, (Long) secondValue);
            case 6:
                return FeedbackActivity.onUploadItemSelected((FeedbackActivity) target, (View) firstValue, (Integer) secondValue);
            case 7:
                // Here the receiver is cast to OneArgFunction rather than to the activity class.
                return PersonInfoActivity.onItemClick((OneArgFunction) target, (BindingAdapter.BindingViewHolder) firstValue, (Integer) secondValue);
            case 8:
                // The receiver is cast to FragmentCallbackDispatcher, not to PersonInfoActivity.
                return PersonInfoActivity.setupRecyclerAdapter((FragmentCallbackDispatcher) target, (BindingAdapter) firstValue, (RecyclerView) secondValue);
            case 9:
                return PersonInfoEditActivity.onBackgroundSelected((PersonInfoEditActivity) target, (Integer) firstValue, (UserProfile.Background) secondValue);
            case 10:
                return UserLevelActivity.applyStatusBarInsets((UserLevelActivity) target, (View) firstValue, (androidx.core.graphics.f_2) secondValue);
            case 11:
                return IncomeBillFragment.bindErrorView((IncomeBillFragment) target, (View) firstValue, secondValue);
            default:
                return MeFragment.applyInsets((MeFragment) target, (View) firstValue, (androidx.core.graphics.f_2) secondValue);
        }
    }
}
