/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package tv.velnelin.live.me.ui.fragment;

public interface WalletPayListComponent {
}
