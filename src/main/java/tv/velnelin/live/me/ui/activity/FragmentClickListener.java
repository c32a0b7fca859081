/*
 * Click listener reused by many fragments, views and one activity: the index picks a static
 * handler and the untyped target is cast to the class that handler expects. Each caller must pair
 * an index with a target of the right class, or the cast throws ClassCastException on the first
 * click.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

import tv.velnelin.live.me.ui.fragment.DatePickerDialogFragment;
import tv.velnelin.live.me.ui.fragment.FriendFragment;
import tv.velnelin.live.me.ui.fragment.IncomeBillFragment;
import tv.velnelin.live.me.ui.fragment.LiveCenterChangePolicyDialogFragment;
import tv.velnelin.live.me.ui.fragment.MeFragment;
import tv.velnelin.live.me.ui.fragment.NewFriendFragment;
import tv.velnelin.live.me.ui.fragment.RankingFragment;
import tv.velnelin.live.me.ui.fragment.WithDrawFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment;
import tv.velnelin.live.me.ui.view.StoreValuePackageView;

public final class FragmentClickListener
implements View.OnClickListener {
    public final int index;
    /**
     * Held as Object so one class can serve every screen; its real type depends on the index.
     */
    public final Object target;

    public FragmentClickListener(Object object, int n) {
        this.index = n;
        this.target = object;
    }

    @Override
    public final void onClick(View object) {
        // 0 falls through to the record detail navigation, 1 finishes the date picker, 4 dismisses
        // the change policy dialog, 5 passes a FragmentFactorySupplier to MeFragment, and the
        // default buys a store package. Indices 2, 3, 6, 7, 8 and 9 rerun a failed load on their
        // screens.
        switch (this.index) {
            default: {
                StoreValuePackageView.onBuyClick((StoreValuePackageView)this.target, object);
                return;
            }
            case 9: {
                WithdrawalRecordFragment.refreshOnRetry((WithdrawalRecordFragment)this.target, object);
                return;
            }
            case 8: {
                WithDrawFragment.onRetryClick((WithDrawFragment)this.target, object);
                return;
            }
            case 7: {
                RankingFragment.onRetryClickAction((RankingFragment)this.target, object);
                return;
            }
            case 6: {
                NewFriendFragment.onRetryClick((NewFriendFragment)this.target, object);
                return;
            }
            case 5: {
                MeFragment.dispatchClick((FragmentFactorySupplier)this.target, object);
                return;
            }
            case 4: {
                LiveCenterChangePolicyDialogFragment.dismissFromView((LiveCenterChangePolicyDialogFragment)this.target, object);
                return;
            }
            case 3: {
                IncomeBillFragment.onRetryClick((IncomeBillFragment)this.target, object);
                return;
            }
            case 2: {
                FriendFragment.onNetworkRetryClick((FriendFragment)this.target, object);
                return;
            }
            case 1: {
                DatePickerDialogFragment.onDoneClick((DatePickerDialogFragment)this.target, object);
                return;
            }
            case 0: 
        }
        WithdrawalRecordDetailActivity.onNavigationClick((WithdrawalRecordDetailActivity)this.target, object);
    }
}
