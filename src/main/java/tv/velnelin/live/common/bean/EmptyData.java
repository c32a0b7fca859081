/*
 * A final class with no members, so an instance carries no data.
 */
package tv.velnelin.live.common.bean;

public final class EmptyData {}
