/*
 * Two-argument Kotlin callback shared by several screens: the index picks a static handler, and
 * the two untyped arguments are cast to the types that handler takes. It holds no screen
 * reference, so each target is a static method that gets everything it needs through the
 * arguments.
 */
package tv.velnelin.live.me.ui.activity;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

import tv.velnelin.live.me.ui.fragment.IncomeBillFragment;
import tv.velnelin.live.me.ui.fragment.NewFriendFragment;
import tv.velnelin.live.me.ui.fragment.StoreProductSpecificationDialogFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalAccountMethodFragment;
import tv.velnelin.live.me.ui.fragment.WithdrawalRecordFragment;
import tv.velnelin.live.me.ui.view.StoreValuePackageView;

public final class BindingAdapterFunction
implements Function2 {
    public final int index;

    public BindingAdapterFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts follow three shapes. Adapter setup (5, 7, 8 and the default) takes a
        // BindingAdapter and a RecyclerView. Item clicks (2, 3, 4, 6, 9 and 10) take a view holder
        // and an Integer position. Indices 0 and 1 take a View and Insets. Passing the wrong shape
        // for an index throws ClassCastException; for example, index 9 with a holder and 3 opens
        // that row's record detail in WithdrawalRecordFragment.
        switch (this.index) {
            default: {
                return StoreValuePackageView.setupProductAdapter((BindingAdapter)first, (RecyclerView)second);
            }
            case 10: {
                return WithdrawalRecordFragment.openPaymentPicture((BindingAdapter.BindingViewHolder)first, (Integer)second);
            }
            case 9: {
                return WithdrawalRecordFragment.openRecordDetail((BindingAdapter.BindingViewHolder)first, (Integer)second);
            }
            case 8: {
                return WithdrawalAccountMethodFragment.setupAdapter((BindingAdapter)first, (RecyclerView)second);
            }
            case 7: {
                return StoreProductSpecificationDialogFragment.setupAdapter((BindingAdapter)first, (RecyclerView)second);
            }
            case 6: {
                return NewFriendFragment.openUserInfo((BindingAdapter.BindingViewHolder)first, (Integer)second);
            }
            case 5: {
                return IncomeBillFragment.setupRecyclerAdapter((BindingAdapter)first, (RecyclerView)second);
            }
            case 4: {
                return WalletWithDrawActivity.onPaymentPictureClick((BindingAdapter.BindingViewHolder)first, (Integer)second);
            }
            case 3: {
                return WalletWithDrawActivity.onRecordDetailClick((BindingAdapter.BindingViewHolder)first, (Integer)second);
            }
            case 2: {
                return ViolationActivity.onItemClick((BindingAdapter.BindingViewHolder)first, (Integer)second);
            }
            case 1: {
                return StoreActivity.applyInsetPadding((View)first, (Insets)second);
            }
            // Index 0 has no body and falls out of the switch to the name edit screen's inset
            // handler.
            case 0: 
        }
        return PersonEditNameActivity.onApplyInsets((View)first, (Insets)second);
    }
}
