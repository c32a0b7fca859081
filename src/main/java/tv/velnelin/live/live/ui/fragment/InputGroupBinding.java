/*
 * Empty interface with no members; implementers gain no methods from it.
 */
package tv.velnelin.live.live.ui.fragment;

public interface InputGroupBinding {}
