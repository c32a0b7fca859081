/*
 * One object serves as an activity-result callback, an item-child click callback and a task
 * failure listener for WalletPayListFragment. Each event goes to a static handler with the stored
 * fragment. The kind matters only for failures.
 */
package tv.velnelin.live.me.ui.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Map;

import app.adapter.listener.OnItemChildClickCallback;

public final class WalletPayResultListener implements ActivityResultCallback, OnItemChildClickCallback, OnFailureListener {
    public final int kind;
    public final WalletPayListFragment fragment;

    public WalletPayResultListener(WalletPayListFragment walletPayListFragment, int i) {
        this.kind = i;
        this.fragment = walletPayListFragment;
    }

    @Override // app.adapter.listener.OnItemChildClickCallback
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The click handler ignores the kind and passes the adapter, view and position through
        // unchanged.
        WalletPayListFragment.onItemChildClick(this.fragment, baseQuickAdapter, view, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // The activity result is cast to a Map before it reaches the permission handler. Any other
        // result type throws.
        WalletPayListFragment.onPermissionResult(this.fragment, (Map) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Only kind 2 counts as a location failure. Kinds 0, 1 and every other value go to the
        // settings failure handler.
        if (this.kind != 2) {
            WalletPayListFragment.onSettingsFailure(this.fragment, exc);
        } else {
            WalletPayListFragment.onLocationFailure(this.fragment, exc);
        }
    }
}
