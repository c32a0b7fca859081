/*
 * Serves as the one-argument Kotlin callback for AdminUserListFragment, either binding an admin
 * row or handling a refresh request from a PageRefreshLayout.
 */
package tv.velnelin.live.common.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;
import kotlin.jvm.functions.Function1;

public final class AdminUserListCallback implements Function1 {
    public final int kind;
    public final AdminUserListFragment fragment;

    public AdminUserListCallback(AdminUserListFragment adminUserListFragment, int kind) {
        this.kind = kind;
        this.fragment = adminUserListFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 0 binds rows; all other kinds are treated as refresh, so this class has no
        // load-more branch.
        switch (this.kind) {
            case 0:
                return AdminUserListFragment.bindAdminItem$lambda$6(this.fragment, (BindingAdapter.BindingViewHolder) value);
            default:
                return AdminUserListFragment.onRefreshRequest$lambda$1(this.fragment, (PageRefreshLayout) value);
        }
    }
}
