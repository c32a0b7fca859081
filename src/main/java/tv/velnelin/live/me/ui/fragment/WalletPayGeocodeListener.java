/*
 * Hands the address list from an asynchronous Geocoder lookup to WalletPayListFragment's static
 * result handler, together with the fragment stored at construction.
 */
package tv.velnelin.live.me.ui.fragment;

import android.location.Geocoder;

import java.util.List;

public final class WalletPayGeocodeListener implements Geocoder.GeocodeListener {
    public final WalletPayListFragment fragment;

    public WalletPayGeocodeListener(WalletPayListFragment walletPayListFragment) {
        this.fragment = walletPayListFragment;
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onGeocode(List list) {
        WalletPayListFragment.onGeocodeResult(this.fragment, list);
    }
}
