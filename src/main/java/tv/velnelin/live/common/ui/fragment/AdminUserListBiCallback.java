/*
 * Funnels the admin user list's two-argument Kotlin callbacks into AdminUserListFragment static
 * methods. The stored kind selects among the two item clicks, empty and error view binding, and
 * list setup, so one class stands in for five separate lambdas.
 */
package tv.velnelin.live.common.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.jvm.functions.Function2;

public final class AdminUserListBiCallback implements Function2 {
    public final int kind;
    public final AdminUserListFragment fragment;

    public AdminUserListBiCallback(AdminUserListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Click kinds 0 and 1 unbox the second argument as a position, so a null there throws;
        // kinds 2 and 3 forward it unchanged; every kind outside 0 to 3 runs list setup and
        // expects an adapter plus its RecyclerView.
        switch (this.kind) {
            case 0:
                return AdminUserListFragment.onAdminItemClick$lambda$3(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 1:
                return AdminUserListFragment.onUserItemClick$lambda$2(this.fragment, (BindingAdapter.BindingViewHolder) first, ((Integer) second).intValue());
            case 2:
                return AdminUserListFragment.bindEmptyView$lambda$10(this.fragment, (View) first, second);
            case 3:
                return AdminUserListFragment.bindErrorView$lambda$8(this.fragment, (View) first, second);
            default:
                return AdminUserListFragment.setupAdminList$lambda$5(this.fragment, (BindingAdapter) first, (RecyclerView) second);
        }
    }
}
