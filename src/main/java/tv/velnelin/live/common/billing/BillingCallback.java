package tv.velnelin.live.common.billing;

/**
 * No methods. BillingManager casts its callback to GooglePayManager.BillingCallbacks, so any
 * instance passed there must implement that type.
 */
public interface BillingCallback {}
