package tv.velnelin.live.me.ui.fragment;

/**
 * Holds only the fragment reference and no behaviour.
 */
public final class WalletPayOwner {
    public final WalletPayListFragment owner;

    public WalletPayOwner(WalletPayListFragment ownerFragment) {
        this.owner = ownerFragment;
    }

    /** The recharge list that owns the adapter rows. */
    public WalletPayListFragment getOwner() {
        return owner;
    }
}
