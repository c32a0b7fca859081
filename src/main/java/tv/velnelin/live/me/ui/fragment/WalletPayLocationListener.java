/*
 * A single-argument callback for WalletPayListFragment's location flow. Kind 0 receives a location
 * settings response. Any other kind receives a Location fix. Each is passed to its matching static
 * handler.
 */
package tv.velnelin.live.me.ui.fragment;

import android.location.Location;

import com.google.android.gms.location.LocationSettingsResponse;

import callbacks.OneArgFunction;

public final class WalletPayLocationListener implements OneArgFunction {
    public final int kind;
    public final WalletPayListFragment fragment;

    public WalletPayLocationListener(WalletPayListFragment walletPayListFragment, int i) {
        this.kind = i;
        this.fragment = walletPayListFragment;
    }

    @Override // callbacks.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Only kind 0 expects a settings response. Every other value casts to Location.
        if (i == 0) {
            return WalletPayListFragment.onLocationSettingsResult(this.fragment, (LocationSettingsResponse) obj);
        }
        return WalletPayListFragment.onLocationResult(this.fragment, (Location) obj);
    }
}
