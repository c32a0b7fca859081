/*
 * Empty interface declaring no methods or constants; it only names a type.
 */
package tv.velnelin.live.me.ui.activity;

public interface PlaceholderContractO {}
