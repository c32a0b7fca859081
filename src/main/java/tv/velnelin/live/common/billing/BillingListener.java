/*
 * Declares an empty interface, so implementing it adds no methods to a class.
 */
package tv.velnelin.live.common.billing;

public interface BillingListener {}
